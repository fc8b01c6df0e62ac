/*
 * Holds a user's account, identity, contact, organisation and flag fields, plus a list of
 * MenuBean, as a mutable Serializable value. Every method stores or returns a field unchanged
 * except toString, which renders most fields into one line. Nothing here checks, derives or links
 * values.
 */
package com.ixronix.LawEnforcement.entry;

import java.io.Serializable;
import java.util.List;

public class UserInfo implements Serializable {

    /**
     * cityId and userId are Strings, while deptId, orgId and operUserId are ints. Joining this
     * user to records keyed by int ids needs a conversion, and Integer.parseInt throws
     * NumberFormatException on non-numeric text.
     */
    private String cityId;
    private String createTime;
    private int deptId;
    private String email;
    /**
     * mobile and email are stored exactly as given, with no format check.
     */
    private String mobile;
    private int operUserId;
    private int orgId;
    private int pdFlag;
    /**
     * state, pdFlag, superAdmin and userType are bare int codes with no constants or checks here.
     * Each reads 0 until set, so a 0 from a fresh object looks the same as an explicit 0.
     */
    private int state;
    private int superAdmin;
    /**
     * createTime and updateTime are raw strings and are never parsed or compared here.
     */
    private String updateTime;
    private String userAccount;
    private String userId;
    private String userName;
    private String userPicture;
    /**
     * openid and its accessors sit between field declarations. Java allows fields anywhere in the
     * class body, and with no initialisers here the placement affects neither access nor
     * initialisation.
     */
    private String openid;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    private int userType;
    private String weixinCredential;
    /**
     * menuList is null until setMenuList runs, and getMenuList returns the stored list itself, so
     * a caller that edits it changes this user's list too.
     */
    private List<MenuBean> menuList;
    private String orgName;
    private String regionName;

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getOperUserId() {
        return operUserId;
    }

    public void setOperUserId(int operUserId) {
        this.operUserId = operUserId;
    }

    public int getOrgId() {
        return orgId;
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }

    public int getPdFlag() {
        return pdFlag;
    }

    public void setPdFlag(int pdFlag) {
        this.pdFlag = pdFlag;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getSuperAdmin() {
        return superAdmin;
    }

    public void setSuperAdmin(int superAdmin) {
        this.superAdmin = superAdmin;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPicture() {
        return userPicture;
    }

    public void setUserPicture(String userPicture) {
        this.userPicture = userPicture;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getWeixinCredential() {
        return weixinCredential;
    }

    public void setWeixinCredential(String weixinCredential) {
        this.weixinCredential = weixinCredential;
    }

    public List<MenuBean> getMenuList() {
        return menuList;
    }

    public void setMenuList(List<MenuBean> menuList) {
        this.menuList = menuList;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    @Override
    public String toString() {
        // Prints every field except pdFlag and menuList, including weixinCredential, email, mobile
        // and openid in plain text, so any log of this string carries those values.
        return "UserInfo{" +
                "operUserId=" + operUserId +
                ", orgId=" + orgId +
                ", state=" + state +
                ", email='" + email + '\'' +
                ", weixinCredential='" + weixinCredential + '\'' +
                ", userPicture='" + userPicture + '\'' +
                ", openid='" + openid + '\'' +
                ", deptId=" + deptId +
                ", mobile='" + mobile + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", userName='" + userName + '\'' +
                ", userId='" + userId + '\'' +
                ", createTime='" + createTime + '\'' +
                ", userAccount='" + userAccount + '\'' +
                ", userType=" + userType +
                ", superAdmin=" + superAdmin +
                ", cityId='" + cityId + '\'' +
                ", orgName='" + orgName + '\'' +
                ", regionName='" + regionName + '\'' +
                '}';
    }
}
