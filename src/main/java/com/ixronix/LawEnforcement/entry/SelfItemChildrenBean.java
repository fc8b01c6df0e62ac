/*
 * Represents one child row in the same list as SelfItemBean, holding a check item's identity,
 * counters, result, remark and picture data. It reports item type 1, set apart from the parent's
 * type 0. picsList is created on first read, so its getter never returns null, while every other
 * field stays exactly as its setter left it.
 */
package com.ixronix.LawEnforcement.entry;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：嵌套关联的二级列表
 */

public class SelfItemChildrenBean implements Serializable, MultiItemEntity {

    private int checkItemNum;  // 单子项目List所有选中检查的个数
    private String itemId;     // 子项的itemId
    private String itemName;   // 子项的itemName
    private String itemSeq;    // 字母序
    /**
     * Pass, fail and total counters are independent ints; nothing here adds them up or checks them
     * against checkItemNum.
     */
    private int nopassItemNum;
    private int passItemNum;
    private int totalItemNum;
    /**
     * An int here, while SaveHandleBean and SelfCheckListBean store taskId as a String.
     */
    private int taskId;
    private String taskItemId;
    private List<OrgPicListBean> picsList;  // 按行显示的组图
    private String checkPicUrl; // 检查图片地址
    private String checkRemark; // 检查结果说明
    private int checkResult;    // 处置结果:0未处置，1通过,-1不通过，2无此设施，数字型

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
        // Replaces a null list with a new empty ArrayList and keeps it, so the first read after
        // construction, or after setPicsList(null), creates the list and later reads return that
        // same instance.
        if (picsList==null){
            picsList = new ArrayList<>();
        }
        // The live list is returned, so callers can add pictures to it directly.
        return picsList;
    }

    public int getTaskId() {
        return taskId;
    }

    public String getTaskItemId() {
        return taskItemId;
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

    /**
     * Stores any int; a value outside the codes listed on the field is kept unchanged.
     */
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

    /**
     * Keeps the reference as given; null is allowed and becomes an empty list on the next
     * getPicsList call.
     */
    public void setPicsList(List<OrgPicListBean> picsList) {
        this.picsList = picsList;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public void setTaskItemId(String taskItemId) {
        this.taskItemId = taskItemId;
    }

    public void setTotalItemNum(int totalItemNum) {
        this.totalItemNum = totalItemNum;
    }

    @Override
    public String toString() {
        // Reads the picsList field directly instead of calling the getter, so a list that was
        // never set prints as picsList=null, not [].
        return "SelfItemChildrenBean{" +
                "checkItemNum=" + checkItemNum +
                ", itemId='" + itemId + '\'' +
                ", itemName='" + itemName + '\'' +
                ", itemSeq='" + itemSeq + '\'' +
                ", nopassItemNum=" + nopassItemNum +
                ", passItemNum=" + passItemNum +
                ", totalItemNum=" + totalItemNum +
                ", taskId=" + taskId +
                ", taskItemId='" + taskItemId + '\'' +
                ", picsList=" + picsList +
                ", checkPicUrl='" + checkPicUrl + '\'' +
                ", checkRemark='" + checkRemark + '\'' +
                ", checkResult=" + checkResult +
                '}';
    }

    @Override
    public int getItemType() {
          // Fixed at 1 for every child, which no parent row shares, since SelfItemBean returns 0.
          return 1;
    }


}
