/*
 * Binds public-report rows: the status, creation time, title and content go into text views, and
 * the status colour follows the numeric state. A comma-separated picture string drives an optional
 * nested three-column thumbnail grid. Each bind builds a fresh ImageAdapter over the split URLs. A
 * tap on a thumbnail calls previewImages, which splits the same string again, so the tapped
 * position points at the same URL in the full-screen viewer.
 */
package com.ixronix.LawEnforcement.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.entry.PublicJoinBean;

import app.util.ImageViewerHelper;

import java.util.Arrays;
import java.util.List;

/**
 * @desc: 群众举报列表adapter
 */
public class PublicJoinAdapter extends BaseQuickAdapter<PublicJoinBean, BaseViewHolder> {
    public PublicJoinAdapter(int layoutResId, @Nullable List<PublicJoinBean> data) {
        super(layoutResId, data);
    }

    /**
     * 预览图片
     */
    private void previewImages(String picUrl, BaseQuickAdapter adapter, View view, int position) {
        // Opens the viewer on every URL in the comma-separated string, starting at position; for
        // "a.jpg,b.jpg" and position 1 it holds both images and starts on b.jpg.
        ImageViewerHelper.showImages(mContext, Arrays.asList(picUrl.split(",")), position);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, PublicJoinBean item) {
        helper.setText(R.id.tv_state, item.getSuggStateValue())
                .setText(R.id.tv_time, item.getCreateTime())
                .setText(R.id.tv_title, item.getSuggTitle())
                .setText(R.id.tv_content, item.getSuggContent());
        // State 1 uses the main colour; every other value, 0 included, uses yellow2.
        if (item.getSuggState() == 1) {
            helper.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.main_color));
        } else {
            helper.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.yellow2));
        }
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        String suggPic = item.getSuggPic();
        // An empty or null picture string hides the grid, so a recycled row does not keep the
        // previous item's thumbnails on screen.
        if (TextUtils.isEmpty(suggPic)) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            recyclerView.setHasFixedSize(true);
            // split keeps the order of the URLs, so grid position i is URL i, the same index
            // previewImages later opens.
            ImageAdapter adapter = new ImageAdapter(R.layout.item_select_img, Arrays.asList(suggPic.split(",")));
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                //弹出图片浏览功能
                previewImages(suggPic, adapter1, view, position);
            });
        }
    }
}
