/*
 * A serialisable dictionary entry; the no-argument constructor leaves all three fields null.
 */
package com.ixronix.LawEnforcement.entry;

import java.io.Serializable;

/**
 * One dictionary entry: its id, its display value and its code.
 */
public class DistInfoBean implements Serializable {
    private String dictId;
    private String value;
    private String code;

    public DistInfoBean() {
    }

    /**
     * code has no setter and is not set here, so an entry built with this constructor always
     * returns null from getCode.
     */
    public DistInfoBean(String dictId, String value) {
        this.dictId = dictId;
        this.value = value;
    }

    public String getDictId() {
        return dictId;
    }

    public void setDictId(String dictId) {
        this.dictId = dictId;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getCode() {
        return code;
    }
}
