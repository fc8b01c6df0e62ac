/*
 * Describes one check point of a checklist menu: its ids, name, remark, type, sort order and
 * state, three minimum item counts, and the list of task check items under it. A selection flag is
 * stored alongside this data. It is a plain mutable bean with one getter and setter per field and
 * no validation.
 */
package com.ixronix.LawEnforcement.entry;

import java.io.Serializable;
import java.util.List;

/**
 * 菜单信息
 */
public class CheckMenuBean implements Serializable {

    /**
     * The three minimum counts are independent ints that default to 0, and nothing checks that the
     * key and normal counts fit within the total.
     */
    private int leastKeyCount;
    private int leastNormalCount;
    private int leastTotalCount;
    /**
     * orgId is an int here but a String in the organization and choose beans.
     */
    private int orgId;
    private int pointId;
    private String pointName;
    private String pointRemark;
    private int pointType;
    private int relaPointId;
    private int sort;
    private int state;
    /**
     * Null until set; the getter returns and the setter stores the same list reference, without
     * copying.
     */
    private List<TaskCheckItemListBean> taskCheckItemList;
    /**
     * The field is named isSelect, but its accessors, isSelect and setSelect, follow the bean
     * pattern for a property called select. Binders that match on fields see isSelect, and those
     * that use accessors see select.
     */
    private boolean isSelect;

    public int getLeastKeyCount() {
        return leastKeyCount;
    }

    public void setLeastKeyCount(int leastKeyCount) {
        this.leastKeyCount = leastKeyCount;
    }

    public int getLeastNormalCount() {
        return leastNormalCount;
    }

    public void setLeastNormalCount(int leastNormalCount) {
        this.leastNormalCount = leastNormalCount;
    }

    public int getLeastTotalCount() {
        return leastTotalCount;
    }

    public void setLeastTotalCount(int leastTotalCount) {
        this.leastTotalCount = leastTotalCount;
    }

    public int getOrgId() {
        return orgId;
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }

    public int getPointId() {
        return pointId;
    }

    public void setPointId(int pointId) {
        this.pointId = pointId;
    }

    public String getPointName() {
        return pointName;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public String getPointRemark() {
        return pointRemark;
    }

    public void setPointRemark(String pointRemark) {
        this.pointRemark = pointRemark;
    }

    public int getPointType() {
        return pointType;
    }

    public void setPointType(int pointType) {
        this.pointType = pointType;
    }

    public int getRelaPointId() {
        return relaPointId;
    }

    public void setRelaPointId(int relaPointId) {
        this.relaPointId = relaPointId;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public List<TaskCheckItemListBean> getTaskCheckItemList() {
        return taskCheckItemList;
    }

    public void setTaskCheckItemList(List<TaskCheckItemListBean> taskCheckItemList) {
        this.taskCheckItemList = taskCheckItemList;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        // Writes the flag directly, with no effect on the task check items.
        isSelect = select;
    }
}
