/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.9.x (entity.MultiItemEntity): a row that names its
 * own view type for BaseMultiItemQuickAdapter.
 */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {

    int getItemType();
}
