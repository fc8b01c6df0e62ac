/*
 * Holds one organization entry for a list or map view: its id, name, manage name and type,
 * coordinates, and an icon value, with plain accessors and no validation.
 */
package com.ixronix.LawEnforcement.entry;

import java.io.Serializable;

public class HomeListBean implements Serializable {
    private String manageName;
    private int manageType;
    private String orgId;
    /**
     * Coordinates default to 0.0 when never set and are not range-checked.
     */
    private double orgLatitude;
    private double orgLongitude;
    private String orgName;
    /**
     * Exposed through getTypeIcon and setTypeIcon, so accessor-based mapping sees a property named
     * typeIcon while field-based mapping sees mapIcon.
     */
    private String mapIcon;

    public String getTypeIcon() {
        return mapIcon;
    }

    public void setTypeIcon(String typeIcon) {
        this.mapIcon = typeIcon;
    }

    public String getManageName() {
        return manageName;
    }

    public void setManageName(String manageName) {
        this.manageName = manageName;
    }

    public int getManageType() {
        return manageType;
    }

    public void setManageType(int manageType) {
        this.manageType = manageType;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public double getOrgLatitude() {
        return orgLatitude;
    }

    public void setOrgLatitude(double orgLatitude) {
        this.orgLatitude = orgLatitude;
    }

    public double getOrgLongitude() {
        return orgLongitude;
    }

    public void setOrgLongitude(double orgLongitude) {
        this.orgLongitude = orgLongitude;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    /**
     * The icon value is the one field left out of this text, so logged output does not show it.
     */
    @Override
    public String toString() {
        return "HomeListBean{" +
                "manageName='" + manageName + '\'' +
                ", manageType=" + manageType +
                ", orgId='" + orgId + '\'' +
                ", orgLatitude=" + orgLatitude +
                ", orgLongitude=" + orgLongitude +
                ", orgName='" + orgName + '\'' +
                '}';
    }
}
