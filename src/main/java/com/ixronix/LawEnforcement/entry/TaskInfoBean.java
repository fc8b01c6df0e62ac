/*
 * Describes one task as the client sees it: its number, type, state, time window, remark, checking
 * users and the restaurant organisation it concerns. It also holds an optional nested organisation
 * bean and a nested TaskHandleBean for the handling record. Beside that nested record, the class
 * carries its own flat set of handle fields such as handleState, handleOpinions and passTypeIds.
 * No method here copies values between the two, so each path is filled on its own. The two lists
 * of TaskHandleBean are created lazily in their getters, while all other accessors read and write
 * fields directly.
 */
package com.ixronix.LawEnforcement.entry;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Being Serializable means baseOrg, taskHandle and the list contents must also be serializable
 * when an instance is written out.
 */
public class TaskInfoBean implements Serializable {

    /**
     * baseOrg and taskHandle stay null until set, and their getters return that null, unlike the
     * two list getters.
     */
    private BaseOrgBean baseOrg;
    private String checkTime;
    private String checkUserIds;
    private String createTime;
    private String handleStateName;
    /**
     * isHandle is a String, not a boolean, so callers compare its text rather than test it
     * directly.
     */
    private String isHandle;
    private int operUserId;
    private int restaurantOrgId;
    private String restaurantOrgName;
    private String taskEndTime;
    private TaskHandleBean taskHandle;
    /**
     * taskId is an int here but a String in TaskHandleBean. taskNo is a long, so numbers beyond
     * the int range still fit.
     */
    private int taskId;
    private long taskNo;
    private int taskOrgId;
    private String taskRemark;
    private String taskStartTime;
    /**
     * taskState is a code and taskstateName is its text. They are set separately, and setting one
     * leaves the other as it was.
     */
    private int taskState;
    private int taskType;
    private String taskTypeName;
    private String taskstateName;
    private String updateTime;
    private String userName;
    /**
     * These two lists have no initializer, so the fields start null; only their getters replace
     * null with an empty list.
     */
    private List<TaskHandleBean> nopassHandleTypeList;
    private List<TaskHandleBean> taskHandleTypeList;

    /**
     * From here down, the fields repeat names found on TaskHandleBean but are held directly on the
     * task. Reading getHandleState here does not consult taskHandle.
     */
    private int handleModel;
    private String handleOpinions;
    private int handleOrgId;
    private String handlePic;
    private int handleState;
    /**
     * handleStateValue and handleStateName are distinct fields with separate setters.
     */
    private String handleStateValue;
    private String handleTime;
    private int handleType;
    private String handleVideo;
    private String nopassTypeIds;
    private String passTypeIds;
    private int preHandleId;
    private String resultDesc;
    private int taskHandleId;

    public BaseOrgBean getBaseOrg() {
        return baseOrg;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public String getCheckUserIds() {
        return checkUserIds;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getHandleModel() {
        return handleModel;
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

    public String getHandleStateValue() {
        return handleStateValue;
    }

    public String getHandleTime() {
        return handleTime;
    }

    public int getHandleType() {
        return handleType;
    }

    public String getHandleVideo() {
        return handleVideo;
    }

    public String getIsHandle() {
        return isHandle;
    }

    public List<TaskHandleBean> getNopassHandleTypeList() {
        // The first call on a null field creates an empty ArrayList and stores it, so every later
        // call returns that same list and items added to it stay in the bean. For example, if the
        // field was never set, the caller gets a list of size 0 instead of null.
        if (nopassHandleTypeList == null) {
            nopassHandleTypeList = new ArrayList<>();
        }
        return nopassHandleTypeList;
    }

    public String getNopassTypeIds() {
        return nopassTypeIds;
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

    public String getRestaurantOrgName() {
        return restaurantOrgName;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public String getTaskEndTime() {
        return taskEndTime;
    }

    public TaskHandleBean getTaskHandle() {
        return taskHandle;
    }

    public int getTaskHandleId() {
        return taskHandleId;
    }

    public List<TaskHandleBean> getTaskHandleTypeList() {
        // Uses the same lazy rule as getNopassHandleTypeList. Because setTaskHandleTypeList(null)
        // clears the field, the next call here yields a new empty list, not the old one.
        if (taskHandleTypeList == null) {
            taskHandleTypeList = new ArrayList<>();
        }
        return taskHandleTypeList;
    }

    public int getTaskId() {
        return taskId;
    }

    public long getTaskNo() {
        return taskNo;
    }

    public int getTaskOrgId() {
        return taskOrgId;
    }

    public String getTaskRemark() {
        return taskRemark;
    }

    public String getTaskStartTime() {
        return taskStartTime;
    }

    public int getTaskState() {
        return taskState;
    }

    public int getTaskType() {
        return taskType;
    }

    public String getTaskTypeName() {
        return taskTypeName;
    }

    public String getTaskstateName() {
        return taskstateName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setBaseOrg(BaseOrgBean baseOrg) {
        this.baseOrg = baseOrg;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public void setCheckUserIds(String checkUserIds) {
        this.checkUserIds = checkUserIds;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setHandleModel(int handleModel) {
        this.handleModel = handleModel;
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

    public void setHandleStateValue(String handleStateValue) {
        this.handleStateValue = handleStateValue;
    }

    public void setHandleTime(String handleTime) {
        this.handleTime = handleTime;
    }

    public void setHandleType(int handleType) {
        this.handleType = handleType;
    }

    public void setHandleVideo(String handleVideo) {
        this.handleVideo = handleVideo;
    }

    public void setIsHandle(String isHandle) {
        this.isHandle = isHandle;
    }

    /**
     * Stores the reference as given. Passing null is allowed, since the getter recreates an empty
     * list on its next call.
     */
    public void setNopassHandleTypeList(List<TaskHandleBean> nopassHandleTypeList) {
        this.nopassHandleTypeList = nopassHandleTypeList;
    }

    public void setNopassTypeIds(String nopassTypeIds) {
        this.nopassTypeIds = nopassTypeIds;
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

    public void setRestaurantOrgName(String restaurantOrgName) {
        this.restaurantOrgName = restaurantOrgName;
    }

    public void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }

    public void setTaskEndTime(String taskEndTime) {
        this.taskEndTime = taskEndTime;
    }

    public void setTaskHandle(TaskHandleBean taskHandle) {
        this.taskHandle = taskHandle;
    }

    public void setTaskHandleId(int taskHandleId) {
        this.taskHandleId = taskHandleId;
    }

    public void setTaskHandleTypeList(List<TaskHandleBean> taskHandleTypeList) {
        this.taskHandleTypeList = taskHandleTypeList;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public void setTaskNo(long taskNo) {
        this.taskNo = taskNo;
    }

    public void setTaskOrgId(int taskOrgId) {
        this.taskOrgId = taskOrgId;
    }

    public void setTaskRemark(String taskRemark) {
        this.taskRemark = taskRemark;
    }

    public void setTaskStartTime(String taskStartTime) {
        this.taskStartTime = taskStartTime;
    }

    public void setTaskState(int taskState) {
        this.taskState = taskState;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public void setTaskTypeName(String taskTypeName) {
        this.taskTypeName = taskTypeName;
    }

    public void setTaskstateName(String taskstateName) {
        this.taskstateName = taskstateName;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        // Reads the list fields directly rather than through their getters, so a list never
        // requested or set prints as null and printing never allocates one. taskHandle prints
        // through TaskHandleBean.toString, nesting its text inside this one.
        return "TaskInfoBean{" +
                "baseOrg=" + baseOrg +
                ", checkTime='" + checkTime + '\'' +
                ", checkUserIds='" + checkUserIds + '\'' +
                ", createTime='" + createTime + '\'' +
                ", handleStateName='" + handleStateName + '\'' +
                ", isHandle='" + isHandle + '\'' +
                ", operUserId=" + operUserId +
                ", restaurantOrgId=" + restaurantOrgId +
                ", restaurantOrgName='" + restaurantOrgName + '\'' +
                ", taskEndTime='" + taskEndTime + '\'' +
                ", taskHandle=" + taskHandle +
                ", taskId=" + taskId +
                ", taskNo=" + taskNo +
                ", taskOrgId=" + taskOrgId +
                ", taskRemark='" + taskRemark + '\'' +
                ", taskStartTime='" + taskStartTime + '\'' +
                ", taskState=" + taskState +
                ", taskType=" + taskType +
                ", taskTypeName='" + taskTypeName + '\'' +
                ", taskstateName='" + taskstateName + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", userName='" + userName + '\'' +
                ", nopassHandleTypeList=" + nopassHandleTypeList +
                ", taskHandleTypeList=" + taskHandleTypeList +
                ", handleModel=" + handleModel +
                ", handleOpinions='" + handleOpinions + '\'' +
                ", handleOrgId=" + handleOrgId +
                ", handlePic='" + handlePic + '\'' +
                ", handleState=" + handleState +
                ", handleStateValue='" + handleStateValue + '\'' +
                ", handleTime='" + handleTime + '\'' +
                ", handleType=" + handleType +
                ", handleVideo='" + handleVideo + '\'' +
                ", nopassTypeIds='" + nopassTypeIds + '\'' +
                ", passTypeIds='" + passTypeIds + '\'' +
                ", preHandleId=" + preHandleId +
                ", resultDesc='" + resultDesc + '\'' +
                ", taskHandleId=" + taskHandleId +
                '}';
    }
}
