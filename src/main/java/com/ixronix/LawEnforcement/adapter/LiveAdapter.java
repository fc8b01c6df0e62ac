/*
 * Lists videos with their cover picture and name, and marks one row as selected. The selected
 * row's title uses the main colour and all others use the 333 text colour. The selection is one
 * layout position held in the adapter, and setSelectedPosition stores it and redraws every row.
 */
package com.ixronix.LawEnforcement.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.entry.VideoBean;

import app.util.ImageLoader;

import java.util.List;

public class LiveAdapter extends BaseQuickAdapter<VideoBean, BaseViewHolder> {
    /**
     * Layout position of the highlighted row. It starts at 0, so the first video is highlighted
     * before any selection is made.
     */
    private int selectedPosition=0;
    public LiveAdapter(int layoutResId, @Nullable List<VideoBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VideoBean item) {
        ImageLoader.loadImage(mContext,item.getVideoPic(),helper.getView(R.id.iv_image));
        helper.setText(R.id.tv_title,item.getVideoName());
        if (helper.getLayoutPosition()==selectedPosition){
            helper.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.main_color));
        }else{
            helper.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.text_color_333));
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh is needed because both the old and the new selected rows must rebind to
        // change colour.
        notifyDataSetChanged();
    }
}
