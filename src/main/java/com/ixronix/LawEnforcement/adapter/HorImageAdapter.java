/*
 * Shows a horizontal row of images. Each data string is loaded into the item's iv_image through
 * ImageLoader, and no other view is bound.
 */
package com.ixronix.LawEnforcement.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.LawEnforcement.R;

import app.util.ImageLoader;

import java.util.List;

public class HorImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HorImageAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        // Each item string is handed to ImageLoader unchanged as the image source.
        ImageLoader.loadImage(mContext,item,helper.getView(R.id.iv_image));
    }
}
