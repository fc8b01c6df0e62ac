/*
 * Holds one task's fields as a mutable Serializable value. These are ids for the task, its
 * organisations and operator, a long task number, int type, state and manage codes with name
 * strings, and several time and text strings. Each accessor stores or returns its field unchanged
 * and toString prints all of them; nothing here validates, derives or links values.
 */
package com.ixronix.LawEnforcement.entry;

import java.io.Serializable;

public class UserTaskBean implements Serializable {

    /**
     * checkUserIds holds ids as one String; the class never splits it, so its separator and format
     * are whatever the code filling it used.
     */
    private String checkUserIds;
    private String createTime;
    private String infoConfirm;

    /**
     * These accessors come before reHandleTime and rectifyTime are declared. Fields are in scope
     * across the whole class body, so the order has no effect.
     */
    public String getReHandleTime() {
        return reHandleTime;
    }

    public String getRectifyTime() {
        return rectifyTime;
    }

    public void setReHandleTime(String reHandleTime) {
        this.reHandleTime = reHandleTime;
    }

    public void setRectifyTime(String rectifyTime) {
        this.rectifyTime = rectifyTime;
    }

    private int manageType;
    private int operUserId;
    private int restaurantOrgId;
    private String restaurantOrgName;
    private String taskEndTime;
    /**
     * taskId is a String here, taskNo is a long, and TrackInfoBean keeps taskId as an int.
     * Comparing ids across beans needs a conversion: Integer.parseInt("42") gives 42 but throws on
     * text like "T42".
     */
    private String taskId;
    /**
     * A long holds task numbers beyond the int limit of 2147483647, such as a 12-digit number;
     * narrowing one to int would silently wrap to a wrong value.
     */
    private long taskNo;
    /**
     * taskOnlineTime is an int, while the start, end and other times are strings, so it cannot be
     * compared with them without conversion. Nothing here states its unit.
     */
    private int taskOnlineTime;
    private int taskOrgId;
    private String taskRemark;
    private String taskStartTime;
    /**
     * taskState, taskType and manageType are int codes that read 0 until set. The setters update
     * each code apart from taskstateName and taskTypeName, so changing a code leaves its name
     * string unchanged.
     */
    private int taskState;
    private int taskType;
    private String taskTypeName;
    private String taskstateName;
    private String updateTime;
    private String reHandleTime;
    private String rectifyTime;
    /**
     * handleModelName is a String like TrackInfoBean's field of the same name, but this class
     * holds no int handleModel beside it.
     */
    private String handleModelName;

    public String getHandleModelName() {
        return handleModelName;
    }

    public void setHandleModelName(String handleModelName) {
        this.handleModelName = handleModelName;
    }

    public String getCheckUserIds() {
        return checkUserIds;
    }

    public void setCheckUserIds(String checkUserIds) {
        this.checkUserIds = checkUserIds;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getInfoConfirm() {
        return infoConfirm;
    }

    public void setInfoConfirm(String infoConfirm) {
        this.infoConfirm = infoConfirm;
    }

    public int getManageType() {
        return manageType;
    }

    public void setManageType(int manageType) {
        this.manageType = manageType;
    }

    public int getOperUserId() {
        return operUserId;
    }

    public void setOperUserId(int operUserId) {
        this.operUserId = operUserId;
    }

    public int getRestaurantOrgId() {
        return restaurantOrgId;
    }

    public void setRestaurantOrgId(int restaurantOrgId) {
        this.restaurantOrgId = restaurantOrgId;
    }

    public String getRestaurantOrgName() {
        return restaurantOrgName;
    }

    public void setRestaurantOrgName(String restaurantOrgName) {
        this.restaurantOrgName = restaurantOrgName;
    }

    public String getTaskEndTime() {
        return taskEndTime;
    }

    public void setTaskEndTime(String taskEndTime) {
        this.taskEndTime = taskEndTime;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public long getTaskNo() {
        return taskNo;
    }

    public void setTaskNo(long taskNo) {
        this.taskNo = taskNo;
    }

    public int getTaskOnlineTime() {
        return taskOnlineTime;
    }

    public void setTaskOnlineTime(int taskOnlineTime) {
        this.taskOnlineTime = taskOnlineTime;
    }

    public int getTaskOrgId() {
        return taskOrgId;
    }

    public void setTaskOrgId(int taskOrgId) {
        this.taskOrgId = taskOrgId;
    }

    public String getTaskRemark() {
        return taskRemark;
    }

    public void setTaskRemark(String taskRemark) {
        this.taskRemark = taskRemark;
    }

    public String getTaskStartTime() {
        return taskStartTime;
    }

    public void setTaskStartTime(String taskStartTime) {
        this.taskStartTime = taskStartTime;
    }

    public int getTaskState() {
        return taskState;
    }

    public void setTaskState(int taskState) {
        this.taskState = taskState;
    }

    public int getTaskType() {
        return taskType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public String getTaskTypeName() {
        return taskTypeName;
    }

    public void setTaskTypeName(String taskTypeName) {
        this.taskTypeName = taskTypeName;
    }

    public String getTaskstateName() {
        return taskstateName;
    }

    public void setTaskstateName(String taskstateName) {
        this.taskstateName = taskstateName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public String toString() {
        // taskId is printed without quotes even though it is a String, so "42" and 42 look the
        // same in the output; null strings print as null.
        return "UserTaskBean{" +
                "checkUserIds='" + checkUserIds + '\'' +
                ", createTime='" + createTime + '\'' +
                ", infoConfirm='" + infoConfirm + '\'' +
                ", manageType=" + manageType +
                ", operUserId=" + operUserId +
                ", restaurantOrgId=" + restaurantOrgId +
                ", restaurantOrgName='" + restaurantOrgName + '\'' +
                ", taskEndTime='" + taskEndTime + '\'' +
                ", taskId=" + taskId +
                ", taskNo=" + taskNo +
                ", taskOnlineTime=" + taskOnlineTime +
                ", taskOrgId=" + taskOrgId +
                ", taskRemark='" + taskRemark + '\'' +
                ", taskStartTime='" + taskStartTime + '\'' +
                ", taskState=" + taskState +
                ", taskType=" + taskType +
                ", taskTypeName='" + taskTypeName + '\'' +
                ", taskstateName='" + taskstateName + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", reHandleTime='" + reHandleTime + '\'' +
                ", rectifyTime='" + rectifyTime + '\'' +
                ", handleModelName='" + handleModelName + '\'' +
                '}';
    }
}
