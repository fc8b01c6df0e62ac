/*
 * Holds one city or region record (id, parent id, pids, name, initials, type and agency id) as a
 * plain mutable bean. Every field is a String that is stored without parsing or checks, and
 * toString prints them all for logging.
 */
package com.ixronix.LawEnforcement.entry;

import java.io.Serializable;

/**
 * 城市
 */
public class CityBean implements Serializable {

    private String agencyId;
    private String id;
    private String initials;
    private String name;
    /**
     * parentId links to another record by its id string, and nothing here resolves that link or
     * checks that it exists.
     */
    private String parentId;
    /**
     * pids is held as one String; any structure inside it is left for callers to split.
     */
    private String pids;
    private String type;

    public String getAgencyId() {
        return agencyId;
    }

    public void setAgencyId(String agencyId) {
        this.agencyId = agencyId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInitials() {
        return initials;
    }

    public void setInitials(String initials) {
        this.initials = initials;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getPids() {
        return pids;
    }

    public void setPids(String pids) {
        this.pids = pids;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Prints agencyId without the quotes used for the other fields, so an unset agencyId
        // appears as agencyId=null and an unset name as name='null'.
        return "CityBean{" +
                "agencyId=" + agencyId +
                ", id='" + id + '\'' +
                ", initials='" + initials + '\'' +
                ", name='" + name + '\'' +
                ", parentId='" + parentId + '\'' +
                ", pids='" + pids + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
