/*
 * Renders a two-level expandable list of assessment scores. Group rows (AssessListBean) show a
 * category title chosen by score type, a formatted score and an arrow. Child rows
 * (AssessChildrenBean) show an item name and a description whose colour depends on its wording.
 * Tapping a group row toggles it through the base adapter's expand and collapse, which insert or
 * remove that group's children in the shared data list. When singleExpand is set, opening a group
 * first collapses every expanded group, so at most one stays open.
 */
package com.ixronix.LawEnforcement.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.entry.AssessChildrenBean;
import com.ixronix.LawEnforcement.entry.AssessListBean;

import app.util.UiUtils;

import java.util.List;

public class AssessAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * View type constants. Each item's getItemType must return one of these; the constructor maps
     * them to layouts.
     */
    public final static int TYPE_COMPANY_INFO=0;
    public final static int TYPE_ASSESS_ITEM=1;
    /**
     * Off by default, so several groups can be open at once until setSingleExpand(true) is called.
     */
    private boolean singleExpand = false;
    public AssessAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_COMPANY_INFO, R.layout.item_companies_info);
        addItemType(TYPE_ASSESS_ITEM, R.layout.item_assess_item);
    }

    /**
     * 切换展开/关闭
     *
     */
    private void toggleExpand(BaseViewHolder helper, AssessListBean level0Item, View view) {
        // The position is read at click time, not bind time. It is an adapter position, which
        // counts header rows, as expand and collapse expect.
        int pos = helper.getAdapterPosition();

        if (level0Item.isExpanded()) {
            collapse(pos);
        } else {

            if (singleExpand) {
                // The item itself is kept because collapsing groups above it removes their
                // children and shifts its index.
                IExpandable currentExpandItem = (IExpandable) getData().get(pos);

                //折叠其他
                for (int i = getHeaderLayoutCount(); i < getData().size(); i++) {
                    IExpandable iExpandItem = (IExpandable) getData().get(i);
                    if (iExpandItem.isExpanded()) {
                        collapse(i);
                    }
                }

                //展开当前,展开后position会改变
                pos = getData().indexOf(currentExpandItem) + getHeaderLayoutCount();
                expand(pos);

            } else {
                // In multi-expand mode, a group with no children is not expanded, so its
                // isExpanded flag and arrow stay unchanged.
                if (level0Item.getItemList().size() > 0) {
                    expand(pos);
                }
            }
        }
    }
    @Override
    public void convert(@NonNull BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_COMPANY_INFO:
                AssessListBean lv0 = (AssessListBean) item;
                // Score types 1 to 5 pick fixed titles. Any other value, including 0 or a negative
                // number, falls through to the public participation title.
                if(lv0.getScoreType()==1){
                    helper.setText(R.id.tv_title,"企业信息");
                }else if(lv0.getScoreType()==2){
                    helper.setText(R.id.tv_title,"自检自查");
                }else if(lv0.getScoreType()==3){
                    helper.setText(R.id.tv_title,"培训考核");
                }else if(lv0.getScoreType()==4){
                    helper.setText(R.id.tv_title,"监管情况");
                }else if(lv0.getScoreType()==5){
                    helper.setText(R.id.tv_title,"AI智能分析");
                } else{
                    helper.setText(R.id.tv_title,"公众参与");
                }

                       // The arrow follows the bean's current expanded flag. The score goes
                       // through UiUtils.formatFloat and gets the points suffix.
                       helper.setImageResource(R.id.iv_arrow, lv0.isExpanded() ? R.mipmap.icon_up : R.mipmap.icon_down)
                        .setText(R.id.tv_score, UiUtils.formatFloat(lv0.getScore()) + "分");

                // The listener is reattached on every bind, so it captures this holder and this
                // bean.
                helper.itemView.setOnClickListener(v -> toggleExpand(helper, lv0, v));
                break;
            case TYPE_ASSESS_ITEM:
                AssessChildrenBean lv1 = (AssessChildrenBean) item;

                helper.setText(R.id.tv_name, lv1.getItemName())
                        .setText(R.id.tv_state,lv1.getItemDesc());

                // A null or empty description skips the colouring step entirely.
                if( !TextUtils.isEmpty(lv1.getItemDesc())){
                    // The order of tests matters because "通过" (passed) is a substring of "未通过"
                    // (not passed). The first test excludes that case, so "未通过" reaches the yellow
                    // branch while "通过" alone gets the main colour.
                    if(lv1.getItemDesc().contains("正常")||(lv1.getItemDesc().contains("通过")&&!lv1.getItemDesc().contains("未通过"))||lv1.getItemDesc().contains("未发现问题")){
                        helper.setTextColor(R.id.tv_state,mContext.getResources().getColor( R.color.main_color));
                    }else if(lv1.getItemDesc().contains("异常")||lv1.getItemDesc().contains("未通过")){
                        helper.setTextColor(R.id.tv_state,mContext.getResources().getColor( R.color.yellow2));
                    }else {
                        // Descriptions matching neither set of words get the neutral dark text
                        // colour.
                        helper.setTextColor(R.id.tv_state,mContext.getResources().getColor( R.color.text_color_333));
                    }
                }

                break;
        }
    }


    public boolean getSingleExpand() {
        return singleExpand;
    }

    /**
     * Only affects later taps; groups that are already open stay open.
     */
    public void setSingleExpand(boolean singleExpand) {
        this.singleExpand = singleExpand;
    }
}
