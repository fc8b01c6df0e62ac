/*
 * Binds each pending task to a list row, choosing the row's title, time line and which of the
 * type, "already rectified" and result labels show from the task state code. State 189 shows the
 * inspection period and the check type in blue; state 191 shows the rectification deadline, the
 * completion note and the handling result. Every row, whatever its state, gets its company-name
 * line.
 */
package com.ixronix.LawEnforcement.adapter;

import android.text.Html;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.entry.UserTaskBean;

import app.util.UiUtils;

import java.util.List;

public class WaitDealAdapter extends BaseQuickAdapter<UserTaskBean, BaseViewHolder> {

    public WaitDealAdapter(int layoutResId, @Nullable List<UserTaskBean> data) {
        super(layoutResId, data);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, UserTaskBean item) {

        // Falls back to "无" when the handling model name is null or empty; only the 191 branch
        // displays it.
        String handleModelName = TextUtils.isEmpty(item.getHandleModelName()) ? "无" : item.getHandleModelName();

        if (item.getTaskState() == 189) {

            helper.setText(R.id.tv_name, "日常检查任务待检查");

            // With this holder's setGone, true makes a view visible and false hides it, so in this
            // state only the type label of the three is shown.
            helper.setGone(R.id.tv_already, false)
                    .setGone(R.id.tv_already, false)
                    .setText(R.id.tv_time, "检查时间：" + item.getTaskStartTime() + "~" +
                            item.getTaskEndTime())
                    .setGone(R.id.tv_type, true)
                    .setGone(R.id.tv_result, false)
                    .setText(R.id.tv_type, Html.fromHtml("检查类型：<font color=\"#257FEB\">" + UiUtils.valueOrNone(item.getTaskTypeName()) + "</font>"));

        } else if (item.getTaskState() == 191) {

            helper.setText(R.id.tv_name, "整改待复查");

            // The reverse of the 189 case: the completion note and result show, the type label is
            // hidden, and the rectify time fills both the deadline and the note.
            helper.setGone(R.id.tv_already, true)
                    .setGone(R.id.tv_result, true)
                    .setText(R.id.tv_time, "整改期限：" + item.getRectifyTime())
                    .setText(R.id.tv_already, "商家已于" + item.getRectifyTime() + "完成整改")
                    .setText(R.id.tv_result, "结果处理：" + handleModelName)
                    .setGone(R.id.tv_type, false);
        }

        // Written outside the branches, so a row in any other state gets only this line updated.
        helper.setText(R.id.tv_org_name, UiUtils.buildColoredText("企业名称：", item.getRestaurantOrgName(),
                "#999999"));
    }

}
