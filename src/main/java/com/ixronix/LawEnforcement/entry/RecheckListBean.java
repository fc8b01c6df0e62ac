/*
 * Carries one record of task and check data as a mutable, serializable bean with one getter and
 * one setter per field. Setters store values exactly as given, without range or format checks, and
 * getters return them unchanged. Numeric fields are primitives that start at 0 and String fields
 * start at null, so an unset number cannot be told apart from a real 0. Several values sit side by
 * side as an int and a String, and none is derived from another. toString joins every field into
 * one line.
 */
package com.ixronix.LawEnforcement.entry;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so the JVM computes one from the fields, and any
 * change to the field list breaks reading copies serialized before that change.
 */
public class RecheckListBean implements Serializable {

    private String checkUserIds;
    private String createTime;
    /**
     * isHandle is a String while handleState further down is an int, and the class derives neither
     * from the other, so the two can hold values that disagree.
     */
    private String isHandle;
    private int operUserId;
    private int restaurantOrgId;
    private String restaurantOrgName;
    private String taskEndTime;
    private String taskId;
    /**
     * taskNo is a long, unlike the int ids around it, so values above 2147483647 still fit;
     * taskId, by contrast, is held as a String.
     */
    private long taskNo;
    private int taskOrgId;
    private String taskRemark;
    private String taskStartTime;
    private int taskState;
    private int taskType;
    private String taskTypeName;
    private String taskstateName;
    private String updateTime;
    private String userName;
    private String handleStateName;
    private String checkTime;
    /**
     * taskTypeTotal, passTypeNum and nopassTypeNum are independent ints, and nothing checks that
     * the last two add up to the first. For example, 5, 3 and 1 can all be stored together.
     */
    private int taskTypeTotal;
    private int passTypeNum;
    private int nopassTypeNum;
    private String chgBeforeTime;
    private String reHandleTime;
    /**
     * lastDay is an unbounded int, so zero or negative values are kept exactly as set.
     */
    private int lastDay;
    private String rectifyTime;
    /**
     * handleState and handleStateName are stored separately, so changing one does not update the
     * other.
     */
    private int handleState;
    private String resultDesc;
    private String handleModelName;

    public String getCheckTime() {
        return checkTime;
    }

    public String getCheckUserIds() {
        return checkUserIds;
    }

    public String getChgBeforeTime() {
        return chgBeforeTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getHandleModelName() {
        return handleModelName;
    }

    public int getHandleState() {
        return handleState;
    }

    public String getHandleStateName() {
        return handleStateName;
    }

    public String getIsHandle() {
        return isHandle;
    }

    public int getLastDay() {
        return lastDay;
    }

    public int getNopassTypeNum() {
        return nopassTypeNum;
    }

    public int getOperUserId() {
        return operUserId;
    }

    public int getPassTypeNum() {
        return passTypeNum;
    }

    public String getReHandleTime() {
        return reHandleTime;
    }

    public String getRectifyTime() {
        return rectifyTime;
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

    public String getTaskId() {
        return taskId;
    }

    /**
     * Returns the full long; a caller that narrows it to int keeps only the low 32 bits of any
     * value above 2147483647.
     */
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

    public int getTaskTypeTotal() {
        return taskTypeTotal;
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

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public void setCheckUserIds(String checkUserIds) {
        this.checkUserIds = checkUserIds;
    }

    public void setChgBeforeTime(String chgBeforeTime) {
        this.chgBeforeTime = chgBeforeTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setHandleModelName(String handleModelName) {
        this.handleModelName = handleModelName;
    }

    /**
     * Stores the int as given and leaves handleStateName and isHandle untouched.
     */
    public void setHandleState(int handleState) {
        this.handleState = handleState;
    }

    public void setHandleStateName(String handleStateName) {
        this.handleStateName = handleStateName;
    }

    public void setIsHandle(String isHandle) {
        this.isHandle = isHandle;
    }

    public void setLastDay(int lastDay) {
        this.lastDay = lastDay;
    }

    public void setNopassTypeNum(int nopassTypeNum) {
        this.nopassTypeNum = nopassTypeNum;
    }

    public void setOperUserId(int operUserId) {
        this.operUserId = operUserId;
    }

    public void setPassTypeNum(int passTypeNum) {
        this.passTypeNum = passTypeNum;
    }

    public void setReHandleTime(String reHandleTime) {
        this.reHandleTime = reHandleTime;
    }

    public void setRectifyTime(String rectifyTime) {
        this.rectifyTime = rectifyTime;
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

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    /**
     * Accepts any long, including 0 or negative values, since no check is made.
     */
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

    public void setTaskTypeTotal(int taskTypeTotal) {
        this.taskTypeTotal = taskTypeTotal;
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
        // Lists fields in declaration order rather than the alphabetical order of the accessors,
        // with String values in single quotes and numbers bare. taskId is a String but prints
        // without quotes, so a value of "42" shows as taskId=42, the same as a number would.
        return "RecheckListBean{" +
                "checkUserIds='" + checkUserIds + '\'' +
                ", createTime='" + createTime + '\'' +
                ", isHandle='" + isHandle + '\'' +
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
                ", userName='" + userName + '\'' +
                ", handleStateName='" + handleStateName + '\'' +
                ", checkTime='" + checkTime + '\'' +
                ", taskTypeTotal=" + taskTypeTotal +
                ", passTypeNum=" + passTypeNum +
                ", nopassTypeNum=" + nopassTypeNum +
                ", chgBeforeTime='" + chgBeforeTime + '\'' +
                ", reHandleTime='" + reHandleTime + '\'' +
                ", lastDay=" + lastDay +
                ", rectifyTime='" + rectifyTime + '\'' +
                ", handleState=" + handleState +
                ", resultDesc='" + resultDesc + '\'' +
                ", handleModelName='" + handleModelName + '\'' +
                '}';
    }
}
