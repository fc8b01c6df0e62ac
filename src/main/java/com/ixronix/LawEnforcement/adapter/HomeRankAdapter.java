/*
 * Shows each region's name and draws its score as a rank bar. The bar's progress is always 100, so
 * its width carries the score. The score band picks the bar's colour. The width is set later, in a
 * posted task, relative to the first item's score, which the code uses as the maximum.
 */
package com.ixronix.LawEnforcement.adapter;

import android.os.Handler;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.entry.RegionListBean;

import java.util.List;

public class HomeRankAdapter extends BaseQuickAdapter<RegionListBean, BaseViewHolder> {
    public HomeRankAdapter(int layoutResId, @Nullable List<RegionListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, RegionListBean item) {
        //填充数据
        helper.setText(R.id.tv_title,item.getRegionName()).setProgress(R.id.pb_rank,100);
        /**安全进度条*/
        ProgressBar progressBar=helper.getView(R.id.pb_rank);
        // Bands: 0 to below 60 is red and 60 to below 80 is yellow. Everything else is green,
        // including any negative score, because the first test needs a score of at least 0.
        if (item.getScore()>=0&&item.getScore()<60){
            progressBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progress_red));
        }else if (item.getScore()>=60&&item.getScore()<80){
            progressBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progress_yellow));
        }else {
            progressBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progress_green));
        }

        // The first item's score is the scale for every row, so the list is expected in descending
        // score order. When that score is 0 or less no width is set, which also keeps
        // updateProgressWidth from dividing by zero.
        float max_score=getData().get(0).getScore();
        if (max_score>0){
            //获取容器大小
            ViewGroup.LayoutParams params = progressBar.getLayoutParams();
            // 等布局完成后再按宽度计算
            // Posted so that getWidth() is read after the bar has been laid out. Before layout the
            // width can still be 0.
            new Handler().post(() -> updateProgressWidth(progressBar,helper,params,item,max_score));
        }
    }

    private void updateProgressWidth(ProgressBar progressBar,BaseViewHolder helper,ViewGroup.LayoutParams params, RegionListBean item, float max_score) {
        //根据进度值获得进度条的宽度
        // Read from the bar's container, as the bar itself already has the width of an earlier bind.
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
        int width=((ViewGroup) progressBar.getParent()).getWidth()-margins.leftMargin-margins.rightMargin-mContext.getResources().getDimensionPixelOffset(R.dimen.margin_10);
        // The first row always gets the full width, since its score is the maximum.
        if (helper.getLayoutPosition()==0){
            params.width =  width;
        }else {
            // The width scales linearly with the score and the cast truncates. With 600 px
            // available, a score of 45 against a maximum of 90 gives 300 px. A result of 0 is
            // raised to 20 px so that a low score still shows a sliver of bar.
            int currentWidth = (int) (width * (item.getScore() / max_score));
            if (currentWidth==0){
                params.width = 20;
            }else {
                params.width = currentWidth;
            }

        }
        //设置进度条宽度
        progressBar.setLayoutParams(params);
    }
}
