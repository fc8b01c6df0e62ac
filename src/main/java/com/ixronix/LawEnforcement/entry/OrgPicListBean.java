/*
 * Describes one organisation picture by id, name, numeric type and URL. It is a plain bean whose
 * accessors store and return values unchanged.
 */
package com.ixronix.LawEnforcement.entry;

import java.io.Serializable;

public class OrgPicListBean implements Serializable {
    private int orgPicId;

    private String picName;

    /**
     * The type is a bare int with no meaning or range attached here, and an unset bean reports
     * zero.
     */
    private int picType;

    private String picUrl;

    public int getOrgPicId() {
        return orgPicId;
    }

    public String getPicName() {
        return picName;
    }

    public int getPicType() {
        return picType;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setOrgPicId(int orgPicId) {
        this.orgPicId = orgPicId;
    }

    public void setPicName(String picName) {
        this.picName = picName;
    }

    public void setPicType(int picType) {
        this.picType = picType;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    /**
     * Leaves the two ints unquoted and puts the name and URL inside single quotes.
     */
    @Override
    public String toString() {
        return "OrgPicListBean{" +
                "orgPicId=" + orgPicId +
                ", picName='" + picName + '\'' +
                ", picType=" + picType +
                ", picUrl='" + picUrl + '\'' +
                '}';
    }
}
