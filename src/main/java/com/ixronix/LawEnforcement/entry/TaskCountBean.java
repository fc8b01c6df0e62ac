/*
 * Holds three task counters, totalNum, inspectNum and reviewNum, as plain ints that default to 0
 * and pass through their accessors unchanged. No relation between them is enforced, and totalNum
 * is not computed from the other two here; each value is whatever the source or a setter supplied.
 */
package com.ixronix.LawEnforcement.entry;

import java.io.Serializable;

public class TaskCountBean implements Serializable {
    /**
     * pendingNum : 0
     * inspectNum : 0
     * reviewNum : 0
     */

    private int totalNum;
    private int inspectNum;
    private int reviewNum;

    public int getInspectNum() {
        return inspectNum;
    }

    public int getReviewNum() {
        return reviewNum;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setInspectNum(int inspectNum) {
        this.inspectNum = inspectNum;
    }

    public void setReviewNum(int reviewNum) {
        this.reviewNum = reviewNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    @Override
    public String toString() {
        return "TaskCountBean{" +
                "pendingNum=" + totalNum +
                ", inspectNum=" + inspectNum +
                ", reviewNum=" + reviewNum +
                '}';
    }
}
