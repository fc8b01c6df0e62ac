/*
 * Lists organisation pictures. Each OrgPicListBean's picture URL is loaded into iv_image through
 * ImageLoader, and its picture name is written to tv_name below it.
 */
package com.ixronix.LawEnforcement.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.entry.OrgPicListBean;

import app.util.ImageLoader;

import java.util.List;

public class LicenseAdapter extends BaseQuickAdapter<OrgPicListBean, BaseViewHolder> {
    public LicenseAdapter(int layoutResId, @Nullable List<OrgPicListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, OrgPicListBean item) {
        ImageLoader.loadImage(mContext,item.getPicUrl(),helper.getView(R.id.iv_image));
        helper.setText(R.id.tv_name,item.getPicName());
    }
}
