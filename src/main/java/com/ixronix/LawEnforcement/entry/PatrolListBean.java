/*
 * Carries the summary of one patrol task as shown in a list: ids, task number, organisation name,
 * start and end times, state and type with their names, remark, user name and a result
 * description. It repeats the flat task fields of PatrolInfoBean but has no nested organisation or
 * handling records. A list entry therefore holds only flat values. Accessors store and return
 * without checks, and toString writes out every field.
 */
package com.ixronix.LawEnforcement.entry;

import java.io.Serializable;

public class PatrolListBean implements Serializable {
    /**
     * Holds the checking users as one String, and the bean does not split or count them.
     */
    private String checkUserIds;

    private String createTime;

    /**
     * operUserId is an int here but a String in PrincipalListBean, so values moved between the two
     * need conversion.
     */
    private int operUserId;

    private int restaurantOrgId;

    private String restaurantOrgName;

    /**
     * Start and end times are unparsed Strings, so ordering or comparing them as dates is up to
     * the caller.
     */
    private String taskEndTime;

    private int taskId;

    /**
     * A long, so it can hold task numbers past the int range that taskId uses.
     */
    private long taskNo;

    private int taskOrgId;

    private String taskRemark;

    private String taskStartTime;

    /**
     * The numeric state and its name in taskstateName are separate fields, and setting one leaves
     * the other unchanged.
     */
    private int taskState;

    private int taskType;

    private String taskTypeName;

    private String taskstateName;

    private String updateTime;

    /**
     * userName is the one field here with no counterpart in PatrolInfoBean.
     */
    private String userName;

    /**
     * Free text, printed last by toString.
     */
    private String resultDesc;

    public String getCheckUserIds() {
        return checkUserIds;
    }

    public String getCreateTime() {
        return createTime;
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

    public void setCheckUserIds(String checkUserIds) {
        this.checkUserIds = checkUserIds;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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

    /**
     * Quotes the String fields and leaves the ints and the long bare. Nulls print as null.
     */
    @Override
    public String toString() {
        return "PatrolListBean{" +
                "checkUserIds='" + checkUserIds + '\'' +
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
                ", userName='" + userName + '\'' +
                ", resultDesc='" + resultDesc + '\'' +
                '}';
    }
}
