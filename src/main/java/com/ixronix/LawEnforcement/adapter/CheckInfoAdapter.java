/*
 * Binds self-check task rows. Each row shows the task type name, a summary of checked, passed and
 * failed item counts, the check time as its title, and a state badge whose colour and background
 * depend on the task state code.
 */
package com.ixronix.LawEnforcement.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.entry.SelfCheckListBean;

import java.util.List;

public class CheckInfoAdapter extends BaseQuickAdapter<SelfCheckListBean, BaseViewHolder> {
    public CheckInfoAdapter(int layoutResId, @Nullable List<SelfCheckListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SelfCheckListBean item) {
        // The counts are concatenated directly. For example, 10 checked, 8 passed and 2 failed
        // gives "已查10项    合格8项    不合格2项".
        helper.setText(R.id.tv_type, item.getTaskTypeName())
                .setText(R.id.tv_number, "已查"+item.getCheckItemNum()+"项    合格"+item.getPassItemNum()+"项    不合格"+item.getNopassItemNum()+"项")
                .setText(R.id.tv_title, item.getCheckTime())
                .setText(R.id.tv_state,item.getTaskStateName());

        // Only state codes 214, 215 and 216 show the badge, each with its own text colour and
        // rounded background. Any other code hides the badge, even though its text was set above.
        if(item.getTaskState()== 214){
            helper.setGone(R.id.tv_state,true)
                    .setTextColor(R.id.tv_state,mContext.getResources().getColor( R.color.main_color))
                    .setBackgroundRes(R.id.tv_state,R.drawable.shape_blue_solid_22);
        }else  if(item.getTaskState()== 216){
            helper.setGone(R.id.tv_state,true)
                    .setTextColor(R.id.tv_state,mContext.getResources().getColor( R.color.green1))
                    .setBackgroundRes(R.id.tv_state,R.drawable.shape_green1_solid_22);
        }  else  if(item.getTaskState()== 215){
            helper.setGone(R.id.tv_state,true)
                    .setTextColor(R.id.tv_state,mContext.getResources().getColor( R.color.orange))
                    .setBackgroundRes(R.id.tv_state,R.drawable.shape_orange_solid_22);
        }else {
            helper.setGone(R.id.tv_state,false);
        }

    }
}
