/*
 * Binds score summary cards. Each card shows a formatted score with the points suffix, a
 * description, and an icon and title chosen by score type.
 */
package com.ixronix.LawEnforcement.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.entry.MoreMsgBean;

import app.util.UiUtils;

import java.util.List;

public class CompaniesAdapter extends BaseQuickAdapter<MoreMsgBean, BaseViewHolder> {
    public CompaniesAdapter(int layoutResId, @Nullable List<MoreMsgBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MoreMsgBean item) {
        // The score goes through UiUtils.formatFloat before the suffix is added; the description
        // is shown as given.
        helper.setText(R.id.tv_score, UiUtils.formatFloat(item.getScore())+"分")
                .setText(R.id.tv_intro,item.getScoreDesc());

        // Types 1 to 5 each map to a fixed icon and title. Any other value, including 0, uses the
        // public participation icon and title, the same fallback as in AssessAdapter.
        if(item.getScoreType() ==1){
            helper.setImageResource(R.id.iv_image,R.mipmap.icon_qyzy_qyxx)
                    .setText(R.id.tv_title,"企业信息");
        }else if(item.getScoreType() ==2){
            helper.setImageResource(R.id.iv_image,R.mipmap.icon_qyzy_zcqk)
                    .setText(R.id.tv_title,"自查情况");
        }else if(item.getScoreType() ==3){
            helper.setImageResource(R.id.iv_image,R.mipmap.icon_qyzy_zbjk)
                    .setText(R.id.tv_title,"培训考核");
        }else if(item.getScoreType() ==4){
            helper.setImageResource(R.id.iv_image,R.mipmap.icon_qyzy_jgqk)
                    .setText(R.id.tv_title,"监管情况");
        }else if(item.getScoreType() ==5){
            helper.setImageResource(R.id.iv_image,R.mipmap.icon_qyzy_znfx)
                    .setText(R.id.tv_title,"AI智能分析");
        }else{
            helper.setImageResource(R.id.iv_image,R.mipmap.icon_qyzy_gzcy)
                    .setText(R.id.tv_title,"公众参与");
        }
    }
}
