/*
 * Serializable holder for the home page task figures. It carries counts for inspection, review,
 * failed, online monitoring and on-site checks, a running inspection total, a pending task count,
 * and a list of per-org task entries. Setters store values as given and getters return them; no
 * total is computed or checked here.
 */
package com.ixronix.LawEnforcement.entry;

import java.io.Serializable;
import java.util.List;

/**
 * 首页任务统计信息
 */
public class WorkHomeBean implements Serializable {

    private int inspectNum; // 巡检
    private int reviewNum; // 复查
    private int nopassNum; //未通过
    private int onlineNum; //在线监控
    private int siteNum; //现场检查
    /**
     * The getter and setter pass this list by reference, so a change made through either one
     * affects the same list. It stays null until set.
     */
    private List<RecodeBean> taskOrgList;
    private int totalNum;  //累计巡检量
    private int totalTask; //待办任务

    @Override
    public String toString() {
        // taskOrgList is printed through the list's own toString, so each entry appears in
        // whatever form RecodeBean's toString produces.
        return "WorkHomeBean{" +
                "inspectNum=" + inspectNum +
                ", reviewNum=" + reviewNum +
                ", nopassNum=" + nopassNum +
                ", onlineNum=" + onlineNum +
                ", siteNum=" + siteNum +
                ", taskOrgList=" + taskOrgList +
                ", totalNum=" + totalNum +
                ", totalTask=" + totalTask +
                '}';
    }

    public int getInspectNum() {
        return inspectNum;
    }

    public int getNopassNum() {
        return nopassNum;
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    public int getReviewNum() {
        return reviewNum;
    }

    public int getSiteNum() {
        return siteNum;
    }

    public List<RecodeBean> getTaskOrgList() {
        return taskOrgList;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public int getTotalTask() {
        return totalTask;
    }

    public void setInspectNum(int inspectNum) {
        this.inspectNum = inspectNum;
    }

    public void setNopassNum(int nopassNum) {
        this.nopassNum = nopassNum;
    }

    public void setOnlineNum(int onlineNum) {
        this.onlineNum = onlineNum;
    }

    public void setReviewNum(int reviewNum) {
        this.reviewNum = reviewNum;
    }

    public void setSiteNum(int siteNum) {
        this.siteNum = siteNum;
    }

    public void setTaskOrgList(List<RecodeBean> taskOrgList) {
        this.taskOrgList = taskOrgList;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public void setTotalTask(int totalTask) {
        this.totalTask = totalTask;
    }
}
