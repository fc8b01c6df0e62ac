/*
 * A read-only result pair. code defaults to 0 when it is missing, and 0 is not 10, so data is then
 * treated as a message.
 */
package com.ixronix.LawEnforcement.entry;

import java.io.Serializable;

/**
 * Answer of the camera stream check: code 10 means data is the playable URL, any other code means
 * data is a message for the user.
 */
public class LiveResultBean implements Serializable {
    private int code;
    private String data;

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
