/*
 * Binds each environment photo record to a row, loading the picture from its URL through
 * ImageLoader into the image view and showing the picture's name as given, with no fallback for a
 * missing name.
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

public class EnvironmentAdapter extends BaseQuickAdapter<OrgPicListBean, BaseViewHolder> {

    public EnvironmentAdapter(int layoutResId, @Nullable List<OrgPicListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, OrgPicListBean item) {
        ImageLoader.loadImage(mContext, item.getPicUrl(),  helper.getView(R.id.iv_image));
        helper.setText(R.id.tv_name, item.getPicName());

    }
}
