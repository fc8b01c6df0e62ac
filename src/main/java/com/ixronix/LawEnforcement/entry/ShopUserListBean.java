/*
 * Carries one person record, with account, contact, role, organization and health fields, as a
 * serializable bean. Through MultiItemEntity it can also be placed in a multi-type list. All
 * accessors pass values straight through, and the date and time fields are plain strings that are
 * never parsed here. getItemType gives a fixed type for every record, and toString writes out
 * every field.
 */
package com.ixronix.LawEnforcement.entry;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 小程序部门管理>>>部门的子部门以及部门下属的员工
 */

public class ShopUserListBean implements Serializable,MultiItemEntity{
    /**
     * createTime : 2018-08-07 12:01:00
     * mobile :
     * operUserId : 0
     * orgId : 1
     * roleIds : 7
     * roleNames : 前台
     * state : 1
     * updateTime : 2018-08-07 13:28:56
     * userAccount : admin
     * userId : 1
     * userName : admin
     * userType : 1
     */

    private String createTime;
    private String mobile;
    private int operUserId;
    /**
     * orgId is a String while userId and operUserId are ints, so comparing it with an integer id
     * needs a conversion by the caller.
     */
    private String orgId;
    /**
     * roleIds and roleNames are each a single string; any splitting into separate roles happens
     * outside this class.
     */
    private String roleIds;
    private String roleNames;
    private int state;
    private String updateTime;
    private String userAccount;
    private int userId;
    private String userName;
    private int userType;
    private String email;
    private String idNumber;
    private String userPicture;
    private String orgName;
    /**
     * healthEndTime and healthStartTime are stored as independent strings. Nothing here checks
     * their format or that the start comes before the end.
     */
    private String healthEndTime;
    private String healthStartTime;
    private String healthPic;

    public String getCreateTime() {
        return createTime;
    }

    public String getEmail() {
        return email;
    }

    public String getHealthEndTime() {
        return healthEndTime;
    }

    public String getHealthPic() {
        return healthPic;
    }

    public String getHealthStartTime() {
        return healthStartTime;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getMobile() {
        return mobile;
    }

    public int getOperUserId() {
        return operUserId;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getRoleIds() {
        return roleIds;
    }

    public String getRoleNames() {
        return roleNames;
    }

    public int getState() {
        return state;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPicture() {
        return userPicture;
    }

    public int getUserType() {
        return userType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setHealthEndTime(String healthEndTime) {
        this.healthEndTime = healthEndTime;
    }

    public void setHealthPic(String healthPic) {
        this.healthPic = healthPic;
    }

    public void setHealthStartTime(String healthStartTime) {
        this.healthStartTime = healthStartTime;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOperUserId(int operUserId) {
        this.operUserId = operUserId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setRoleIds(String roleIds) {
        this.roleIds = roleIds;
    }

    public void setRoleNames(String roleNames) {
        this.roleNames = roleNames;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPicture(String userPicture) {
        this.userPicture = userPicture;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    @Override
    public String toString() {
        // Includes all nineteen fields, mobile and idNumber among them, so anything that prints
        // this object writes those values too. orgId is appended without quotes, unlike the other
        // strings.
        return "ShopUserListBean{" +
                "createTime='" + createTime + '\'' +
                ", mobile='" + mobile + '\'' +
                ", operUserId=" + operUserId +
                ", orgId=" + orgId +
                ", roleIds='" + roleIds + '\'' +
                ", roleNames='" + roleNames + '\'' +
                ", state=" + state +
                ", updateTime='" + updateTime + '\'' +
                ", userAccount='" + userAccount + '\'' +
                ", userId=" + userId +
                ", userName='" + userName + '\'' +
                ", userType=" + userType +
                ", email='" + email + '\'' +
                ", idNumber='" + idNumber + '\'' +
                ", userPicture='" + userPicture + '\'' +
                ", orgName='" + orgName + '\'' +
                ", healthEndTime='" + healthEndTime + '\'' +
                ", healthStartTime='" + healthStartTime + '\'' +
                ", healthPic='" + healthPic + '\'' +
                '}';
    }

    @Override
    public int getItemType() {
        // Returns the constant 1 whatever the field values are, so every instance is reported as
        // the same item type to a multi-type adapter. Changing this number means the adapter's
        // layout mapping for it must change as well.
        return 1;
    }
}
