/*
 * A serialisable holder with one field and no setter, so code can only read orgName.
 */
package com.ixronix.LawEnforcement.entry;

import java.io.Serializable;

/**
 * An organisation bound to a room; the tag popups show its name.
 */
public class BindRoomBean implements Serializable {
    private String orgName;

    public String getOrgName() {
        return orgName;
    }
}
