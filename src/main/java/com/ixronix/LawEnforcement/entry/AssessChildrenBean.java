/*
 * Describes one scored item inside an assessment group, with its name, state, state description
 * and two ids. It reports a fixed view type so a multi-type list adapter can draw it as an item
 * row.
 */
package com.ixronix.LawEnforcement.entry;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixronix.LawEnforcement.adapter.AssessAdapter;

import java.io.Serializable;

public class AssessChildrenBean implements Serializable, MultiItemEntity {
    private String itemName;
    private String itemStateDesc; //评分描述
    private int itemState;  //评分状态
    private int scoreId;
    private int scoreItemId;

    /**
     * The property is named itemDesc but reads the itemStateDesc field; setItemDesc writes the
     * same field, and toString labels it itemDesc.
     */
    public String getItemDesc() {
        return itemStateDesc;
    }

    public String getItemName() {
        return itemName;
    }

    public int getItemState() {
        return itemState;
    }

    public int getScoreId() {
        return scoreId;
    }

    public int getScoreItemId() {
        return scoreItemId;
    }

    public void setItemDesc(String itemDesc) {
        this.itemStateDesc = itemDesc;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemState(int itemState) {
        this.itemState = itemState;
    }

    public void setScoreId(int scoreId) {
        this.scoreId = scoreId;
    }

    public void setScoreItemId(int scoreItemId) {
        this.scoreItemId = scoreItemId;
    }

    @Override
    public String toString() {
        return "AssessChildrenBean{" +
                "itemName='" + itemName + '\'' +
                ", itemDesc='" + itemStateDesc + '\'' +
                ", itemState=" + itemState +
                ", scoreId=" + scoreId +
                ", scoreItemId=" + scoreItemId +
                '}';
    }

    /**
     * Every instance returns the same constant, so the adapter never tells children apart by their
     * state or ids.
     */
    @Override
    public int getItemType() {
        return AssessAdapter.TYPE_ASSESS_ITEM;
    }
}
