/*
 * Carries one notice entry with its title, creator, organisation and regions as plain text fields,
 * set and read through matching accessors with no checks between them.
 */
package com.ixronix.LawEnforcement.entry;

import java.io.Serializable;

public class NoticeBean implements Serializable {
    private String createTime;

    /**
     * The id is a String here, so it is compared and printed as text and nothing converts it to a
     * number.
     */
    private String noticeId;

    private String noticeTitle;

    private String operUserName;

    private String orgName;

    /**
     * Region ids and names are each a single String. The bean does not split them, so any list
     * structure inside is left to the caller to parse.
     */
    private String regionIds;

    private String regionNames;

    public String getCreateTime() {
        return createTime;
    }

    public String getNoticeId() {
        return noticeId;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public String getOperUserName() {
        return operUserName;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getRegionIds() {
        return regionIds;
    }

    public String getRegionNames() {
        return regionNames;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }

    public void setOperUserName(String operUserName) {
        this.operUserName = operUserName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setRegionIds(String regionIds) {
        this.regionIds = regionIds;
    }

    public void setRegionNames(String regionNames) {
        this.regionNames = regionNames;
    }

    /**
     * Quotes all seven fields because each is a String, and null values print as null.
     */
    @Override
    public String toString() {
        return "NoticeBean{" +
                "createTime='" + createTime + '\'' +
                ", noticeId='" + noticeId + '\'' +
                ", noticeTitle='" + noticeTitle + '\'' +
                ", operUserName='" + operUserName + '\'' +
                ", orgName='" + orgName + '\'' +
                ", regionIds='" + regionIds + '\'' +
                ", regionNames='" + regionNames + '\'' +
                '}';
    }
}
