/*
 * Stores the summary of one self-check run: item counts, task identity, task state and task type,
 * each in its own field. No field is worked out from another, so passItemNum plus nopassItemNum is
 * not forced to equal checkItemNum or totalItemNum. All fields are primitives or Strings with
 * plain accessors, and toString lists all eleven in the order they are declared.
 */
package com.ixronix.LawEnforcement.entry;

import java.io.Serializable;

/**
 * 描述：用户端-自检自查-最后一次自检结果-列表数据
 */

public class SelfCheckListBean implements Serializable {

    /**
     * The four item counters are independent ints, 0 by default; the class never adds or compares
     * them.
     */
    private int checkItemNum;
    private String checkTime;
    private int nopassItemNum;
    private int passItemNum;
    /**
     * An int here, unlike the String restaurantOrgId in SaveHandleBean.
     */
    private int restaurantOrgId;
    private String taskId;
    /**
     * Numeric state and its text taskStateName are set separately, and nothing maps one to the
     * other.
     */
    private int taskState;
    private String taskStateName;
    /**
     * Type code and taskTypeName are likewise set apart from each other.
     */
    private int taskType;
    private String taskTypeName;
    private int totalItemNum;

    public int getCheckItemNum() {
        return checkItemNum;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public int getNopassItemNum() {
        return nopassItemNum;
    }

    public int getPassItemNum() {
        return passItemNum;
    }

    public int getRestaurantOrgId() {
        return restaurantOrgId;
    }

    public String getTaskId() {
        return taskId;
    }

    public int getTaskState() {
        return taskState;
    }

    public String getTaskStateName() {
        return taskStateName;
    }

    public int getTaskType() {
        return taskType;
    }

    public String getTaskTypeName() {
        return taskTypeName;
    }

    public int getTotalItemNum() {
        return totalItemNum;
    }

    public void setCheckItemNum(int checkItemNum) {
        this.checkItemNum = checkItemNum;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public void setNopassItemNum(int nopassItemNum) {
        this.nopassItemNum = nopassItemNum;
    }

    public void setPassItemNum(int passItemNum) {
        this.passItemNum = passItemNum;
    }

    public void setRestaurantOrgId(int restaurantOrgId) {
        this.restaurantOrgId = restaurantOrgId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskState(int taskState) {
        this.taskState = taskState;
    }

    public void setTaskStateName(String taskStateName) {
        this.taskStateName = taskStateName;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public void setTaskTypeName(String taskTypeName) {
        this.taskTypeName = taskTypeName;
    }

    public void setTotalItemNum(int totalItemNum) {
        this.totalItemNum = totalItemNum;
    }

    @Override
    public String toString() {
        // taskId is printed without the quotes given to the other String fields, so taskId "12"
        // shows as taskId=12, while taskStateName "done" shows as taskStateName='done'.
        return "SelfCheckListBean{" +
                "checkItemNum=" + checkItemNum +
                ", checkTime='" + checkTime + '\'' +
                ", nopassItemNum=" + nopassItemNum +
                ", passItemNum=" + passItemNum +
                ", restaurantOrgId=" + restaurantOrgId +
                ", taskId=" + taskId +
                ", taskState=" + taskState +
                ", taskStateName='" + taskStateName + '\'' +
                ", taskType=" + taskType +
                ", taskTypeName='" + taskTypeName + '\'' +
                ", totalItemNum=" + totalItemNum +
                '}';
    }
}
