/*
 * Represents one check item in a recursive tree. childList holds sub-items and taskHandleTypeList
 * holds handling options, and both lists use this same class, so one type describes parents,
 * children and options alike. Both list getters create an empty list on first access, so traversal
 * code can iterate without null checks. isSuccess starts at -1, which keeps an item never given a
 * result apart from one set to 0. Ids are strings and flags are ints, all passed through
 * unchanged.
 */
package com.ixronix.LawEnforcement.entry;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 大排查明细
 */
public class TaskCheckItemListBean implements Serializable{
    /**
     * itemId : 4f6f97eabe554043827d50a2b5f56c05
     * itemName : 小厨房消防网，安依规范清晰有效
     * itemSeq : a-1-1
     * itemRemark :
     * childList : []
     * taskHandleTypeList : []
     * createTime : 2018-08-09 15:17:21
     * defaultSelect : 0
     * isKey : 1
     * keyName : 关键项
     * operUserId : 150000001
     * parentItemId : 4e4aeadeb16045e89be92fe7f6dc2f4d
     * relateAttrId : 7dae57bc032011e8a1b3000c292f912e
     * updateTime : 2018-08-09 16:29:51
     * pointTypeName : 消防设施
     * isSuccess : -1
     * note :
     * handleTypeId : 4f6f97eabe554043827d50a2b5f56c05_1
     * itemTypeName : 安全匹配
     * taskId : 160000001
     * taskItemId :
     * taskTypeName : 大排查
     * showTitle : 安全匹配-消防设施
     * remark :
     * isRectific : 0
     * rectificRemark :
     * rectificUrl :
     */

    private String itemId;
    private String itemName;
    private String itemSeq;
    private String itemRemark;
    private String createTime;
    private int defaultSelect;
    private int isKey;
    private String keyName;
    private int operUserId;
    /**
     * parentItemId refers to another item's itemId by value only. No code here resolves it, and
     * setting it does not add this item to that parent's childList.
     */
    private String parentItemId;
    private String relateAttrId;
    private String updateTime;
    private String pointTypeName;
    private String note;
    private String handleTypeId;
    private String itemTypeName;
    /**
     * taskId is a String in this class, while SelfWaitBean holds its taskId as an int, so values
     * moved between them need conversion.
     */
    private String taskId;
    private String taskItemId;
    private String taskTypeName;
    private String showTitle;
    private String remark;
    /**
     * isRectific, rectificRemark and rectificUrl are stored independently. Changing the flag does
     * not clear or require the remark or URL.
     */
    private int isRectific;
    private String rectificRemark;
    private String rectificUrl;
    private List<TaskCheckItemListBean> childList;
    private List<TaskCheckItemListBean> taskHandleTypeList;
    /**
     * The initializer makes a newly constructed item report -1 until a setter or deserializer
     * writes another value. Code that treats -1 as "no result yet" depends on this default;
     * without it, a fresh item would read 0 and look like a recorded answer.
     */
    private int isSuccess = -1;

    /**
     * Creates and stores an empty list when none is set, so additions made through the returned
     * list are kept. For example, on a new item, getChildList().add(x) followed by
     * getChildList().size() gives 1.
     */
    public List<TaskCheckItemListBean> getChildList() {
        if (childList == null) {
            childList = new ArrayList<>();
        }
        return childList;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDefaultSelect() {
        return defaultSelect;
    }

    public String getHandleTypeId() {
        return handleTypeId;
    }

    public int getIsKey() {
        return isKey;
    }

    public int getIsRectific() {
        return isRectific;
    }

    public int getIsSuccess() {
        return isSuccess;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemRemark() {
        return itemRemark;
    }

    public String getItemSeq() {
        return itemSeq;
    }

    public String getItemTypeName() {
        return itemTypeName;
    }

    public String getKeyName() {
        return keyName;
    }

    public String getNote() {
        return note;
    }

    public int getOperUserId() {
        return operUserId;
    }

    public String getParentItemId() {
        return parentItemId;
    }

    public String getPointTypeName() {
        return pointTypeName;
    }

    public String getRectificRemark() {
        return rectificRemark;
    }

    public String getRectificUrl() {
        return rectificUrl;
    }

    public String getRelateAttrId() {
        return relateAttrId;
    }

    public String getRemark() {
        return remark;
    }

    public String getShowTitle() {
        return showTitle;
    }

    /**
     * Uses the same lazy creation as getChildList, so options added through the returned list stay
     * on this item.
     */
    public List<TaskCheckItemListBean> getTaskHandleTypeList() {
        if (taskHandleTypeList == null) {
            taskHandleTypeList = new ArrayList<>();
        }
        return taskHandleTypeList;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTaskItemId() {
        return taskItemId;
    }

    public String getTaskTypeName() {
        return taskTypeName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * Keeps the caller's reference, so outside changes to that list are visible here. Passing null
     * clears the children, and the next getChildList call creates a fresh empty list.
     */
    public void setChildList(List<TaskCheckItemListBean> childList) {
        this.childList = childList;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDefaultSelect(int defaultSelect) {
        this.defaultSelect = defaultSelect;
    }

    public void setHandleTypeId(String handleTypeId) {
        this.handleTypeId = handleTypeId;
    }

    public void setIsKey(int isKey) {
        this.isKey = isKey;
    }

    public void setIsRectific(int isRectific) {
        this.isRectific = isRectific;
    }

    public void setIsSuccess(int isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemRemark(String itemRemark) {
        this.itemRemark = itemRemark;
    }

    public void setItemSeq(String itemSeq) {
        this.itemSeq = itemSeq;
    }

    public void setItemTypeName(String itemTypeName) {
        this.itemTypeName = itemTypeName;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setOperUserId(int operUserId) {
        this.operUserId = operUserId;
    }

    public void setParentItemId(String parentItemId) {
        this.parentItemId = parentItemId;
    }

    public void setPointTypeName(String pointTypeName) {
        this.pointTypeName = pointTypeName;
    }

    public void setRectificRemark(String rectificRemark) {
        this.rectificRemark = rectificRemark;
    }

    public void setRectificUrl(String rectificUrl) {
        this.rectificUrl = rectificUrl;
    }

    public void setRelateAttrId(String relateAttrId) {
        this.relateAttrId = relateAttrId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShowTitle(String showTitle) {
        this.showTitle = showTitle;
    }

    public void setTaskHandleTypeList(List<TaskCheckItemListBean> taskHandleTypeList) {
        this.taskHandleTypeList = taskHandleTypeList;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskItemId(String taskItemId) {
        this.taskItemId = taskItemId;
    }

    public void setTaskTypeName(String taskTypeName) {
        this.taskTypeName = taskTypeName;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public String toString() {
        // Reads the fields directly instead of calling the getters, so a list that was never set
        // or requested prints as null rather than []. It recurses into every child and option, so
        // the output grows with the tree. If an item is placed inside its own childList or
        // taskHandleTypeList, the recursion continues until a StackOverflowError.
        return "TaskCheckItemListBean{" +
                "itemId='" + itemId + '\'' +
                ", itemName='" + itemName + '\'' +
                ", itemSeq='" + itemSeq + '\'' +
                ", itemRemark='" + itemRemark + '\'' +
                ", childList=" + childList +
                ", taskHandleTypeList=" + taskHandleTypeList +
                ", createTime='" + createTime + '\'' +
                ", defaultSelect=" + defaultSelect +
                ", isKey=" + isKey +
                ", keyName='" + keyName + '\'' +
                ", operUserId=" + operUserId +
                ", parentItemId=" + parentItemId +
                ", relateAttrId=" + relateAttrId +
                ", updateTime='" + updateTime + '\'' +
                ", pointTypeName='" + pointTypeName + '\'' +
                ", isSuccess=" + isSuccess +
                ", note='" + note + '\'' +
                ", handleTypeId='" + handleTypeId + '\'' +
                ", itemTypeName='" + itemTypeName + '\'' +
                ", taskId='" + taskId + '\'' +
                ", taskItemId='" + taskItemId + '\'' +
                ", taskTypeName='" + taskTypeName + '\'' +
                ", showTitle='" + showTitle + '\'' +
                ", remark='" + remark + '\'' +
                ", isRectific=" + isRectific +
                ", rectificRemark='" + rectificRemark + '\'' +
                ", rectificUrl='" + rectificUrl + '\'' +
                '}';
    }
}
