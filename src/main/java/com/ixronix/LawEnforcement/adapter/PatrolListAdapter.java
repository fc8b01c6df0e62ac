/*
 * Shows an inspection task as type, inspected subject, time, inspector, state name, task number
 * and a result line. The result line is built from HTML through Html.fromHtml so that part of it
 * can carry its own colour.
 */
package com.ixronix.LawEnforcement.adapter;

import android.text.Html;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.entry.PatrolListBean;

import java.util.List;

public class PatrolListAdapter extends BaseQuickAdapter<PatrolListBean, BaseViewHolder> {
    public PatrolListAdapter(int layoutResId, @Nullable List<PatrolListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PatrolListBean item) {
        helper.setText(R.id.tv_type, item.getTaskTypeName())
                .setText(R.id.tv_name,"检查主体："+item.getRestaurantOrgName())
                .setText(R.id.tv_time,"检查时间："+item.getCreateTime())
                .setText(R.id.tv_zf_name,"检查人员："+ item.getUserName())
                .setText(R.id.tv_state, item.getTaskstateName())
                .setText(R.id.tv_number,"检查编号："+ item.getTaskNo())
                .setText(R.id.tv_deal_result, Html.fromHtml("检查结果：共检查<font color=\"#257FEB\">2</font>项,"+item.getResultDesc()));
        // Task state 190 draws the state in the main colour and shows the result line. Every other
        // state uses orange and hides the result line.
        if (item.getTaskState()==190){
            helper.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.main_color)).setGone(R.id.tv_deal_result,true);
        }else{
            helper.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.orange)).setGone(R.id.tv_deal_result,false);
        }
    }
}
