/*
 * Lists check items grouped under section headers. A header is shown above an item only when its
 * showTitle differs from the previous item's, so items share a header only when they are adjacent.
 * Each row also has an optional key marker and an optional note or remark. The header is coloured
 * green or red by the item's isSuccess.
 */
package com.ixronix.LawEnforcement.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.entry.TaskCheckItemListBean;

import java.util.List;

public class MenuIntroAdapter extends BaseQuickAdapter<TaskCheckItemListBean, BaseViewHolder> {
    public MenuIntroAdapter(int layoutResId, @Nullable List<TaskCheckItemListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TaskCheckItemListBean item) {
        helper.setText(R.id.tv_title,item.getItemTypeName());
        // Key items show tv_key and get leading full-width spaces in the title, which leaves room
        // for the marker. Both branches overwrite the title set just above.
        if (item.getIsKey()==1){
            helper.setGone(R.id.tv_key,true);
            helper.setText(R.id.tv_title,"　　 "+item.getItemTypeName());
        }else{
            helper.setGone(R.id.tv_key,false);
            helper.setText(R.id.tv_title,item.getItemTypeName());
        }
        // Each row is compared with the previous item to decide its header. A row that starts a
        // new section after the first also shows tv_bottom1, and the first row shows its header
        // without it. The previous item's showTitle must not be null, or equals throws.
        if (helper.getLayoutPosition()>0){
            TaskCheckItemListBean topItem = getData().get(helper.getLayoutPosition()-1);
            if (topItem.getShowTitle().equals(item.getShowTitle())){
                helper.setGone(R.id.tv_show_title,false).setGone(R.id.tv_bottom1,false);
            }else {
                helper.setGone(R.id.tv_show_title,true).setText(R.id.tv_show_title,item.getShowTitle()).setGone(R.id.tv_bottom1,true);
            }
        }else {
            helper.setGone(R.id.tv_show_title,true).setText(R.id.tv_show_title,item.getShowTitle()).setGone(R.id.tv_bottom1,false);
        }
        if (TextUtils.isEmpty(item.getNote())){
            helper.setGone(R.id.tv_note,false);
        }else {
            helper.setGone(R.id.tv_note,true).setText(R.id.tv_note,"备注："+item.getNote());
        }
        // A non-empty remark replaces the note in tv_note. With an empty remark, the note's
        // visibility is applied again, so tv_note is shown only when a note exists.
        if (TextUtils.isEmpty(item.getRemark())){
            helper.setGone(R.id.tv_note,!TextUtils.isEmpty(item.getNote()));
        }else {
            helper.setGone(R.id.tv_note,true).setText(R.id.tv_note,"备注："+item.getRemark());
        }
        // Only isSuccess 1 makes the header green. Any other value makes it red.
        if (item.getIsSuccess()==1){
            helper.setTextColor(R.id.tv_show_title, mContext.getResources().getColor(R.color.green));
        }else {
            helper.setTextColor(R.id.tv_show_title, mContext.getResources().getColor(R.color.red1));
        }
    }
}
