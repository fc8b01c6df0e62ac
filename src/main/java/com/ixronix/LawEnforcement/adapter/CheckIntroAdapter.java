/*
 * Binds collapsible intro sections. Each row shows a title and a nested vertical list of
 * MenuIntroAdapter rows built from the item's list. The item's isShown flag decides the nested
 * list's visibility, the arrow icon and whether the bottom view appears.
 */
package com.ixronix.LawEnforcement.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.entry.TaskIntroBean;

import java.util.List;

public class CheckIntroAdapter extends BaseQuickAdapter<TaskIntroBean, BaseViewHolder> {
    public CheckIntroAdapter(int layoutResId, @Nullable List<TaskIntroBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TaskIntroBean item) {
        helper.setText(R.id.tv_key_count, item.getTitle());

        // A new layout manager and adapter are attached on every bind, so a recycled row always
        // shows the current item's list.
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        //必须要有LayoutManager，否则内容显示不出来
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(new MenuIntroAdapter(R.layout.item_menu_intro, item.getList()));

        if (item.isShown()) {
            recyclerView.setVisibility(View.VISIBLE);
            helper.setImageResource(R.id.iv_image, R.mipmap.icon_jiantou_up);
            helper.setGone(R.id.tv_bottom, true);
        } else {
            recyclerView.setVisibility(View.GONE);
            helper.setImageResource(R.id.iv_image, R.mipmap.icon_jiantou_down);
            helper.setGone(R.id.tv_bottom, false);
        }
        // The last data row never shows the bottom view, even when expanded. This overrides the
        // branch above.
        if (helper.getLayoutPosition() == getData().size() - 1) {
            helper.setGone(R.id.tv_bottom, false);
        }
    }
}
