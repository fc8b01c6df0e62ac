/*
 * Describes one equipment type as a serializable bean: its identifiers, name, operator id, a
 * deletion flag, and creation and update times. All seven fields are strings with plain accessors,
 * so no parsing, defaulting or checking happens inside the class.
 */
package com.ixronix.LawEnforcement.entry;

import java.io.Serializable;

public class DeviceTypeBean implements Serializable{

    /**
     * Times are stored exactly as supplied and are never parsed or compared here.
     */
    private String createTime;
    /**
     * The flag is kept as text, not a boolean. This class attaches no meaning to its values, so
     * callers must compare the strings themselves.
     */
    private String delFlag;
    private String equiSysId;
    private String equiTypeId;
    private String equiTypeName;
    private String operUserId;
    /**
     * No setter touches updateTime as a side effect; callers must set it themselves when they
     * change the other fields.
     */
    private String updateTime;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public String getEquiSysId() {
        return equiSysId;
    }

    public void setEquiSysId(String equiSysId) {
        this.equiSysId = equiSysId;
    }

    public String getEquiTypeId() {
        return equiTypeId;
    }

    public void setEquiTypeId(String equiTypeId) {
        this.equiTypeId = equiTypeId;
    }

    public String getEquiTypeName() {
        return equiTypeName;
    }

    public void setEquiTypeName(String equiTypeName) {
        this.equiTypeName = equiTypeName;
    }

    public String getOperUserId() {
        return operUserId;
    }

    public void setOperUserId(String operUserId) {
        this.operUserId = operUserId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Prints every field in declaration order, quoting each value.
     */
    @Override
    public String toString() {
        return "DeviceTypeBean{" +
                "createTime='" + createTime + '\'' +
                ", delFlag='" + delFlag + '\'' +
                ", equiSysId='" + equiSysId + '\'' +
                ", equiTypeId='" + equiTypeId + '\'' +
                ", equiTypeName='" + equiTypeName + '\'' +
                ", operUserId='" + operUserId + '\'' +
                ", updateTime='" + updateTime + '\'' +
                '}';
    }
}
