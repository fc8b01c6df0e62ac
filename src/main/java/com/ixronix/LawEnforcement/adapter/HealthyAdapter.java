/*
 * Binds each staff member's record to a row: the health certificate image, name, role names, a
 * mobile line with a grey #999999 label built by UiUtils, and the certificate validity period.
 */
package com.ixronix.LawEnforcement.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.entry.ShopUserListBean;

import app.util.ImageLoader;
import app.util.UiUtils;

import java.util.List;

public class HealthyAdapter extends BaseQuickAdapter<ShopUserListBean, BaseViewHolder> {

    public HealthyAdapter(int layoutResId, @Nullable List<ShopUserListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ShopUserListBean item) {
        ImageLoader.loadImage(mContext, item.getHealthPic(), helper.getView(R.id.iv_image));
        helper.setText(R.id.tv_title, item.getUserName())
                .setText(R.id.tv_work, item.getRoleNames())
                .setText(R.id.tv_mobile,
                        UiUtils.buildColoredText("联系方式：",item.getMobile(), "#999999"));
        // A missing start or end time shows as "----", so a record with only an end date reads
        // "----至" followed by that date.
        String startTime = "----";
        String endTime = "----";
        if (!TextUtils.isEmpty(item.getHealthStartTime())) {
            startTime = item.getHealthStartTime();
        }
        if (!TextUtils.isEmpty(item.getHealthEndTime())) {
            endTime = item.getHealthEndTime();
        }
        helper.setText(R.id.tv_time, startTime + "至" + endTime);

    }
}
