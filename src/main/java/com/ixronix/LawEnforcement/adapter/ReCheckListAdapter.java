/*
 * Binds inspection task rows and uses the numeric task state to choose which result views show and
 * in what colour. The common text (number, state name, blue type name, subject, inspector, result)
 * is set first, with valueOrNone fallbacks. Next come the recheck line and the time line. Then a
 * per-state block toggles the result text, the result-handling block, the rectified note, the
 * remaining or overdue days and the delete icon. The delete icon is registered as a child click,
 * so deletion is handled through the adapter's child-click listener.
 */
package com.ixronix.LawEnforcement.adapter;

import android.text.Html;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.entry.RecheckListBean;

import app.util.UiUtils;

import java.util.List;

public class ReCheckListAdapter extends BaseQuickAdapter<RecheckListBean, BaseViewHolder> {
    public ReCheckListAdapter(int layoutResId, @Nullable List<RecheckListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, RecheckListBean item) {
        // Html.fromHtml colours only the type name blue; the label before it keeps the default
        // text colour.
        helper.setText(R.id.tv_name, "检查编号：" + item.getTaskNo())
                .setText(R.id.tv_state, UiUtils.valueOrNone(item.getTaskstateName()))
                .setText(R.id.tv_type, Html.fromHtml("检查类型：<font color=\"#257FEB\">" + UiUtils.valueOrNone(item.getTaskTypeName()) +
                        "</font>"))
                .setText(R.id.tv_check_main, "检查主体：" + UiUtils.valueOrNone(item.getRestaurantOrgName()))
                .setText(R.id.tv_check_user, "检查人员：" + UiUtils.valueOrNone(item.getUserName()))
                .setText(R.id.tv_result, "检查结果：" + UiUtils.valueOrNone(item.getResultDesc()));

        // In this library setGone(id, true) makes the view visible and false hides it; the recheck
        // line shows only when a handle-state name exists, reading 复查结果： followed by that name.
        if(TextUtils.isEmpty(item.getHandleStateName())){
            helper.setGone(R.id.tv_recheck_time,false);
        }else{
            helper.setGone(R.id.tv_recheck_time,true)
                    .setText(R.id.tv_recheck_time, "复查结果：" + item.getHandleStateName());
        }

        // Without a check time the line falls back to the planned window, printing the task start
        // and end joined by ~.
        if (TextUtils.isEmpty(item.getCheckTime())) {
            helper.setText(R.id.tv_time, "检查时间：" + item.getTaskStartTime() + "~" + item.getTaskEndTime());
        } else {
            helper.setText(R.id.tv_time, "检查时间：" + UiUtils.valueOrNone(item.getCheckTime()));
        }

        // Both fallbacks turn an empty or null value into 无, so the handling lines always print
        // something, e.g. 整改期限：无.
        String resultDeal = TextUtils.isEmpty(item.getHandleModelName()) ? "无" : item.getHandleModelName();
        String changTime = TextUtils.isEmpty(item.getChgBeforeTime()) ? "无" : item.getChgBeforeTime();
        // States 189 and 194 show only the state, in yellow2, and the delete icon; every
        // result-related view is hidden.
        if (item.getTaskState() == 189 || item.getTaskState() == 194) {
            //隐藏结果，只显示删除图标
            helper.setGone(R.id.tv_result, false)
                    .setGone(R.id.ll_result, false)
                    .setGone(R.id.tv_already, false)
                    .setGone(R.id.tv_reduce_time, false)
                    .setGone(R.id.iv_delete, true)
                    .setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.yellow2));
        } else if (item.getTaskState() == 190) {
            helper.setGone(R.id.tv_result, true)
                    .setGone(R.id.tv_already, false)
                    .setGone(R.id.tv_reduce_time, false)
                    .setGone(R.id.iv_delete, false)
                    .setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.green));
            // Under state 190, handle state 1 hides the result-handling block; any other value
            // shows it with the resultDeal and changTime texts.
            if (item.getHandleState() == 1) {
                //隐藏结果处理
                helper.setGone(R.id.ll_result, false);
            } else {
                helper.setGone(R.id.ll_result, true)
                        .setText(R.id.tv_result_deal, "结果处理：" + resultDeal)
                        .setText(R.id.tv_change_time, "整改期限：" + changTime);
            }
        } else if (item.getTaskState() == 191) {
            // State 191 shows the result, the handling block and the rectified note built from the
            // rectify time; the day counter and delete icon stay hidden.
            helper.setGone(R.id.tv_result, true)
                    .setGone(R.id.ll_result, true)
                    .setGone(R.id.tv_already, true)
                    .setGone(R.id.tv_reduce_time, false)
                    .setGone(R.id.iv_delete, false)
                    .setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.yellow2))
                    .setText(R.id.tv_result_deal, "结果处理：" + resultDeal)
                    .setText(R.id.tv_change_time, "整改期限：" + changTime)
                    .setText(R.id.tv_already,"商家已于"+item.getRectifyTime()+"完成整改");
        }else if(item.getTaskState()==192){
            // States 192 and 193 show the same set of views and differ only in colour and day
            // label: 192 shows 剩余时间 in the main colour, while 193 shows 超时时间 with the count in
            // red, e.g. lastDay 3 gives 超时时间：3天.
            helper.setGone(R.id.tv_result, true)
                    .setGone(R.id.ll_result, true)
                    .setGone(R.id.tv_already, false)
                    .setGone(R.id.tv_reduce_time, true)
                    .setGone(R.id.iv_delete, false)
                    .setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.main_color))
                    .setText(R.id.tv_result_deal, "结果处理：" + resultDeal)
                    .setText(R.id.tv_change_time, "整改期限：" + changTime)
                    .setText(R.id.tv_reduce_time, "剩余时间：" + item.getLastDay() + "天");
        }else if(item.getTaskState()==193){
            helper.setGone(R.id.tv_result, true)
                    .setGone(R.id.ll_result, true)
                    .setGone(R.id.tv_already, false)
                    .setGone(R.id.tv_reduce_time, true)
                    .setGone(R.id.iv_delete, false)
                    .setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.red1))
                    .setText(R.id.tv_result_deal, "结果处理：" + resultDeal)
                    .setText(R.id.tv_change_time, "整改期限：" + changTime)
                    .setText(R.id.tv_reduce_time, Html.fromHtml("超时时间：<font color=\"#F04C4C\">" + item.getLastDay() + "</font>天"));
        }else if(item.getTaskState()==195){
            //按handleState区分显示
            helper.setGone(R.id.iv_delete, false);
            // State 195 never shows the delete icon. Handle state 1 shows the result in green,
            // with no handling or day views. Any other value shows the full handling block and the
            // remaining days in the main colour. The rectified note stays hidden either way.
            if(item.getHandleState()==1){
                helper.setGone(R.id.tv_result, true)
                        .setGone(R.id.tv_already, false)
                        .setGone(R.id.tv_reduce_time,false)
                        .setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.green))
                        .setGone(R.id.ll_result, false);
            }else {
                helper.setGone(R.id.tv_result, true)
                        .setGone(R.id.ll_result, true)
                        .setGone(R.id.tv_already, false)
                        .setGone(R.id.tv_reduce_time, true)
                        .setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.main_color))
                        .setText(R.id.tv_result_deal, "结果处理：" + resultDeal)
                        .setText(R.id.tv_change_time, "整改期限：" + changTime)
                        .setText(R.id.tv_reduce_time,  "剩余时间：" + item.getLastDay() + "天");
            }
        }
        // Registering the id on every bind lets the adapter's child-click listener receive taps on
        // the delete icon whenever it is visible.
        helper.addOnClickListener(R.id.iv_delete);//删除图标设置删除点击效果
    }
}
