/*
 * Gathers the data for an online check of one organisation: the task and its type, the supervision
 * category, the unit's contact details, the people taking part, the check date, a note, an image
 * link and a list of failing categories. Callers fill it field by field and read it back through
 * getters. The one rule kept inside is that the personnel list getter never returns null. toString
 * writes every field and renders both lists through their elements' own toString.
 */
package com.ixronix.LawEnforcement.entry;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OnlineCheckInfo implements Serializable {
    /**
     * taskType holds a type label and taskTypeId holds its id as a separate String. The bean does
     * not keep the two in step, so setting one leaves the other as it was.
     */
    private String taskType;//任务类型
    private String taskTypeId;
    private String manageType;//监管类别
    private String manageName;//监管项目
    private String orgId;
    private String orgName;//单位名称

    /**
     * Starts as an empty list, so a fresh bean can take added people at once without a setter
     * call.
     */
    private List<ChooseBean> personalList = new ArrayList<>();//在线检查基本信息→人员信息
    private String checkTime;//在线检查基本信息→检查日期
    private String note;//在线检查基本信息→说明
    /**
     * Stored as an int flag, so an unset bean reports zero.
     */
    private int isHide;//在线检查基本信息→是否隐藏
    private String imageUrl;//在线检查图片链接
    private String taskId;
    private String orgAddress;//在线检查单位信息→地址
    /**
     * Unlike personalList, this has no initial value, so getNormalPassTypeList returns null until
     * setNormalPassTypeList is called.
     */
    private List<TaskCheckItemListBean> normalPassTypeList;//不合格分类
    private String orgManager;//在线检查单位信息→负责人
    private String orgTelephone;//在线检查单位信息→联系电话
    private String licenceNumber;//在线检查单位信息→操作员证号

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public String getTaskTypeId() {
        return taskTypeId;
    }

    public void setTaskTypeId(String taskTypeId) {
        this.taskTypeId = taskTypeId;
    }

    public String getManageType() {
        return manageType;
    }

    public void setManageType(String manageType) {
        this.manageType = manageType;
    }

    public String getManageName() {
        return manageName;
    }

    public void setManageName(String manageName) {
        this.manageName = manageName;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public List<ChooseBean> getPersonalList() {
        // Rebuilds an empty list when setPersonalList was given null, or when the field was left
        // null by another route. Callers can then add to the result without a null check, and the
        // new list stays in the field.
        if(null==personalList){
            personalList = new ArrayList<>();
        }
        return personalList;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes through either reference show
     * in both. Passing null is allowed, and the next get call replaces it with an empty list.
     */
    public void setPersonalList(List<ChooseBean> personalList) {
        this.personalList = personalList;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getIsHide() {
        return isHide;
    }

    public void setIsHide(int isHide) {
        this.isHide = isHide;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getOrgAddress() {
        return orgAddress;
    }

    public void setOrgAddress(String orgAddress) {
        this.orgAddress = orgAddress;
    }

    /**
     * May return null, as the field has no initial value, so callers that iterate must check
     * first.
     */
    public List<TaskCheckItemListBean> getNormalPassTypeList() {
        return normalPassTypeList;
    }

    public void setNormalPassTypeList(List<TaskCheckItemListBean> normalPassTypeList) {
        this.normalPassTypeList = normalPassTypeList;
    }

    public String getOrgManager() {
        return orgManager;
    }

    public void setOrgManager(String orgManager) {
        this.orgManager = orgManager;
    }

    public String getOrgTelephone() {
        return orgTelephone;
    }

    public void setOrgTelephone(String orgTelephone) {
        this.orgTelephone = orgTelephone;
    }

    public String getLicenceNumber() {
        return licenceNumber;
    }

    public void setLicenceNumber(String licenceNumber) {
        this.licenceNumber = licenceNumber;
    }

    @Override
    public String toString() {
        return "OnlineCheckInfo{" +
                "taskType='" + taskType + '\'' +
                ", taskTypeId='" + taskTypeId + '\'' +
                ", manageType='" + manageType + '\'' +
                ", manageName='" + manageName + '\'' +
                ", orgId='" + orgId + '\'' +
                ", orgName='" + orgName + '\'' +
                ", personalList=" + personalList +
                ", checkTime='" + checkTime + '\'' +
                ", note='" + note + '\'' +
                ", isHide=" + isHide +
                ", imageUrl='" + imageUrl + '\'' +
                ", taskId='" + taskId + '\'' +
                ", orgAddress='" + orgAddress + '\'' +
                ", normalPassTypeList=" + normalPassTypeList +
                ", orgManager='" + orgManager + '\'' +
                ", orgTelephone='" + orgTelephone + '\'' +
                ", licenceNumber='" + licenceNumber + '\'' +
                '}';
    }
}
