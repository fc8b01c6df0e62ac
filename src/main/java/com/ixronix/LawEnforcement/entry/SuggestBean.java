/*
 * Pairs a dealNumber counter with one page of PublicJoinBean results wrapped in PagerBean. Both
 * accessors pass values through unchanged. getList returns null until a page is set, so callers
 * must check it before reading the page's contents. toString delegates the page to PagerBean's own
 * toString.
 */
package com.ixronix.LawEnforcement.entry;

import java.io.Serializable;

public class SuggestBean implements Serializable{
    /**
     * dealNumber : 0
     * list : {"list":[],"pageNum":1,"pageSize":10,"total":""}
     */

    private int dealNumber;
    private PagerBean<PublicJoinBean> list;

    public int getDealNumber() {
        return dealNumber;
    }

    public PagerBean<PublicJoinBean> getList() {
        return list;
    }

    public void setDealNumber(int dealNumber) {
        this.dealNumber = dealNumber;
    }

    public void setList(PagerBean<PublicJoinBean> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "SuggestBean{" +
                "dealNumber=" + dealNumber +
                ", list=" + list +
                '}';
    }
}
