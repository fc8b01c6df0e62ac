/*
 * Holds summary figures for a home view as a serializable bean: an overall score and grade, a
 * total count, three counts labelled bad, mid and good, and a list of RegionListBean entries.
 */
package com.ixronix.LawEnforcement.entry;

import java.io.Serializable;
import java.util.List;

public class HomeCountBean implements Serializable {

    /**
     * The three category counts and orgSum are set independently; nothing here keeps badNum +
     * midNum + goodNum equal to orgSum.
     */
    private int badNum;
    private int orgSum;
    private int grade;
    private int midNum;
    private int goodNum;
    private List<RegionListBean> regionList;
    /**
     * A float, so fractional scores survive, unlike the int grade.
     */
    private float score;

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public int getBadNum() {
        return badNum;
    }

    public void setBadNum(int badNum) {
        this.badNum = badNum;
    }

    public int getOrgSum() {
        return orgSum;
    }

    public void setOrgSum(int orgSum) {
        this.orgSum = orgSum;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public int getMidNum() {
        return midNum;
    }

    public void setMidNum(int midNum) {
        this.midNum = midNum;
    }

    public int getGoodNum() {
        return goodNum;
    }

    public void setGoodNum(int goodNum) {
        this.goodNum = goodNum;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it affect this bean.
     */
    public List<RegionListBean> getRegionList() {
        return regionList;
    }

    public void setRegionList(List<RegionListBean> regionList) {
        this.regionList = regionList;
    }

    @Override
    public String toString() {
        return "HomeCountBean{" +
                "score=" + score +
                ", badNum=" + badNum +
                ", orgSum=" + orgSum +
                ", grade=" + grade +
                ", midNum=" + midNum +
                ", goodNum=" + goodNum +
                ", regionList=" + regionList +
                '}';
    }
}
