/*
 * Represents one menu node as a serializable bean that can hold its sub-menus in the children
 * list, forming a tree. Ids, ordering, type codes and state are ints; names, icons, URLs,
 * permissions, labels and times are strings, all with plain accessors and no checks. The class
 * never fills children or links nodes by itself: a caller or mapper supplies the nested list, and
 * both toString and Java serialization then walk the whole subtree.
 */
package com.ixronix.LawEnforcement.entry;

import java.io.Serializable;
import java.util.List;

/**
 * Int fields default to 0, and strings and children default to null, so a node that was never
 * given children returns null from getChildren rather than an empty list.
 */
public class MenuBean implements Serializable {

    private int operUserId;
    private int sysType;
    private int externalLink;
    /**
     * A string distinct from the int menuPid; the class never parses the string or compares the
     * two.
     */
    private String menuPids;
    private String icon;
    /**
     * The parent id is stored separately from the children list, and nothing here checks that a
     * child's menuPid matches its parent's menuId.
     */
    private int menuPid;
    /**
     * Stored only; this class never sorts children by this value.
     */
    private int orderNum;
    private String menuName;
    private String remark;
    private int tabType;
    private int type;
    private int menuId;
    private String perms;
    private int value;
    private int menuState;
    private String updateTime;
    private String label;
    private String createTime;
    private String menuUrl;
    private int userType;
    private List<MenuBean> children;

    public int getOperUserId() {
        return operUserId;
    }

    public void setOperUserId(int operUserId) {
        this.operUserId = operUserId;
    }

    public int getSysType() {
        return sysType;
    }

    public void setSysType(int sysType) {
        this.sysType = sysType;
    }

    public int getExternalLink() {
        return externalLink;
    }

    public void setExternalLink(int externalLink) {
        this.externalLink = externalLink;
    }

    public String getMenuPids() {
        return menuPids;
    }

    public void setMenuPids(String menuPids) {
        this.menuPids = menuPids;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getMenuPid() {
        return menuPid;
    }

    public void setMenuPid(int menuPid) {
        this.menuPid = menuPid;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getTabType() {
        return tabType;
    }

    public void setTabType(int tabType) {
        this.tabType = tabType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getMenuId() {
        return menuId;
    }

    public void setMenuId(int menuId) {
        this.menuId = menuId;
    }

    public String getPerms() {
        return perms;
    }

    public void setPerms(String perms) {
        this.perms = perms;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public int getMenuState() {
        return menuState;
    }

    public void setMenuState(int menuState) {
        this.menuState = menuState;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getMenuUrl() {
        return menuUrl;
    }

    public void setMenuUrl(String menuUrl) {
        this.menuUrl = menuUrl;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    /**
     * Returns the stored list itself, so adding to it changes this node's subtree.
     */
    public List<MenuBean> getChildren() {
        return children;
    }

    /**
     * Keeps the caller's list by reference, so the tree is shared with whoever built it.
     */
    public void setChildren(List<MenuBean> children) {
        this.children = children;
    }

    /**
     * Includes children, and List toString calls each child's toString in turn, so the output
     * nests every level of the subtree. The children must therefore form a tree without cycles, or
     * the recursion does not end.
     */
    @Override
    public String toString() {
        return "MenuBean{" +
                "operUserId=" + operUserId +
                ", sysType=" + sysType +
                ", externalLink=" + externalLink +
                ", menuPids='" + menuPids + '\'' +
                ", icon='" + icon + '\'' +
                ", menuPid=" + menuPid +
                ", orderNum=" + orderNum +
                ", menuName='" + menuName + '\'' +
                ", remark='" + remark + '\'' +
                ", tabType=" + tabType +
                ", type=" + type +
                ", menuId=" + menuId +
                ", perms='" + perms + '\'' +
                ", value=" + value +
                ", menuState=" + menuState +
                ", updateTime='" + updateTime + '\'' +
                ", label='" + label + '\'' +
                ", createTime='" + createTime + '\'' +
                ", menuUrl='" + menuUrl + '\'' +
                ", userType=" + userType +
                ", children=" + children +
                '}';
    }
}
