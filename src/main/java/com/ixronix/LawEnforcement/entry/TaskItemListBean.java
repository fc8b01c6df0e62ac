/*
 * Models one check item of a task: its counts of checked, passed, not-passed and total sub-items,
 * a list of related child entries, pictures, a remark and a result. It extends the adapter
 * library's expandable item type and reports item type 0 and level 0, so a multi-type adapter
 * treats every instance as the same top-level row kind. Getters and setters read and write fields
 * directly, except for picsList, which is created lazily.
 */
package com.ixronix.LawEnforcement.entry;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * SelfItemChildrenBean is the child type of the expandable item. taskRelateList holds the same
 * element type but is its own field, and setTaskRelateList only assigns that field without adding
 * entries as expandable children.
 */
public class TaskItemListBean extends AbstractExpandableItem<SelfItemChildrenBean> implements Serializable, MultiItemEntity {
    private int checkItemNum;
    private String itemId;
    private String itemName;
    private String itemSeq;
    private int nopassItemNum;
    private int passItemNum;
    /**
     * The four counts are separate ints, each set on its own; none is derived from the others or
     * from taskRelateList.
     */
    private int totalItemNum;
    /**
     * taskRelateList has no initializer, so its getter returns null until it is set, unlike
     * getPicsList.
     */
    private List<SelfItemChildrenBean> taskRelateList;

    private int taskId;
    private String taskItemId;
    private List<OrgPicListBean> picsList;
    private String checkPicUrl;
    private String checkRemark;
    private int checkResult;


    public int getCheckItemNum() {
        return checkItemNum;
    }

    public String getCheckPicUrl() {
        return checkPicUrl;
    }

    public String getCheckRemark() {
        return checkRemark;
    }

    public int getCheckResult() {
        return checkResult;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemSeq() {
        return itemSeq;
    }

    public int getNopassItemNum() {
        return nopassItemNum;
    }

    public int getPassItemNum() {
        return passItemNum;
    }

    public List<OrgPicListBean> getPicsList() {
        // A null picsList is replaced by a new empty ArrayList stored in the field. The result can
        // be appended to directly, and later calls return that same list.
        if (picsList == null) {
            picsList = new ArrayList<>();
        }
        return picsList;
    }

    public int getTaskId() {
        return taskId;
    }

    public String getTaskItemId() {
        return taskItemId;
    }

    public List<SelfItemChildrenBean> getTaskRelateList() {
        return taskRelateList;
    }

    public int getTotalItemNum() {
        return totalItemNum;
    }

    public void setCheckItemNum(int checkItemNum) {
        this.checkItemNum = checkItemNum;
    }

    public void setCheckPicUrl(String checkPicUrl) {
        this.checkPicUrl = checkPicUrl;
    }

    public void setCheckRemark(String checkRemark) {
        this.checkRemark = checkRemark;
    }

    public void setCheckResult(int checkResult) {
        this.checkResult = checkResult;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemSeq(String itemSeq) {
        this.itemSeq = itemSeq;
    }

    public void setNopassItemNum(int nopassItemNum) {
        this.nopassItemNum = nopassItemNum;
    }

    public void setPassItemNum(int passItemNum) {
        this.passItemNum = passItemNum;
    }

    public void setPicsList(List<OrgPicListBean> picsList) {
        this.picsList = picsList;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public void setTaskItemId(String taskItemId) {
        this.taskItemId = taskItemId;
    }

    public void setTaskRelateList(List<SelfItemChildrenBean> taskRelateList) {
        this.taskRelateList = taskRelateList;
    }

    public void setTotalItemNum(int totalItemNum) {
        this.totalItemNum = totalItemNum;
    }

    @Override
    public int getItemType() {
        // Returns the constant 0 for every instance. Putting another row kind in the same adapter
        // would need a different value here.
        return 0;
    }

    @Override
    public int getLevel() {
        // Level 0 places every instance at the top of the adapter's expand hierarchy.
        return 0;
    }

    @Override
    public String toString() {
        return "TaskItemListBean{" +
                "checkItemNum=" + checkItemNum +
                ", itemId='" + itemId + '\'' +
                ", itemName='" + itemName + '\'' +
                ", itemSeq='" + itemSeq + '\'' +
                ", nopassItemNum=" + nopassItemNum +
                ", passItemNum=" + passItemNum +
                ", totalItemNum=" + totalItemNum +
                ", taskRelateList=" + taskRelateList +
                ", taskId=" + taskId +
                ", taskItemId='" + taskItemId + '\'' +
                ", picsList=" + picsList +
                ", checkPicUrl='" + checkPicUrl + '\'' +
                ", checkRemark='" + checkRemark + '\'' +
                ", checkResult='" + checkResult + '\'' +
                '}';
    }
}
