/*
 * Binds a vertical timeline of handling steps. The connector above the first row and the one below
 * the last row are hidden. Each row shows the step name and time, plus a look link whose
 * visibility depends on the handling type and id; taps on the link reach the adapter's child-click
 * listener.
 */
package com.ixronix.LawEnforcement.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.entry.TaskHandleBean;

import java.util.List;

public class RecheckInfoAdapter extends BaseQuickAdapter<TaskHandleBean, BaseViewHolder> {
    public RecheckInfoAdapter(int layoutResId, @Nullable List<TaskHandleBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TaskHandleBean item) {
        // The layout position is compared with the data size, so a list with one item hides both
        // connectors.
        int position = helper.getLayoutPosition();

        if (position == 0) {
            helper.setGone(R.id.line_head, false);
        } else {
            helper.setGone(R.id.line_head, true);
        }

        if (position == getData().size() - 1) {
            helper.setGone(R.id.line_bottom, false);
        } else {
            helper.setGone(R.id.line_bottom, true);
        }

        // The look link shows when the handling type is 207 or the task handle id is 0; e.g. type
        // 100 with id 5 hides it, and type 100 with id 0 shows it.
        if (item.getHandleType() != 207&&item.getTaskHandleId()!=0) {
            //不能点击查看
            helper.setGone(R.id.tv_look, false);
        }else{
            helper.setGone(R.id.tv_look, true);
        }
        helper.setText(R.id.tv_intro, item.getHandleName());
        helper.setText(R.id.tv_time, item.getHandleTime());
        helper.addOnClickListener(R.id.tv_look);
    }
}
