/*
 * Carries report totals for self-checks plus a list of HomeTimeBean entries, each kept in its own
 * field with plain accessors and a toString covering all five.
 */
package com.ixronix.LawEnforcement.entry;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：自检&自查 查看报告
 */

public class SelfTimeBean implements Serializable {

    private int checkNum;  // 自检自查-自检信息-总数
    /**
     * These counters are not worked out from childList or from each other; each holds what its
     * setter got, 0 by default.
     */
    private int nopassNum;
    private int passNum;
    private int totalNum;
    /**
     * Has no starting value, so getChildList returns null until setChildList is called, unlike the
     * lists in SaveHandleBean, which start empty.
     */
    private List<HomeTimeBean> childList;

    public int getCheckNum() {
        return checkNum;
    }

    public List<HomeTimeBean> getChildList() {
        return childList;
    }
    public int getNopassNum() {
        return nopassNum;
    }

    public int getPassNum() {
        return passNum;
    }


    public int getTotalNum() {
        return totalNum;
    }

    public void setCheckNum(int checkNum) {
        this.checkNum = checkNum;
    }

    public void setChildList(List<HomeTimeBean> childList) {
        this.childList = childList;
    }

    public void setNopassNum(int nopassNum) {
        this.nopassNum = nopassNum;
    }

    public void setPassNum(int passNum) {
        this.passNum = passNum;
    }


    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    @Override
    public String toString() {
        return "SelfTimeBean{" +
                "checkNum=" + checkNum +
                ", nopassNum=" + nopassNum +
                ", passNum=" + passNum +
                ", totalNum=" + totalNum +
                ", childList=" + childList +
                '}';
    }
}
