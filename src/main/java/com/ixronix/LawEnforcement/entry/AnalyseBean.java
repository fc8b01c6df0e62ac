/*
 * Pairs one AnalyseCountBean named msg with a list of AnalyseCountBean entries, exposing both
 * through plain getters and setters; either may be null until set.
 */
package com.ixronix.LawEnforcement.entry;

import java.io.Serializable;
import java.util.List;

public class AnalyseBean implements Serializable {
    private AnalyseCountBean msg;

    public List<AnalyseCountBean> getList() {
        return list;
    }

    public AnalyseCountBean getMsg() {
        return msg;
    }

    public void setList(List<AnalyseCountBean> list) {
        this.list = list;
    }

    public void setMsg(AnalyseCountBean msg) {
        this.msg = msg;
    }

    /**
     * Declared after the accessors; a field's position in the class has no effect on behaviour.
     */
    private List<AnalyseCountBean> list;

    @Override
    public String toString() {
        return "AnalyseBean{" +
                "msg=" + msg +
                ", list=" + list +
                '}';
    }
}
