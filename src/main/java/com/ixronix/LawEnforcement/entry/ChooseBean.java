/*
 * Holds one user entry as a plain mutable bean: identity, account, contact details, department,
 * organization id and name, type, state and timestamps. The getters and setters read and write the
 * fields directly with no checks. toString prints every field for logging.
 */
package com.ixronix.LawEnforcement.entry;

import java.io.Serializable;

public class ChooseBean implements Serializable {

    private String createTime;
    private int deptId;
    private String email;
    private String mobile;
    /**
     * openid is stored as text, and nothing here checks its form.
     */
    private String openid;
    private int operUserId;
    /**
     * orgId is a String, like the organization bean's and unlike the check menu bean's int.
     */
    private String orgId;
    private String orgName;
    private int state;
    private String updateTime;
    private String userAccount;
    /**
     * userId is a String, while operUserId and deptId are ints that default to 0.
     */
    private String userId;
    private String userName;
    private String userPicture;
    /**
     * userType defaults to 0 when absent, so an unset type reads the same as a type of 0.
     */
    private int userType;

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

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public int getOperUserId() {
        return operUserId;
    }

    public void setOperUserId(int operUserId) {
        this.operUserId = operUserId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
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

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    @Override
    public String toString() {
        // Prints the fields in declaration order, except orgName, which comes last. orgId is
        // concatenated without the surrounding quotes used for the other Strings. email and mobile
        // are included, so logged instances carry them.
        return "ChooseBean{" +
                "createTime='" + createTime + '\'' +
                ", deptId=" + deptId +
                ", email='" + email + '\'' +
                ", mobile='" + mobile + '\'' +
                ", openid='" + openid + '\'' +
                ", operUserId=" + operUserId +
                ", orgId=" + orgId +
                ", state=" + state +
                ", updateTime='" + updateTime + '\'' +
                ", userAccount='" + userAccount + '\'' +
                ", userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", userPicture='" + userPicture + '\'' +
                ", userType=" + userType +
                ", orgName='" + orgName + '\'' +
                '}';
    }
}
