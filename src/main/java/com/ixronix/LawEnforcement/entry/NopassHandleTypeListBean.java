/*
 * Holds one record of a check result tied to a task and a task type. It is a plain mutable bean
 * with a getter and a setter per field and a toString for logging. No method validates or converts
 * input, so whatever a caller or deserializer puts in a field comes back unchanged.
 */
package com.ixronix.LawEnforcement.entry;

import java.io.Serializable;

public class NopassHandleTypeListBean implements Serializable {
    /**
     * Kept as a raw int, so an unset bean reports zero and that cannot be told apart from an
     * explicit zero.
     */
    private int checkResult;

    /**
     * Time stamps are held as text and never parsed, so their format is whatever the source
     * supplied.
     */
    private String createTime;

    private int handleTypeId;

    private int operUserId;

    private int taskId;

    private int taskTypeId;

    private String taskTypeName;

    private String updateTime;

    public int getCheckResult() {
        return checkResult;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getHandleTypeId() {
        return handleTypeId;
    }

    public int getOperUserId() {
        return operUserId;
    }

    public int getTaskId() {
        return taskId;
    }

    public int getTaskTypeId() {
        return taskTypeId;
    }

    public String getTaskTypeName() {
        return taskTypeName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setCheckResult(int checkResult) {
        this.checkResult = checkResult;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setHandleTypeId(int handleTypeId) {
        this.handleTypeId = handleTypeId;
    }

    public void setOperUserId(int operUserId) {
        this.operUserId = operUserId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public void setTaskTypeId(int taskTypeId) {
        this.taskTypeId = taskTypeId;
    }

    public void setTaskTypeName(String taskTypeName) {
        this.taskTypeName = taskTypeName;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Writes the String fields inside single quotes and the int fields bare. A null String shows
     * as the word null rather than failing.
     */
    @Override
    public String toString() {
        return "NopassHandleTypeListBean{" +
                "checkResult=" + checkResult +
                ", createTime='" + createTime + '\'' +
                ", handleTypeId=" + handleTypeId +
                ", operUserId=" + operUserId +
                ", taskId=" + taskId +
                ", taskTypeId=" + taskTypeId +
                ", taskTypeName='" + taskTypeName + '\'' +
                ", updateTime='" + updateTime + '\'' +
                '}';
    }
}
