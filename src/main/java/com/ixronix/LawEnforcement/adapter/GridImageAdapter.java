/*
 * Backs a grid of picked photos that ends in an add tile while fewer than maxCount photos are
 * held. Each photo cell loads its cropped, compressed or original path with Glide and has a delete
 * control that removes it and reports the remaining list. The add tile forwards to
 * OnAddClickListener. The list comes in through setMediaList, and cell size comes from gridWidth,
 * where 0 falls back to a default square.
 */
package com.ixronix.LawEnforcement.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.entity.LocalMedia;
import com.ixronix.LawEnforcement.R;

import app.util.UiUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    public static final int TYPE_ADD = 1;
    public static final int TYPE_PICTURE = 2;
    private Context context;
    private OnAddClickListener addListener;
    /**
     * Passed to UiUtils.setSquareSize with 3; 0 selects setSquareImageSize instead.
     */
    private int gridWidth;
    private List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * Once the list holds this many photos, the add tile disappears.
     */
    private int maxCount = 3;
    private OnImageDeleteListener deleteListener; // 回调接口，通知删除成功

    public List<LocalMedia> getMediaList() {
        return mediaList;
    }

    public OnImageDeleteListener getDeleteListener() {
        return deleteListener;
    }

    public interface OnAddClickListener {
        void onAddClick();
    }

    public interface OnImageDeleteListener {
        void onImageDeleted(List<LocalMedia> mediaList);
    }

    //建立构造函数的参数与成员变量的关联
    public GridImageAdapter(Context context, OnAddClickListener addListener, int gridWidth) {
        this.context = context;
        this.addListener = addListener;
        this.gridWidth = gridWidth;
    }

    public int getGridWidth() {
        return gridWidth;
    }

    @Override
    public int getItemCount() {
        // With maxCount 3, two photos give 3 items (two photos plus the add tile), and three
        // photos also give 3 items with no add tile.
        return mediaList.size() < maxCount ? mediaList.size() + 1 : mediaList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The add tile is the position just past the last photo, which is index 0 for an empty
        // list.
        if (isAddPosition(position)) {
            return TYPE_ADD; // 添加按钮的类型
        } else {
            return TYPE_PICTURE; // 普通图片的类型
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // setGridWidth triggers a full rebind, so the square size is reapplied on every bind.
        if (gridWidth==0){
            UiUtils.setSquareImageSize(context, holder.ivImage);
        }else {
            UiUtils.setSquareSize(holder.ivImage, gridWidth, 3);
        }

        if (getItemViewType(position) == TYPE_ADD) {
            // 设置添加按钮的图片和点击事件
            holder.ivImage.setImageResource(R.mipmap.icon_picjia);
            holder.ivImage.setOnClickListener(v -> onAddClick(v));
            // INVISIBLE hides the delete control but keeps its space in the layout.
            holder.llDel.setVisibility(View.INVISIBLE);
        } else {
            // 设置普通图片的图片和删除按钮的点击事件
            holder.llDel.setVisibility(View.VISIBLE);
            // The position is read from the holder at click time, so it stays correct after
            // earlier deletions shift the cells.
            holder.llDel.setOnClickListener(v -> onDeleteClick(holder, v));

            LocalMedia media = mediaList.get(position);
            String path = "";
            // A cropped but uncompressed image uses its crop path. Any compressed image uses its
            // compress path, because compression is taken as the final result. Anything else uses
            // the original path.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            // 图片
            if (media.isCompressed()) {
                // The size is logged in whole kilobytes, so 153600 bytes shows as 150k.
                Log.i("compress image result:", new File(media.getCompressPath()).length() / 1024 + "k");
                Log.i("压缩地址::", media.getCompressPath());
            }

            Log.i("原图地址::", media.getPath());
            if (media.isCut()) {
                Log.i("裁剪地址::", media.getCutPath());
            }

            holder.tvDuration.setVisibility(View.GONE);

            // centerCrop fills the square cell, the colour placeholder shows while loading, and
            // ALL caches both the source and the transformed image on disk.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.color.home_color)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(holder.itemView.getContext())
                    .load(path)
                    .apply(options)
                    .into(holder.ivImage);

            //itemView 的点击事件
            if (itemClickListener != null) {
                // The click listener is attached only if one is set at bind time; one set later
                // applies from the next rebind.
                holder.itemView.setOnClickListener(v -> onItemClick(holder, v));
            }
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = View.inflate(context, R.layout.item_select_img, null);
        return new ViewHolder(view);
    }

    // 自定义ViewHolder
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivImage;
        public LinearLayout llDel;
        public TextView tvDuration;


        public ViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.fiv);
            llDel = itemView.findViewById(R.id.ll_del);
            tvDuration = itemView.findViewById(R.id.tv_duration);
        }
    }

    /**
     * 判断位置是否是添加按钮的位置
     */
    private boolean isAddPosition(int position) {
        return position == (mediaList.size() == 0 ? 0 : mediaList.size());
    }

    /**
     * 添加按钮点击事件
     */
    private void onAddClick(View v) {
        addListener.onAddClick();
    }

    public void setMediaList(List<LocalMedia> mediaList) {
        // Keeps the caller's list itself, so deletions here change that list too; the grid is not
        // refreshed here.
        this.mediaList = mediaList;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setGridWidth(int gridWidth) {
        this.gridWidth = gridWidth;
        notifyDataSetChanged();
    }

    // 删除按钮点击事件
    private void onDeleteClick(ViewHolder holder, View v) {
        int position = holder.getAdapterPosition();
        // NO_POSITION means the cell is no longer bound to an adapter position, so the tap is
        // ignored.
        if (position != RecyclerView.NO_POSITION) {
            mediaList.remove(position);
            notifyItemRemoved(position);
            // Redraws the cells from the removed index onward so they show their shifted
            // positions.
            notifyItemRangeChanged(position, mediaList.size());
            // 通知删除成功
            if (deleteListener != null) {
                // Passes the adapter's own list, now one item shorter.
                deleteListener.onImageDeleted(mediaList);

            }
        }
    }

    public void setOnImageDeleteListener(OnImageDeleteListener listener) {
        this.deleteListener = listener;

    }

    /******************************
     * 点击事件使用接口回调方式进行点击操作
     **********/

    //*建立成员变量监听
    public OnItemClickListener itemClickListener;

    //*自定义公开的建立的接口并且定义抽象方法
    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    //*建立设置监听函数的关键方法
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    //*回调接口中的抽象函数
    private void onItemClick(ViewHolder holder, View v) {
        // The position is read at click time, so it reflects any deletions since the cell was
        // bound.
        int position = holder.getAdapterPosition();
        itemClickListener.onItemClick(position, v);
    }


}
