/*
 * Carries one user's department, region, contact and identity text as a serializable bean with
 * plain accessors and no validation.
 */
package com.ixronix.LawEnforcement.entry;

import java.io.Serializable;

/**
 * Every field is a String that stays null until set, including userId, so no numeric parsing or
 * range check happens here.
 */
public class DeptUserInfoBean implements Serializable {
    private String deptName;
    private String mobile;
    private String mobileName;
    private String regionName;
    private String userId;
    private String userName;

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMobileName() {
        return mobileName;
    }

    public void setMobileName(String mobileName) {
        this.mobileName = mobileName;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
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

    /**
     * Lists all six fields on one line. userId is printed without the single quotes that the other
     * text fields get.
     */
    @Override
    public String toString() {
        return "DeptUserInfoBean{" +
                "deptName='" + deptName + '\'' +
                ", mobile='" + mobile + '\'' +
                ", mobileName='" + mobileName + '\'' +
                ", regionName='" + regionName + '\'' +
                ", userId=" + userId +
                ", userName='" + userName + '\'' +
                '}';
    }
}
