/*
 * Shows a grid of images from plain source strings. Each item's fiv view is sized through
 * UiUtils.setSquareImageSize, then loaded through ImageLoader.
 */
package com.ixronix.LawEnforcement.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.LawEnforcement.R;

import app.util.ImageLoader;
import app.util.UiUtils;

import java.util.List;

public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ImageAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        // Sizing comes first, so the view already has its size when the image is loaded into it.
        UiUtils.setSquareImageSize(mContext,helper.getView(R.id.fiv));
        ImageLoader.loadImage(mContext,item,helper.getView(R.id.fiv));
    }
}
