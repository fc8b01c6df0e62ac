/*
 * A serialisable page of rows of any type; pageNum and pageSize are held but have no getters.
 */
package com.ixronix.LawEnforcement.entry;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a paged list: the rows of page pageNum (pageSize rows a page), the number of pages
 * and the number of rows in all pages.
 */
public class PagerBean<T> implements Serializable {
    private List<T> list;
    private int pageNum;
    private int pageSize;
    /**
     * For example, with total 45 and pageSize 20, pages would be 3: two full pages and one page of
     * 5 rows.
     */
    private int pages;
    private int total;

    public List<T> getList() {
        return list;
    }

    public int getPages() {
        return pages;
    }

    public int getTotal() {
        return total;
    }
}
