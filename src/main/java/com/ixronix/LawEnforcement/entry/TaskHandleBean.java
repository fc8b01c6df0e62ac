/*
 * Holds one handling record of a task as plain fields: who acted, when, in what state and model,
 * with what opinion, pictures, video and confirmations, and which check items passed or failed.
 * Each field is reached through a getter and setter pair that reads or writes it directly, with no
 * checks or conversions, so values stay exactly as a caller or parser puts them. The check items
 * are grouped into four lists, split by key or normal and by pass or not-pass. Each list has a
 * separate count field that nothing here keeps in step with the list size. toString builds a
 * one-line text of the fields for logging.
 */
package com.ixronix.LawEnforcement.entry;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Serializable, so any object placed in its fields, including the elements of the four
 * lists, must also be serializable when an instance is written out.
 */
public class TaskHandleBean implements Serializable {

    /**
     * Times are kept as Strings in whatever format they arrive in, and nothing here parses or
     * compares them.
     */
    private String chgBeforeTime;
    private String createTime;
    /**
     * Numeric codes such as handleModel and handleState sit next to separate name fields. Setting
     * a code does not update its name, so both must be set together to stay consistent.
     */
    private int handleModel;
    private String handleModelName;
    private String handleOpinions;
    private int handleOrgId;
    //上传图片列表
    private String handlePic;
    private int handleState;
    private String handleStateName;
    private String handleTime;
    /**
     * handleType and handleTypeId are separate fields, each with its own setter, and neither is
     * derived from the other.
     */
    private int handleType;
    /**
     * nopassTypeIds and passTypeIds are single Strings, separate from the four item lists below.
     * No code here derives the ids from the lists or the lists from the ids.
     */
    private String nopassTypeIds;
    private int operUserId;
    private String passTypeIds;
    /**
     * Unset int fields such as preHandleId read as 0, so 0 cannot be told apart from a value that
     * was never set.
     */
    private int preHandleId;
    private int restaurantOrgId;
    private String resultDesc;
    private int taskHandleId;
    /**
     * taskId is a String here, while TaskInfoBean holds it as an int, so moving the value between
     * the two needs a conversion.
     */
    private String taskId;
    private String updateTime;
    /**
     * checkResult defaults to 0 when no setter or parser fills it.
     */
    private int checkResult;
    private int handleTypeId;
    private int taskTypeId;
    private String taskTypeName;
    private int state;
    //上传视频列表
    private String handleVideo;
    private String infoConfirm;
    private String resultedConfirm;
    private String handleName;


    /**
     * The four lists start as empty ArrayLists, so a fresh bean never returns null from their
     * getters. The setters store whatever reference is given, including null, and the getters then
     * return that null.
     */
    private List<TaskCheckItemListBean> normalPassTypeList = new ArrayList<>();
    private List<TaskCheckItemListBean> keyNopassTypeList = new ArrayList<>();
    private List<TaskCheckItemListBean> keyPassTypeList = new ArrayList<>();
    private List<TaskCheckItemListBean> normalNopassTypeList = new ArrayList<>();

    /**
     * The counts are independent ints. For example, setting keyNopassTypeList to a list of 3 items
     * leaves keyNopassTypeNum at 0 until setKeyNopassTypeNum(3) is called.
     */
    private int keyNopassTypeNum;
    private int keyPassTypeNum;
    private int normalNopassTypeNum;
    private int normalPassTypeNum;

    public int getCheckResult() {
        return checkResult;
    }

    public String getChgBeforeTime() {
        return chgBeforeTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getHandleModel() {
        return handleModel;
    }

    public String getHandleModelName() {
        return handleModelName;
    }

    public String getHandleName() {
        return handleName;
    }

    public String getHandleOpinions() {
        return handleOpinions;
    }

    public int getHandleOrgId() {
        return handleOrgId;
    }

    public String getHandlePic() {
        return handlePic;
    }

    public int getHandleState() {
        return handleState;
    }

    public String getHandleStateName() {
        return handleStateName;
    }

    public String getHandleTime() {
        return handleTime;
    }

    public int getHandleType() {
        return handleType;
    }

    public int getHandleTypeId() {
        return handleTypeId;
    }

    public String getHandleVideo() {
        return handleVideo;
    }

    public String getInfoConfirm() {
        return infoConfirm;
    }

    /**
     * Returns the live list, not a copy, so adding or removing items through the result changes
     * this bean's contents and its toString output.
     */
    public List<TaskCheckItemListBean> getKeyNopassTypeList() {
        return keyNopassTypeList;
    }

    public int getKeyNopassTypeNum() {
        return keyNopassTypeNum;
    }

    public List<TaskCheckItemListBean> getKeyPassTypeList() {
        return keyPassTypeList;
    }

    public int getKeyPassTypeNum() {
        return keyPassTypeNum;
    }

    public String getNopassTypeIds() {
        return nopassTypeIds;
    }

    public List<TaskCheckItemListBean> getNormalNopassTypeList() {
        return normalNopassTypeList;
    }

    public int getNormalNopassTypeNum() {
        return normalNopassTypeNum;
    }

    public List<TaskCheckItemListBean> getNormalPassTypeList() {
        return normalPassTypeList;
    }

    public int getNormalPassTypeNum() {
        return normalPassTypeNum;
    }

    public int getOperUserId() {
        return operUserId;
    }

    public String getPassTypeIds() {
        return passTypeIds;
    }

    public int getPreHandleId() {
        return preHandleId;
    }

    public int getRestaurantOrgId() {
        return restaurantOrgId;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public String getResultedConfirm() {
        return resultedConfirm;
    }

    public int getState() {
        return state;
    }

    public int getTaskHandleId() {
        return taskHandleId;
    }

    public String getTaskId() {
        return taskId;
    }

    public int getTaskTypeId() {
        return taskTypeId;
    }

    public String getTaskTypeName() {
        return taskTypeName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setCheckResult(int checkResult) {
        this.checkResult = checkResult;
    }

    public void setChgBeforeTime(String chgBeforeTime) {
        this.chgBeforeTime = chgBeforeTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setHandleModel(int handleModel) {
        this.handleModel = handleModel;
    }

    public void setHandleModelName(String handleModelName) {
        this.handleModelName = handleModelName;
    }

    public void setHandleName(String handleName) {
        this.handleName = handleName;
    }

    public void setHandleOpinions(String handleOpinions) {
        this.handleOpinions = handleOpinions;
    }

    public void setHandleOrgId(int handleOrgId) {
        this.handleOrgId = handleOrgId;
    }

    public void setHandlePic(String handlePic) {
        this.handlePic = handlePic;
    }

    public void setHandleState(int handleState) {
        this.handleState = handleState;
    }

    public void setHandleStateName(String handleStateName) {
        this.handleStateName = handleStateName;
    }

    public void setHandleTime(String handleTime) {
        this.handleTime = handleTime;
    }

    public void setHandleType(int handleType) {
        this.handleType = handleType;
    }

    public void setHandleTypeId(int handleTypeId) {
        this.handleTypeId = handleTypeId;
    }

    public void setHandleVideo(String handleVideo) {
        this.handleVideo = handleVideo;
    }

    public void setInfoConfirm(String infoConfirm) {
        this.infoConfirm = infoConfirm;
    }

    /**
     * Stores the given list by reference. Later changes the caller makes to that list show through
     * this bean, and a null argument makes getKeyNopassTypeList return null.
     */
    public void setKeyNopassTypeList(List<TaskCheckItemListBean> keyNopassTypeList) {
        this.keyNopassTypeList = keyNopassTypeList;
    }

    public void setKeyNopassTypeNum(int keyNopassTypeNum) {
        this.keyNopassTypeNum = keyNopassTypeNum;
    }

    public void setKeyPassTypeList(List<TaskCheckItemListBean> keyPassTypeList) {
        this.keyPassTypeList = keyPassTypeList;
    }

    public void setKeyPassTypeNum(int keyPassTypeNum) {
        this.keyPassTypeNum = keyPassTypeNum;
    }

    public void setNopassTypeIds(String nopassTypeIds) {
        this.nopassTypeIds = nopassTypeIds;
    }

    public void setNormalNopassTypeList(List<TaskCheckItemListBean> normalNopassTypeList) {
        this.normalNopassTypeList = normalNopassTypeList;
    }

    public void setNormalNopassTypeNum(int normalNopassTypeNum) {
        this.normalNopassTypeNum = normalNopassTypeNum;
    }

    public void setNormalPassTypeList(List<TaskCheckItemListBean> normalPassTypeList) {
        this.normalPassTypeList = normalPassTypeList;
    }

    public void setNormalPassTypeNum(int normalPassTypeNum) {
        this.normalPassTypeNum = normalPassTypeNum;
    }

    public void setOperUserId(int operUserId) {
        this.operUserId = operUserId;
    }

    public void setPassTypeIds(String passTypeIds) {
        this.passTypeIds = passTypeIds;
    }

    public void setPreHandleId(int preHandleId) {
        this.preHandleId = preHandleId;
    }

    public void setRestaurantOrgId(int restaurantOrgId) {
        this.restaurantOrgId = restaurantOrgId;
    }

    public void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }

    public void setResultedConfirm(String resultedConfirm) {
        this.resultedConfirm = resultedConfirm;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTaskHandleId(int taskHandleId) {
        this.taskHandleId = taskHandleId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskTypeId(int taskTypeId) {
        this.taskTypeId = taskTypeId;
    }

    public void setTaskTypeName(String taskTypeName) {
        this.taskTypeName = taskTypeName;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public String toString() {
        // Joins the fields into one line. String concatenation prints "null" for unset Strings and
        // lists, and each list prints through its elements' own toString.
        return "TaskHandleBean{" +
                "chgBeforeTime='" + chgBeforeTime + '\'' +
                ", createTime='" + createTime + '\'' +
                ", handleModel=" + handleModel +
                ", handleModelName='" + handleModelName + '\'' +
                ", handleOpinions='" + handleOpinions + '\'' +
                ", handleOrgId=" + handleOrgId +
                ", handlePic='" + handlePic + '\'' +
                ", handleState=" + handleState +
                ", handleTime='" + handleTime + '\'' +
                ", handleType=" + handleType +
                ", nopassTypeIds='" + nopassTypeIds + '\'' +
                ", operUserId=" + operUserId +
                ", passTypeIds='" + passTypeIds + '\'' +
                ", preHandleId=" + preHandleId +
                ", restaurantOrgId=" + restaurantOrgId +
                ", resultDesc='" + resultDesc + '\'' +
                ", taskHandleId=" + taskHandleId +
                ", taskId=" + taskId +
                ", updateTime='" + updateTime + '\'' +
                ", checkResult=" + checkResult +
                ", handleTypeId=" + handleTypeId +
                ", taskTypeId=" + taskTypeId +
                ", taskTypeName='" + taskTypeName + '\'' +
                ", state=" + state +
                ", handleVideo='" + handleVideo + '\'' +
                ", infoConfirm='" + infoConfirm + '\'' +
                ", resultedConfirm='" + resultedConfirm + '\'' +
                ", handleName='" + handleName + '\'' +
                ", normalPassTypeList=" + normalPassTypeList +
                ", keyNopassTypeList=" + keyNopassTypeList +
                ", keyPassTypeList=" + keyPassTypeList +
                ", normalNopassTypeList=" + normalNopassTypeList +
                '}';
    }
}
