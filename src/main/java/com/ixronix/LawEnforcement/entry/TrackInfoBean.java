/*
 * Holds a set of task handling fields as a mutable Serializable value. These cover ids for the
 * task, the handle, a previous handle, the operating user and two organisations; int codes with
 * display strings; pass and no-pass counts with id strings; text and time strings; and two lists
 * of TaskInfoBean. Each accessor stores or returns a field unchanged, so no method derives,
 * validates or links any value.
 */
package com.ixronix.LawEnforcement.entry;

import java.io.Serializable;
import java.util.List;

public class TrackInfoBean implements Serializable {

    /**
     * chgBeforeTime, createTime, handleTime and updateTime are raw strings; nothing here parses
     * them, so ordering or comparing them as times needs parsing first.
     */
    private String chgBeforeTime;
    private String createTime;
    /**
     * handleModel, handleState and handleType are int codes held beside separate strings
     * (handleModelName, handleStateValue, handleStateName). No setter keeps a code and its string
     * in step, so updating one leaves the other as it was.
     */
    private int handleModel;
    private String handleModelName;
    private String handleName;
    private String handleOpinions;
    private int handleOrgId;
    private String handlePic;
    private int handleState;
    private String handleStateValue;
    private String handleTime;
    private int handleType;
    private String handleTypeName;
    private String infoConfirm;
    /**
     * The id lists are plain strings and the counts are separate ints. Nothing here parses the
     * strings or checks that a count matches them or the size of nopassHandleTypeList or
     * taskHandleTypeList.
     */
    private String nopassTypeIds;
    private int nopassTypeNum;
    /**
     * operUserId is an int here, as it is in UserInfo, so values from the two compare directly.
     */
    private int operUserId;
    private String passTypeIds;
    private int passTypeNum;
    /**
     * Like every int field here, it reads as 0 if never set, so a caller cannot tell an assigned 0
     * from no value.
     */
    private int preHandleId;
    private int restaurantOrgId;
    private String resultDesc;
    /**
     * taskHandleId and taskId are ints here, while UserTaskBean keeps taskId as a String. Matching
     * records across the two needs a conversion such as Integer.parseInt, which throws
     * NumberFormatException on non-numeric text.
     */
    private int taskHandleId;
    private int taskId;
    /**
     * taskTypeTotal is stored on its own and is not computed from passTypeNum, nopassTypeNum or
     * either list. For example, passTypeNum 3 and nopassTypeNum 1 leave it at whatever was last
     * set, or 0 by default.
     */
    private int taskTypeTotal;
    private String updateTime;
    private String handleStateName;
    /**
     * Both lists are null until their setters run. The getters hand back the stored list itself,
     * so a caller that adds or removes items changes this bean.
     */
    private List<TaskInfoBean> nopassHandleTypeList;
    private List<TaskInfoBean> taskHandleTypeList;
    public String getChgBeforeTime() {
        return chgBeforeTime;
    }

    public void setChgBeforeTime(String chgBeforeTime) {
        this.chgBeforeTime = chgBeforeTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getHandleModel() {
        return handleModel;
    }

    public void setHandleModel(int handleModel) {
        this.handleModel = handleModel;
    }

    public String getHandleModelName() {
        return handleModelName;
    }

    public void setHandleModelName(String handleModelName) {
        this.handleModelName = handleModelName;
    }

    public String getHandleOpinions() {
        return handleOpinions;
    }

    public void setHandleOpinions(String handleOpinions) {
        this.handleOpinions = handleOpinions;
    }

    public int getHandleOrgId() {
        return handleOrgId;
    }

    public void setHandleOrgId(int handleOrgId) {
        this.handleOrgId = handleOrgId;
    }

    public String getHandlePic() {
        return handlePic;
    }

    public void setHandlePic(String handlePic) {
        this.handlePic = handlePic;
    }

    public int getHandleState() {
        return handleState;
    }

    public void setHandleState(int handleState) {
        this.handleState = handleState;
    }

    public String getHandleStateValue() {
        return handleStateValue;
    }

    public void setHandleStateValue(String handleStateValue) {
        this.handleStateValue = handleStateValue;
    }

    public String getHandleTime() {
        return handleTime;
    }

    public void setHandleTime(String handleTime) {
        this.handleTime = handleTime;
    }

    public int getHandleType() {
        return handleType;
    }

    public void setHandleType(int handleType) {
        this.handleType = handleType;
    }

    public String getNopassTypeIds() {
        return nopassTypeIds;
    }

    public void setNopassTypeIds(String nopassTypeIds) {
        this.nopassTypeIds = nopassTypeIds;
    }

    public int getNopassTypeNum() {
        return nopassTypeNum;
    }

    public void setNopassTypeNum(int nopassTypeNum) {
        this.nopassTypeNum = nopassTypeNum;
    }

    public int getOperUserId() {
        return operUserId;
    }

    public void setOperUserId(int operUserId) {
        this.operUserId = operUserId;
    }

    public String getPassTypeIds() {
        return passTypeIds;
    }

    public void setPassTypeIds(String passTypeIds) {
        this.passTypeIds = passTypeIds;
    }

    public int getPassTypeNum() {
        return passTypeNum;
    }

    public void setPassTypeNum(int passTypeNum) {
        this.passTypeNum = passTypeNum;
    }

    public int getPreHandleId() {
        return preHandleId;
    }

    public void setPreHandleId(int preHandleId) {
        this.preHandleId = preHandleId;
    }

    public int getRestaurantOrgId() {
        return restaurantOrgId;
    }

    public void setRestaurantOrgId(int restaurantOrgId) {
        this.restaurantOrgId = restaurantOrgId;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }

    public int getTaskHandleId() {
        return taskHandleId;
    }

    public void setTaskHandleId(int taskHandleId) {
        this.taskHandleId = taskHandleId;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public int getTaskTypeTotal() {
        return taskTypeTotal;
    }

    public void setTaskTypeTotal(int taskTypeTotal) {
        this.taskTypeTotal = taskTypeTotal;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getHandleStateName() {
        return handleStateName;
    }

    public void setHandleStateName(String handleStateName) {
        this.handleStateName = handleStateName;
    }

    public List<TaskInfoBean> getNopassHandleTypeList() {
        return nopassHandleTypeList;
    }

    public void setNopassHandleTypeList(List<TaskInfoBean> nopassHandleTypeList) {
        this.nopassHandleTypeList = nopassHandleTypeList;
    }

    public List<TaskInfoBean> getTaskHandleTypeList() {
        return taskHandleTypeList;
    }

    public void setTaskHandleTypeList(List<TaskInfoBean> taskHandleTypeList) {
        this.taskHandleTypeList = taskHandleTypeList;
    }

    @Override
    public String toString() {
        // Prints all fields except handleStateName, infoConfirm and handleTypeName. Each list is
        // rendered through its own toString, which prints its TaskInfoBean items; a null list
        // prints as null and int fields print as bare numbers.
        return "TrackInfoBean{" +
                "chgBeforeTime='" + chgBeforeTime + '\'' +
                ", createTime='" + createTime + '\'' +
                ", handleModel=" + handleModel +
                ", handleModelName='" + handleModelName + '\'' +
                ", handleOpinions='" + handleOpinions + '\'' +
                ", handleOrgId=" + handleOrgId +
                ", handlePic='" + handlePic + '\'' +
                ", handleState=" + handleState +
                ", handleStateValue='" + handleStateValue + '\'' +
                ", handleTime='" + handleTime + '\'' +
                ", handleType=" + handleType +
                ", nopassTypeIds='" + nopassTypeIds + '\'' +
                ", nopassTypeNum=" + nopassTypeNum +
                ", operUserId=" + operUserId +
                ", passTypeIds='" + passTypeIds + '\'' +
                ", passTypeNum=" + passTypeNum +
                ", preHandleId=" + preHandleId +
                ", restaurantOrgId=" + restaurantOrgId +
                ", resultDesc='" + resultDesc + '\'' +
                ", taskHandleId=" + taskHandleId +
                ", taskId=" + taskId +
                ", taskTypeTotal=" + taskTypeTotal +
                ", updateTime='" + updateTime + '\'' +
                ", nopassHandleTypeList=" + nopassHandleTypeList +
                ", taskHandleTypeList=" + taskHandleTypeList +
                '}';
    }
}
