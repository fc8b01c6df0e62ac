/*
 * Pairs a title with a list of check items and a flag for whether the group is shown. The
 * constructor sets the title and list, and isShown starts false until setShown is called.
 */
package com.ixronix.LawEnforcement.entry;

import java.io.Serializable;
import java.util.List;

public class TaskIntroBean implements Serializable {
    private String title;
    private List<TaskCheckItemListBean> list;
    private boolean isShown;

    /**
     * The list is stored by reference, not copied, so later edits the caller makes to it show
     * here.
     */
    public TaskIntroBean(String title, List<TaskCheckItemListBean> list) {
        this.title = title;
        this.list = list;
    }

    public List<TaskCheckItemListBean> getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }

    public boolean isShown() {
        return isShown;
    }

    public void setList(List<TaskCheckItemListBean> list) {
        this.list = list;
    }

    public void setShown(boolean shown) {
        isShown = shown;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "TaskIntroBean{" +
                "title='" + title + '\'' +
                ", list=" + list +
                ", isShown=" + isShown +
                '}';
    }
}
