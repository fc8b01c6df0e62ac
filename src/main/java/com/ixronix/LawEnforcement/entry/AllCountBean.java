/*
 * Holds ten whole-number counters in one serializable object, covering attendance, exposure
 * issues, enforcement records and their users, patrols and their users, user totals, online users,
 * organisations and sites. Each counter is a plain int read and written through a matching getter
 * and setter, and toString prints all ten. Nothing here computes or cross-checks the values; they
 * are stored exactly as set.
 */
package com.ixronix.LawEnforcement.entry;

import java.io.Serializable;

/**
 * Every field is a primitive int, so a counter that is never set reads as 0, and a missing count
 * looks the same to callers as a real zero.
 */
public class AllCountBean implements Serializable {

    //考勤总数
    private int attendanceTotalNum;
    //曝光事件
    private int exposureIssuesNum;
    //执法记录合计
    private int lawTotalNum;
    //执法记录人员
    private int lawUserNum;
    //巡查合计
    private int patrolTotalNum;
    //巡查人员个数
    private int patrolUserNum;
    //用户人数合计
    private int userTotalNum;
    //在线用户人数
    private int onlineNum;
    //组织数量
    private int orgTotalNum;
    //现场单位合计
    private int siteTotalNum;

    /**
     * Getters return the stored int with no defaulting or range check, so a negative value set
     * earlier comes back unchanged.
     */
    public int getAttendanceTotalNum() {
        return attendanceTotalNum;
    }

    public int getExposureIssuesNum() {
        return exposureIssuesNum;
    }

    public int getLawTotalNum() {
        return lawTotalNum;
    }

    public int getLawUserNum() {
        return lawUserNum;
    }

    /**
     * Nothing ties this value to userTotalNum, so an online count larger than the user total is
     * stored and returned as given.
     */
    public int getOnlineNum() {
        return onlineNum;
    }

    public int getOrgTotalNum() {
        return orgTotalNum;
    }

    public int getPatrolTotalNum() {
        return patrolTotalNum;
    }

    public int getPatrolUserNum() {
        return patrolUserNum;
    }

    public int getSiteTotalNum() {
        return siteTotalNum;
    }

    public int getUserTotalNum() {
        return userTotalNum;
    }

    public void setAttendanceTotalNum(int attendanceTotalNum) {
        this.attendanceTotalNum = attendanceTotalNum;
    }

    public void setExposureIssuesNum(int exposureIssuesNum) {
        this.exposureIssuesNum = exposureIssuesNum;
    }

    public void setLawTotalNum(int lawTotalNum) {
        this.lawTotalNum = lawTotalNum;
    }

    public void setLawUserNum(int lawUserNum) {
        this.lawUserNum = lawUserNum;
    }

    public void setOnlineNum(int onlineNum) {
        this.onlineNum = onlineNum;
    }

    public void setOrgTotalNum(int orgTotalNum) {
        this.orgTotalNum = orgTotalNum;
    }

    public void setPatrolTotalNum(int patrolTotalNum) {
        this.patrolTotalNum = patrolTotalNum;
    }

    public void setPatrolUserNum(int patrolUserNum) {
        this.patrolUserNum = patrolUserNum;
    }

    public void setSiteTotalNum(int siteTotalNum) {
        this.siteTotalNum = siteTotalNum;
    }

    public void setUserTotalNum(int userTotalNum) {
        this.userTotalNum = userTotalNum;
    }

    @Override
    public String toString() {
        // Fields are printed in declaration order, which differs from the alphabetical order of
        // the getters above.
        return "AllCountBean{" +
                "attendanceTotalNum=" + attendanceTotalNum +
                ", exposureIssuesNum=" + exposureIssuesNum +
                ", lawTotalNum=" + lawTotalNum +
                ", lawUserNum=" + lawUserNum +
                ", patrolTotalNum=" + patrolTotalNum +
                ", patrolUserNum=" + patrolUserNum +
                ", userTotalNum=" + userTotalNum +
                ", onlineNum=" + onlineNum +
                ", orgTotalNum=" + orgTotalNum +
                ", siteTotalNum=" + siteTotalNum +
                '}';
    }
}
