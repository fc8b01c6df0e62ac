/*
 * Binds violation rows: ImageLoader loads the picture URL into the image view, and the
 * description, organisation, video name and update time fill four text views. The two clickable
 * views are registered on every bind and reach the adapter's child-click listener, which tells
 * them apart by view id.
 */
package com.ixronix.LawEnforcement.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.entry.ViolationBean;

import app.util.ImageLoader;

import java.util.List;

public class ViolationListAdapter extends BaseQuickAdapter<ViolationBean, BaseViewHolder> {
    public ViolationListAdapter(int layoutResId, @Nullable List<ViolationBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ViolationBean item) {
        // Both the text block and the re-look button go through the child-click listener; a tap on
        // the picture is an item click.
        helper.addOnClickListener(R.id.ll_item);
        helper.addOnClickListener(R.id.tv_re_look);
        ImageLoader.loadImage(mContext, item.getViolationPic(), helper.getView(R.id.iv_image));
        helper.setText(R.id.tv_name, item.getViolationDesc())
                .setText(R.id.tv_position, item.getOrgName())
                .setText(R.id.tv_address, item.getVideoName())
                .setText(R.id.tv_time, item.getUpdateTime());
    }
}
