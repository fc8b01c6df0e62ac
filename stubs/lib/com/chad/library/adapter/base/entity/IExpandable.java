/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.9.x (entity.IExpandable): a row with sub rows that
 * BaseQuickAdapter.expand/collapse insert into or remove from the adapter's data.
 */
package com.chad.library.adapter.base.entity;

import java.util.List;

public interface IExpandable<T> {

    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    int getLevel();
}
