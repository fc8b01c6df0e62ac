/*
 * Holds two separate lists of district entries, listDistrict and listMall, each null until set and
 * stored by reference without copying.
 */
package com.ixronix.LawEnforcement.entry;

import java.io.Serializable;
import java.util.List;

/**
 * 圈子列表
 */
public class CircleListBean implements Serializable {

    private List<CircleBean> listDistrict;
    private List<CircleBean> listMall;

    public List<CircleBean> getListDistrict() {
        return listDistrict;
    }

    public void setListDistrict(List<CircleBean> listDistrict) {
        this.listDistrict = listDistrict;
    }

    public List<CircleBean> getListMall() {
        return listMall;
    }

    public void setListMall(List<CircleBean> listMall) {
        this.listMall = listMall;
    }

    @Override
    public String toString() {
        // Prints listMall before listDistrict. Each list renders through the district entry's
        // toString, so only names appear; for example, two malls named A and B print as
        // listMall=[A, B], and an unset list prints as null.
        return "CircleListBean{" +
                "listMall=" + listMall +
                ", listDistrict=" + listDistrict +
                '}';
    }
}
