/*
 * A mutable message object with public fields; obj carries any extra payload, and receivers must
 * cast it themselves.
 */
package com.ixronix.LawEnforcement.entry;

/**
 * Event-bus message between screens: type 35 reload after a push, 37 switch the main tab to index
 * code, 12 close the check form.
 */
public class ChildEvent {
    public int type;
    public int code;
    public Object obj;

    public ChildEvent(int type, int code, Object obj) {
        this.type = type;
        this.code = code;
        this.obj = obj;
    }
}
