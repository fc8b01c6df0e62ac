/*
 * Describes one principal contact of an organisation: a name and phone linked to an org id, with a
 * delete flag and create and update times. Every field, including the ids and the flag, is a
 * String, and accessors store and return values unchanged.
 */
package com.ixronix.LawEnforcement.entry;

import java.io.Serializable;

public class PrincipalListBean implements Serializable {
    private String createTime;

    /**
     * The flag is text rather than a boolean, so its meaning depends on the values the source
     * sends, and the bean does not interpret it.
     */
    private String delFlag;

    private String operUserId;

    private String orgId;

    /**
     * Ids are Strings, so comparisons between them are textual unless the caller parses them.
     */
    private String orgPrincipalId;

    private String principalName;

    /**
     * The phone is kept as text, which preserves leading zeros and symbols that a number type
     * would lose.
     */
    private String principalPhone;

    private String updateTime;

    public String getCreateTime() {
        return createTime;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public String getOperUserId() {
        return operUserId;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getOrgPrincipalId() {
        return orgPrincipalId;
    }

    public String getPrincipalName() {
        return principalName;
    }

    public String getPrincipalPhone() {
        return principalPhone;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public void setOperUserId(String operUserId) {
        this.operUserId = operUserId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrgPrincipalId(String orgPrincipalId) {
        this.orgPrincipalId = orgPrincipalId;
    }

    public void setPrincipalName(String principalName) {
        this.principalName = principalName;
    }

    public void setPrincipalPhone(String principalPhone) {
        this.principalPhone = principalPhone;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Quotes all eight fields, since each is a String.
     */
    @Override
    public String toString() {
        return "PrincipalListBean{" +
                "createTime='" + createTime + '\'' +
                ", delFlag='" + delFlag + '\'' +
                ", operUserId='" + operUserId + '\'' +
                ", orgId='" + orgId + '\'' +
                ", orgPrincipalId='" + orgPrincipalId + '\'' +
                ", principalName='" + principalName + '\'' +
                ", principalPhone='" + principalPhone + '\'' +
                ", updateTime='" + updateTime + '\'' +
                '}';
    }
}
