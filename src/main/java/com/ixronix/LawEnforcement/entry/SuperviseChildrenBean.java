/*
 * Holds one monthly entry of the dashboard breakdown: a month number with its online and site
 * counts. Values pass through unchanged, and month is not range-checked, so a value outside 1 to
 * 12 is stored as given.
 */
package com.ixronix.LawEnforcement.entry;

import java.io.Serializable;

public class SuperviseChildrenBean implements Serializable{
    /**
     * month : 1
     * onlineNum : 0
     * siteNum : 0
     */

    private int month;
    private int onlineNum;
    private int siteNum;

    public int getMonth() {
        return month;
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    public int getSiteNum() {
        return siteNum;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setOnlineNum(int onlineNum) {
        this.onlineNum = onlineNum;
    }

    public void setSiteNum(int siteNum) {
        this.siteNum = siteNum;
    }

    @Override
    public String toString() {
        return "SuperviseChildrenBean{" +
                "month=" + month +
                ", onlineNum=" + onlineNum +
                ", siteNum=" + siteNum +
                '}';
    }
}
