/*
 * Serializable carrier for one violation record. It holds the create and update times, the org it
 * belongs to, the camera that captured it, and the violation's description, pictures, result text
 * and type. Each field has a plain getter and setter with no checks, and toString lists all
 * fifteen fields for logging. AiRecodeFragment opens getViolationPic in an image viewer when a
 * list row is tapped.
 */
package com.ixronix.LawEnforcement.entry;

import java.io.Serializable;

/**
 * 违规记录
 */
public class ViolationBean implements Serializable {

    /**
     * Times are kept as text exactly as received, and nothing here parses or orders them.
     */
    private String createTime;
    /**
     * delFlag, orgId and videoId are ints, so they read 0 until set. videoId is an int here, while
     * VideoBean carries its id as a String.
     */
    private int delFlag;
    private int orgId;
    private String orgName;
    private String updateTime;
    private int videoId;
    private String videoName;
    private String videoUrl;
    private String violationDesc;
    private String violationId;
    /**
     * A second picture address, kept apart from violationPic. The violation list's tap handler
     * opens only violationPic.
     */
    private String violationOhterPic;
    private String violationPic;
    private String violationResultInfo;
    /**
     * violationType is held as a String with violationTypeName stored alongside it, and the class
     * never checks one against the other.
     */
    private String violationType;
    private String violationTypeName;

    public String getCreateTime() {
        return createTime;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public int getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getVideoId() {
        return videoId;
    }

    public String getVideoName() {
        return videoName;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getViolationDesc() {
        return violationDesc;
    }

    public String getViolationId() {
        return violationId;
    }

    public String getViolationOhterPic() {
        return violationOhterPic;
    }

    public String getViolationPic() {
        return violationPic;
    }

    public String getViolationResultInfo() {
        return violationResultInfo;
    }

    public String getViolationType() {
        return violationType;
    }

    public String getViolationTypeName() {
        return violationTypeName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setViolationDesc(String violationDesc) {
        this.violationDesc = violationDesc;
    }

    public void setViolationId(String violationId) {
        this.violationId = violationId;
    }

    public void setViolationOhterPic(String violationOhterPic) {
        this.violationOhterPic = violationOhterPic;
    }

    public void setViolationPic(String violationPic) {
        this.violationPic = violationPic;
    }

    public void setViolationResultInfo(String violationResultInfo) {
        this.violationResultInfo = violationResultInfo;
    }

    public void setViolationType(String violationType) {
        this.violationType = violationType;
    }

    public void setViolationTypeName(String violationTypeName) {
        this.violationTypeName = violationTypeName;
    }

    @Override
    public String toString() {
        // violationId and violationType are printed without the quotes that wrap the other
        // strings, so a null there shows as a bare null.
        return "ViolationBean{" +
                "createTime='" + createTime + '\'' +
                ", delFlag=" + delFlag +
                ", orgId=" + orgId +
                ", orgName='" + orgName + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", videoId=" + videoId +
                ", videoName='" + videoName + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", violationDesc='" + violationDesc + '\'' +
                ", violationId=" + violationId +
                ", violationOhterPic='" + violationOhterPic + '\'' +
                ", violationPic='" + violationPic + '\'' +
                ", violationResultInfo='" + violationResultInfo + '\'' +
                ", violationType=" + violationType +
                ", violationTypeName='" + violationTypeName + '\'' +
                '}';
    }
}
