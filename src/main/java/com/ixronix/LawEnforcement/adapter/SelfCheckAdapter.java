/*
 * Shows a two-level expandable check list. Header rows summarise the checked and passed counts for
 * an item and toggle their children. Child rows show each sub-item's result, remark and pictures.
 * Expanding goes through onHeaderClick, which either opens one header by itself or first closes
 * all the others, depending on exclusiveExpand. The checkType fixed at construction decides
 * whether children show their stored result or a blanket not-finished mark.
 */
package com.ixronix.LawEnforcement.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.entry.SelfItemChildrenBean;
import com.ixronix.LawEnforcement.entry.TaskItemListBean;

import app.util.ImageViewerHelper;
import app.area.picker.DialogUtils;

import java.util.Arrays;
import java.util.List;

public class SelfCheckAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int TYPE_ITEM = 0;
    public static final int TYPE_CHILD = 1;

    /**
     * When true, opening a header first collapses every expanded header; it starts as false.
     */
    private boolean exclusiveExpand = false;//只展开一个

    private int checkType;//检查类型

    /**
     * Each view type is tied to its layout here, and convert casts items by that type, so
     * TYPE_ITEM data must be TaskItemListBean and TYPE_CHILD data SelfItemChildrenBean.
     */
    public SelfCheckAdapter(List<MultiItemEntity> data, int checkType) {
        super(data);
        addItemType(TYPE_ITEM, R.layout.item_self);
        addItemType(TYPE_CHILD, R.layout.item_self_children);
        this.checkType = checkType;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_ITEM:
                // The arrow follows isExpanded at bind time; the summary reads e.g. 已查5项，合格4项 for
                // counts 5 and 4.
                TaskItemListBean taskItemListBean = (TaskItemListBean) item;
                helper.setText(R.id.tv_title, taskItemListBean.getItemName())
                        .setText(R.id.tv_intro, "已查" + taskItemListBean.getCheckItemNum() + "项，合格" + taskItemListBean.getPassItemNum() + "项")
                        .setImageResource(R.id.iv_arrow, taskItemListBean.isExpanded() ? R.mipmap.icon_up : R.mipmap.icon_down);
                // The click goes through the holder, so onHeaderClick reads the adapter position
                // current at click time rather than the one at bind time.
                helper.itemView.setOnClickListener(v -> onHeaderClick(helper, taskItemListBean, v));
                break;
            case TYPE_CHILD:
                SelfItemChildrenBean result = (SelfItemChildrenBean) item;
                helper.setText(R.id.tv_title, result.getItemName());
                // Check type 215 marks every child 未完成 whatever its stored result; otherwise
                // result 1 shows 符合 and any other value shows 不符合.
                if (checkType == 215) {
                    //未完成
                    helper.setImageResource(R.id.iv_state, R.mipmap.icon_scpic)
                            .setText(R.id.tv_state, "未完成");
                } else {
                    if (result.getCheckResult() == 1) {
                        //合格
                        helper.setImageResource(R.id.iv_state, R.mipmap.icon_gou_sel)
                                .setText(R.id.tv_state, "符合");
                    } else {
                        helper.setImageResource(R.id.iv_state, R.mipmap.icon_scpic)
                                .setText(R.id.tv_state, "不符合");
                    }
                }

                if (TextUtils.isEmpty(result.getCheckRemark())) {
                    helper.setVisible(R.id.ll_remake, false);
                } else {
                    helper.setVisible(R.id.ll_remake, true);
                }

                if (TextUtils.isEmpty(result.getCheckPicUrl())) {
                    helper.setVisible(R.id.ll_image, false);
                } else {
                    helper.setVisible(R.id.ll_image, true);
                }

                // The remark dialog casts the context to Activity, so this adapter needs an
                // Activity context.
                helper.getView(R.id.ll_remake).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtils.showIntroDialog((Activity) mContext, "备注：" + result.getCheckRemark(), "查看备注");
                    }
                });

                helper.getView(R.id.ll_image).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 弹出图片预览窗口
                        String picUrl = result.getCheckPicUrl();
                        // The picture string is comma-separated, and the viewer always opens at
                        // the first picture, e.g. "a.jpg,b.jpg" starts on a.jpg.
                        List<String> picUrls = Arrays.asList(picUrl.split(","));
                        ImageViewerHelper.showImages(mContext, picUrls, 0);
                    }
                });
                break;
        }
    }

    private void onHeaderClick(BaseViewHolder helper, TaskItemListBean taskItemListBean, View v) {
        int pos = helper.getAdapterPosition();

        if (taskItemListBean.isExpanded()) {
            collapse(pos);
        } else {
            if (exclusiveExpand) {
                // The tapped header is kept as an object because collapsing headers above it
                // removes their children and shifts its position; e.g. if the header above had two
                // children open, the tapped one moves up by two, and indexOf finds it again.
                IExpandable exp = (IExpandable) getData().get(pos);
                // 收起其他已展开的条目
                for (int i = getHeaderLayoutCount(); i < getData().size(); i++) {
                    IExpandable expandable = (IExpandable) getData().get(i);
                    if (expandable.isExpanded()) {
                        collapse(i);
                    }
                }
                // Adding the header count turns the data index back into an adapter position for
                // expand.
                expand(getData().indexOf(exp) + getHeaderLayoutCount());
            } else {
                //有子项时才展开
                if (taskItemListBean.getTaskRelateList().size() > 0) {
                    // Only the non-exclusive path checks for children, so there a header with an
                    // empty list stays collapsed.
                    expand(pos);
                }
            }
        }

    }

    public boolean isExclusiveExpand() {
        return exclusiveExpand;
    }

    public void setExclusiveExpand(boolean exclusiveExpand) {
        this.exclusiveExpand = exclusiveExpand;
    }
}
