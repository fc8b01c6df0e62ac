/*
 * Draws a ranked bar chart of task counts per region, where each row shows the region, its count,
 * and a bar whose width is scaled against the first row's count. The data has to be sorted largest
 * first, because item 0 is taken as the maximum and its bar gets the full width.
 */
package com.ixronix.LawEnforcement.adapter;

import android.os.Handler;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.entry.TaskStatisticsBean;

import java.util.List;

public class HomeCountAdapter extends BaseQuickAdapter<TaskStatisticsBean, BaseViewHolder> {

    public HomeCountAdapter(int layoutResId, @Nullable List<TaskStatisticsBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TaskStatisticsBean item) {
        int maxCount = getData().get(0).getTaskNum();
        helper.setText(R.id.tv_title, item.getRegionName()).setText(R.id.tv_count, String.valueOf(item.getTaskNum()))
                .setProgress(R.id.pb_rank, 100);
        ProgressBar progressBar = helper.getView(R.id.pb_rank);
        if (maxCount > 0) {
            RelativeLayout rl_width = helper.getView(R.id.rl_width);
            TextView tv_count = helper.getView(R.id.tv_count);
            ViewGroup.LayoutParams layoutParams = progressBar.getLayoutParams();
            // Posted so the widths are read after layout; at bind time they can still be 0.
            new Handler().post(() -> {
                int width = rl_width.getWidth() - tv_count.getWidth() - mContext.getResources().getDimensionPixelOffset(R.dimen.margin_10);//动态获取最大宽度
                if (helper.getLayoutPosition() == 0) {
                    layoutParams.width = width;
                } else {
                    // For example, a max of 200, a count of 50 and a width of 600 px give 600 ×
                    // 0.25 = 150 px.
                    int dynamicWidth = (int) (width * (Double.valueOf(item.getTaskNum()) / Double.valueOf(maxCount)));
                    // A zero result is raised to 20 px so a very small count still shows a stub.
                    if (dynamicWidth == 0) {
                        layoutParams.width = 20;
                    } else {
                        layoutParams.width = dynamicWidth;
                    }

                }

                //设置进度条的宽度
                progressBar.setLayoutParams(layoutParams);

            });

        }
        // Positions 0 to 2 get progress_blue, and later rows get progress_blue_alaph.
        if (helper.getLayoutPosition() > 2) {
            progressBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progress_blue_alaph));
        } else {
            progressBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progress_blue));
        }

    }
}
