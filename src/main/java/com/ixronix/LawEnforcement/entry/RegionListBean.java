/*
 * Holds one row of region data, namely an int count, an int id, a name and a float score, as a
 * mutable, serializable bean with plain getters and setters and a one-line toString.
 */
package com.ixronix.LawEnforcement.entry;

import java.io.Serializable;

public class RegionListBean implements Serializable {

    private int orgNumber;
    private int regionId;
    private String regionName;
    /**
     * score is a float, so it keeps about seven significant digits and reads 0.0 when never set.
     * toString prints it through Float.toString, so 90 shows as 90.0.
     */
    private float score;

    public int getOrgNumber() {
        return orgNumber;
    }

    public int getRegionId() {
        return regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public float getScore() {
        return score;
    }

    public void setOrgNumber(int orgNumber) {
        this.orgNumber = orgNumber;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public void setScore(float score) {
        this.score = score;
    }

    @Override
    public String toString() {
        return "RegionListBean{" +
                "orgNumber=" + orgNumber +
                ", regionId=" + regionId +
                ", regionName='" + regionName + '\'' +
                ", score=" + score +
                '}';
    }
}
