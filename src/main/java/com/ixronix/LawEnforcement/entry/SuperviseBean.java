/*
 * Holds dashboard counters split into an online group and a site group, plus childList, a
 * per-month breakdown made of SuperviseChildrenBean entries. Each counter is an independent int
 * that defaults to 0, and none is computed from another. For example, onlineNum is not derived
 * from onlinePassNum plus onlineNopassNum here, so the values can disagree if the source sends
 * them that way.
 */
package com.ixronix.LawEnforcement.entry;

import java.io.Serializable;
import java.util.List;

/**
 * 监督仪表盘
 */
public class SuperviseBean implements Serializable{
    /**
     * onlineNopassNum : 0
     * onlineNum : 0
     * onlinePassNum : 6
     * siteNopassNum : 0
     * siteNum : 0
     * sitePassNum : 0
     * siteTotalNum : 0
     * childList : [{"month":1,"onlineNum":0,"siteNum":0},{"month":2,"onlineNum":0,"siteNum":0},{"month":3,"onlineNum":0,"siteNum":0},{"month":4,"onlineNum":0,"siteNum":0},{"month":5,"onlineNum":0,"siteNum":0},{"month":6,"onlineNum":2,"siteNum":0},{"month":7,"onlineNum":0,"siteNum":0},{"month":8,"onlineNum":1,"siteNum":0},{"month":9,"onlineNum":3,"siteNum":0},{"month":10,"onlineNum":0,"siteNum":0},{"month":11,"onlineNum":0,"siteNum":0},{"month":12,"onlineNum":0,"siteNum":0}]
     */

    private int onlineNopassNum;
    private int onlineNum;
    private int onlinePassNum;
    private int siteNopassNum;
    private int siteNum;
    private int sitePassNum;
    /**
     * Only the site group has a total field; the online group has no matching one.
     */
    private int siteTotalNum;
    /**
     * Nothing here enforces a count, an order by month, or distinct months for these entries. A
     * caller that reads them by position relies on the order the source delivered.
     */
    private List<SuperviseChildrenBean> childList;

    /**
     * Returns null when no list was set; it is not created lazily.
     */
    public List<SuperviseChildrenBean> getChildList() {
        return childList;
    }

    public int getOnlineNopassNum() {
        return onlineNopassNum;
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    public int getOnlinePassNum() {
        return onlinePassNum;
    }

    public int getSiteNopassNum() {
        return siteNopassNum;
    }

    public int getSiteNum() {
        return siteNum;
    }

    public int getSitePassNum() {
        return sitePassNum;
    }

    public int getSiteTotalNum() {
        return siteTotalNum;
    }

    public void setChildList(List<SuperviseChildrenBean> childList) {
        this.childList = childList;
    }

    public void setOnlineNopassNum(int onlineNopassNum) {
        this.onlineNopassNum = onlineNopassNum;
    }

    public void setOnlineNum(int onlineNum) {
        this.onlineNum = onlineNum;
    }

    public void setOnlinePassNum(int onlinePassNum) {
        this.onlinePassNum = onlinePassNum;
    }

    public void setSiteNopassNum(int siteNopassNum) {
        this.siteNopassNum = siteNopassNum;
    }

    public void setSiteNum(int siteNum) {
        this.siteNum = siteNum;
    }

    public void setSitePassNum(int sitePassNum) {
        this.sitePassNum = sitePassNum;
    }

    public void setSiteTotalNum(int siteTotalNum) {
        this.siteTotalNum = siteTotalNum;
    }

    @Override
    public String toString() {
        // The child entries are printed through their own toString, one monthly record after
        // another.
        return "SuperviseBean{" +
                "onlineNopassNum=" + onlineNopassNum +
                ", onlineNum=" + onlineNum +
                ", onlinePassNum=" + onlinePassNum +
                ", siteNopassNum=" + siteNopassNum +
                ", siteNum=" + siteNum +
                ", sitePassNum=" + sitePassNum +
                ", siteTotalNum=" + siteTotalNum +
                ", childList=" + childList +
                '}';
    }
}
