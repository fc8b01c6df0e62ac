/*
 * Represents one assessment group with a score, a description, an id, a type code and its list of
 * child items. It acts as a top-level, expandable row of type TYPE_COMPANY_INFO in a multi-type
 * list adapter whose children are AssessChildrenBean rows.
 */
package com.ixronix.LawEnforcement.entry;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixronix.LawEnforcement.adapter.AssessAdapter;

import java.io.Serializable;
import java.util.List;

public class AssessListBean extends AbstractExpandableItem<AssessChildrenBean> implements Serializable, MultiItemEntity {
    private float score;  //分数
    private String scoreDesc;  //描述
    private int scoreId;
    private int scoreType;  //类型：1设施基础  2管理制度  3风险管控   4执法文件
    /**
     * A plain field. Nothing in this class copies it into the inherited expandable-item state, so
     * any linking of these children to the expandable parent happens outside this class.
     */
    private List<AssessChildrenBean> itemList;


    public List<AssessChildrenBean> getItemList() {
        return itemList;
    }

    public float getScore() {
        return score;
    }

    public String getScoreDesc() {
        return scoreDesc;
    }

    public int getScoreId() {
        return scoreId;
    }

    public int getScoreType() {
        return scoreType;
    }

    public void setItemList(List<AssessChildrenBean> itemList) {
        this.itemList = itemList;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setScoreDesc(String scoreDesc) {
        this.scoreDesc = scoreDesc;
    }

    public void setScoreId(int scoreId) {
        this.scoreId = scoreId;
    }

    public void setScoreType(int scoreType) {
        this.scoreType = scoreType;
    }

    @Override
    public String toString() {
        return "AssessListBean{" +
                "score=" + score +
                ", scoreDesc='" + scoreDesc + '\'' +
                ", scoreId=" + scoreId +
                ", scoreType=" + scoreType +
                ", itemList=" + itemList +
                '}';
    }

    @Override
    public int getItemType() {
        return AssessAdapter.TYPE_COMPANY_INFO;
    }

    /**
     * Fixed at 0, which marks every group as the outermost level of the expandable tree.
     */
    @Override
    public int getLevel() {
        return 0;
    }
}
