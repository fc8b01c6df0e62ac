/*
 * Forms the parent row of a two-level expandable list: it carries a title, a content text and a
 * list of SelfItemChildrenBean rows. It reports item type 0 and level 0 to the adapter library it
 * extends. The constructor is the only place where all three fields are set together.
 */
package com.ixronix.LawEnforcement.entry;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：自检自查-开始检查-子项目父列表
 */

public class SelfItemBean extends AbstractExpandableItem<SelfItemChildrenBean> implements Serializable, MultiItemEntity {
    private String title;
    private String content;
    private List<SelfItemChildrenBean> list;

    /**
     * Keeps the given list reference as it is, without copying; null is accepted.
     */
    public SelfItemBean(String title,String content, List<SelfItemChildrenBean> list) {
        this.title = title;
        this.content = content;
        this.list = list;
    }

    public String getContent() {
        return content;
    }

    public List<SelfItemChildrenBean> getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setList(List<SelfItemChildrenBean> list) {
        this.list = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "SelfItemBean{" +
                "title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", list=" + list +
                '}';
    }

    /**
     * Returns 0 for every instance, which tells parent rows apart from SelfItemChildrenBean rows,
     * whose type is 1.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Always 0, so every parent sits at the top level.
     */
    @Override
    public int getLevel() {
        return 0;
    }
}
