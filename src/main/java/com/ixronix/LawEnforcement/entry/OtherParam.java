/*
 * Bundles a task id, an organisation id, a task state and a task type as extra parameters, with
 * plain accessors and no checks.
 */
package com.ixronix.LawEnforcement.entry;

import java.io.Serializable;

public class OtherParam implements Serializable {
    /**
     * Both ids are Strings here while state and type are ints. Values taken from beans such as
     * PatrolInfoBean, which holds these ids as ints, must be converted before being set.
     */
    private String restaurantOrgId;
    private String taskId;
    private int taskState;
    private int taskType;
    public String getRestaurantOrgId() {
        return restaurantOrgId;
    }

    public String getTaskId() {
        return taskId;
    }

    public int getTaskState() {
        return taskState;
    }

    public int getTaskType() {
        return taskType;
    }

    public void setRestaurantOrgId(String restaurantOrgId) {
        this.restaurantOrgId = restaurantOrgId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskState(int taskState) {
        this.taskState = taskState;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    /**
     * Prints the int fields taskState and taskType inside single quotes, the same way as the
     * String fields.
     */
    @Override
    public String toString() {
        return "OtherParam{" +
                "restaurantOrgId='" + restaurantOrgId + '\'' +
                ", taskId='" + taskId + '\'' +
                ", taskState='" + taskState + '\'' +
                ", taskType='" + taskType + '\'' +
                '}';
    }
}
