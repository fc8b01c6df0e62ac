/*
 * Models one node of a type tree. Scalar fields describe the type, and childList holds nested
 * nodes of this same class, so a whole hierarchy can be built or deserialized as nested instances.
 * Because the bean is Serializable, serializing a root also serializes every node reachable
 * through childList.
 */
package com.ixronix.LawEnforcement.entry;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShopTypeListBean implements Serializable{
    /**
     * childList : []
     * createTime : 2018-08-08 16:45:21
     * manageTypeId : 0f4f071dc30b11e8bf87000c294ee2bd
     * operUserId : 150000001
     * delFlag : 1
     * typeIcon :
     * typeLevel : 1
     * typeName : 主食凉菜
     * typePid : 0
     * updateTime : 2018-08-08 16:45:21
     */

    private String createTime;
    private String manageTypeId;
    private int operUserId;
    private int delFlag;
    private String typeIcon;
    private int typeLevel;
    private String typeName;
    private int typePid;
    private String updateTime;
    private List<ShopTypeListBean> childList;

    /**
     * On first access with no list set, this creates an empty list and stores it. Callers can then
     * iterate or add without a null check, and their additions stay on this node. After
     * setChildList(null), the next call creates a fresh empty list.
     */
    public List<ShopTypeListBean> getChildList() {
        if (childList == null) {
            childList = new ArrayList<>();
        }
        return childList;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public String getManageTypeId() {
        return manageTypeId;
    }

    public int getOperUserId() {
        return operUserId;
    }

    public String getTypeIcon() {
        return typeIcon;
    }

    public int getTypeLevel() {
        return typeLevel;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getTypePid() {
        return typePid;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setChildList(List<ShopTypeListBean> childList) {
        this.childList = childList;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public void setManageTypeId(String manageTypeId) {
        this.manageTypeId = manageTypeId;
    }

    public void setOperUserId(int operUserId) {
        this.operUserId = operUserId;
    }

    public void setTypeIcon(String typeIcon) {
        this.typeIcon = typeIcon;
    }

    public void setTypeLevel(int typeLevel) {
        this.typeLevel = typeLevel;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setTypePid(int typePid) {
        this.typePid = typePid;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public String toString() {
        // Returns only typeName, so anything that renders the object through toString shows just
        // the name. The result is null when typeName was never set.
        return typeName;
    }
}
