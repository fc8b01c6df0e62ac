/*
 * Holds one day's task entry as a serializable bean: a day time string, a day number kept as text,
 * and a task state given both as an int code and as a display name.
 */
package com.ixronix.LawEnforcement.entry;

import java.io.Serializable;

public class HomeTimeBean implements Serializable {
    private String dayTime;
    /**
     * Nothing here keeps taskState and taskStateName consistent; each is set separately.
     */
    private int taskState;
    private String taskStateName;
    private String dayNum;

    public String getDayNum() {
        return dayNum;
    }

    public void setDayNum(String dayNum) {
        this.dayNum = dayNum;
    }

    public String getDayTime() {
        return dayTime;
    }

    public void setDayTime(String dayTime) {
        this.dayTime = dayTime;
    }

    public int getTaskState() {
        return taskState;
    }

    public void setTaskState(int taskState) {
        this.taskState = taskState;
    }

    public String getTaskStateName() {
        return taskStateName;
    }

    public void setTaskStateName(String taskStateName) {
        this.taskStateName = taskStateName;
    }

    /**
     * Prints all four fields, quoting the text ones.
     */
    @Override
    public String toString() {
        return "HomeTimeBean{" +
                "dayTime='" + dayTime + '\'' +
                ", taskState=" + taskState +
                ", taskStateName='" + taskStateName + '\'' +
                ", dayNum='" + dayNum + '\'' +
                '}';
    }
}
