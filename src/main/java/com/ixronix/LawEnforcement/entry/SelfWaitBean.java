/*
 * Holds one task record as a plain serializable bean: eleven scalar fields describe the task, its
 * state and type, and its item counts, and taskItemList carries the task's items. Every accessor
 * reads or writes its field directly, with no validation or conversion, so whatever a caller or
 * deserializer sets comes back unchanged.
 */
package com.ixronix.LawEnforcement.entry;

import java.io.Serializable;
import java.util.List;

/**
 * 自查承诺书 待签名
 */

public class SelfWaitBean implements Serializable{
    /**
     * checkItemNum : 0
     * checkTime :
     * nopassItemNum : 0
     * passItemNum : 0
     * restaurantOrgId : 160000001
     * taskId : 4432
     * taskState : 0
     * taskStateName : 待处理
     * taskType : 2
     * taskTypeName : 承诺书签名
     * totalItemNum : 0
     * taskItemList : []
     */

    private int checkItemNum;
    /**
     * checkTime is a plain String that is never parsed here, so its format is whatever the source
     * supplies. It stays null until set, while the int counters start at 0.
     */
    private String checkTime;
    private int nopassItemNum;
    private int passItemNum;
    private int restaurantOrgId;
    private int taskId;
    private int taskState;
    private String taskStateName;
    private int taskType;
    private String taskTypeName;
    /**
     * Nothing ties totalItemNum to checkItemNum, passItemNum plus nopassItemNum, or the size of
     * taskItemList. Each count is stored on its own, so a caller that needs them to agree has to
     * compare them itself.
     */
    private int totalItemNum;
    private List<TaskItemListBean> taskItemList;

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

    public int getTaskId() {
        return taskId;
    }

    /**
     * Returns null when no list was ever set, unlike the lazily created lists in other beans, so
     * callers must null-check before iterating. Serializing this bean also serializes the list and
     * every element in it.
     */
    public List<TaskItemListBean> getTaskItemList() {
        return taskItemList;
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

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through this
     * bean.
     */
    public void setTaskItemList(List<TaskItemListBean> taskItemList) {
        this.taskItemList = taskItemList;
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
        // String fields are wrapped in single quotes. The list is appended through its own
        // toString, which prints each element, and a missing list prints as null.
        return "SelfWaitBean{" +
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
                ", taskItemList=" + taskItemList +
                '}';
    }
}
