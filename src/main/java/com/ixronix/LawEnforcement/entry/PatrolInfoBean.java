/*
 * Holds the full detail of one patrol task: its ids, number, organisation, dates, and state and
 * type with their display names. It also holds a nested organisation record and the handling
 * outcome as opinion, result text, model value, picture and check time. Handling is kept two ways,
 * as a single taskHandle and as a taskHandleList, and the bean does not tie them together. A
 * caller reading one must therefore know which one the source filled. Accessors only store and
 * return, and toString writes out every field, including the nested objects.
 */
package com.ixronix.LawEnforcement.entry;

import java.io.Serializable;
import java.util.List;

public class PatrolInfoBean implements Serializable {
    /**
     * Nested organisation record. toString renders it through BaseOrgBean's own toString, and it
     * stays null if never set.
     */
    private BaseOrgBean baseOrg;

    /**
     * A single String, so if several checking users are listed inside, the bean does not split
     * them.
     */
    private String checkUserIds;

    private String createTime;

    private int operUserId;

    private int restaurantOrgId;

    private String restaurantOrgName;

    private String taskEndTime;

    private int taskId;

    /**
     * taskNo is a long while taskId is an int. Task numbers above 2147483647 fit here but would be
     * cut off if copied into an int.
     */
    private long taskNo;

    private int taskOrgId;

    private String taskRemark;

    private String taskStartTime;

    /**
     * State and type are held as ints next to their text names in taskstateName and taskTypeName.
     * Setting a number does not update its name, so both must be set from the same source.
     */
    private int taskState;

    private int taskType;

    private String taskTypeName;

    private String taskstateName;

    private String updateTime;
    /**
     * The handling result fields are free text. handlePic holds its picture reference as a String,
     * and checkTime is unparsed text like the other time fields.
     */
    private String handleOpinions;
    private String resultDesc;
    private String handleModelValue;
    private String handlePic;
    private String checkTime;
    /**
     * A single handling record next to a list of them. Neither is derived from the other, and
     * either may be null.
     */
    private TaskHandleBean taskHandle;
    private List<TaskHandleBean> taskHandleList;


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

    public String getHandleModelValue() {
        return handleModelValue;
    }

    public String getHandleOpinions() {
        return handleOpinions;
    }

    public String getHandlePic() {
        return handlePic;
    }

    public int getOperUserId() {
        return operUserId;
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

    /**
     * Returns the stored list itself, so changes made through it affect this bean. It is null when
     * never set, unlike the personnel list in OnlineCheckInfo.
     */
    public List<TaskHandleBean> getTaskHandleList() {
        return taskHandleList;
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

    public void setHandleModelValue(String handleModelValue) {
        this.handleModelValue = handleModelValue;
    }

    public void setHandleOpinions(String handleOpinions) {
        this.handleOpinions = handleOpinions;
    }

    public void setHandlePic(String handlePic) {
        this.handlePic = handlePic;
    }

    public void setOperUserId(int operUserId) {
        this.operUserId = operUserId;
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

    public void setTaskHandleList(List<TaskHandleBean> taskHandleList) {
        this.taskHandleList = taskHandleList;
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

    /**
     * Renders the nested bean, the single handling record and the list through their toString, so
     * output length grows with the number of handling records. Null members print as null.
     */
    @Override
    public String toString() {
        return "PatrolInfoBean{" +
                "baseOrg=" + baseOrg +
                ", checkUserIds='" + checkUserIds + '\'' +
                ", createTime='" + createTime + '\'' +
                ", operUserId=" + operUserId +
                ", restaurantOrgId=" + restaurantOrgId +
                ", restaurantOrgName='" + restaurantOrgName + '\'' +
                ", taskEndTime='" + taskEndTime + '\'' +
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
                ", handleOpinions='" + handleOpinions + '\'' +
                ", resultDesc='" + resultDesc + '\'' +
                ", handleModelValue='" + handleModelValue + '\'' +
                ", handlePic='" + handlePic + '\'' +
                ", checkTime='" + checkTime + '\'' +
                ", taskHandle=" + taskHandle +
                ", taskHandleList=" + taskHandleList +
                '}';
    }
}
