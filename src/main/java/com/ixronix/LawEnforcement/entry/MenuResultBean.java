/*
 * Carries one check result for a task item: an int result code, a remark and the item id, with
 * plain accessors.
 */
package com.ixronix.LawEnforcement.entry;

import java.io.Serializable;

public class MenuResultBean implements Serializable {
    /**
     * Raw int code defaulting to 0; this class defines no allowed values.
     */
    private int checkResult;
    private String remark;
    /**
     * The item id is kept as text and is never parsed here.
     */
    private String taskItemId;

    public int getCheckResult() {
        return checkResult;
    }

    public void setCheckResult(int checkResult) {
        this.checkResult = checkResult;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTaskItemId() {
        return taskItemId;
    }

    public void setTaskItemId(String taskItemId) {
        this.taskItemId = taskItemId;
    }

    /**
     * Prints all three fields on one line.
     */
    @Override
    public String toString() {
        return "MenuResultBean{" +
                "checkResult=" + checkResult +
                ", remark='" + remark + '\'' +
                ", taskItemId='" + taskItemId + '\'' +
                '}';
    }
}
