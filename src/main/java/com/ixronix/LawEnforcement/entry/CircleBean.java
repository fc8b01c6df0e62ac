/*
 * Represents one district entry with its id, county, type, deletion flag, operator and timestamps,
 * as a plain mutable bean. Its toString returns only the district name, and the circle list bean's
 * toString prints its lists through that.
 */
package com.ixronix.LawEnforcement.entry;

import java.io.Serializable;

public class CircleBean implements Serializable {

    /**
     * The district id is a String here, while the organization bean stores businessDistrict as an
     * int, so matching the two needs a conversion.
     */
    private String businessDistrictId;
    private int countyId;
    private String createTime;
    /**
     * delFlag is stored as received; nothing in this class filters or hides entries by it.
     */
    private int delFlag;
    private String districtName;
    private int districtType;
    private int operUserId;
    private String updateTime;

    public String getBusinessDistrictId() {
        return businessDistrictId;
    }

    public void setBusinessDistrictId(String businessDistrictId) {
        this.businessDistrictId = businessDistrictId;
    }

    public int getCountyId() {
        return countyId;
    }

    public void setCountyId(int countyId) {
        this.countyId = countyId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public int getDistrictType() {
        return districtType;
    }

    public void setDistrictType(int districtType) {
        this.districtType = districtType;
    }

    public int getOperUserId() {
        return operUserId;
    }

    public void setOperUserId(int operUserId) {
        this.operUserId = operUserId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public String toString() {
        // Returns the field itself, so an unset name gives a null reference when called directly,
        // while string concatenation or List.toString prints it as null.
        return districtName;
    }
}
