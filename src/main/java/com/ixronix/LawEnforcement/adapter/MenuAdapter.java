/*
 * Renders menu groups, each with a title, a coloured line and a nested four-column grid of child
 * menus built with MineChildrenAdapter. A click on a child is routed by its menu URL. Some URLs
 * start an activity through the adapter's context, and others post a ChildEvent on the default
 * EventBus for a subscriber to act on. Both statistics URLs match a branch but do nothing.
 */
package com.ixronix.LawEnforcement.adapter;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.activity.CheckListActivity;
import com.ixronix.LawEnforcement.activity.NoticeActivity;
import com.ixronix.LawEnforcement.entry.ChildEvent;
import com.ixronix.LawEnforcement.entry.MenuBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MenuAdapter extends BaseQuickAdapter<MenuBean, BaseViewHolder> {
    public MenuAdapter(int layoutResId, @Nullable List<MenuBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MenuBean item) {
        helper.setText(R.id.tv_title,item.getMenuName());
        // A colour is set only for the office and statistics groups. For any other URL the line
        // keeps whatever colour the view already has.
        if ("/zfapp/office".equals(item.getMenuUrl())) {
            helper.setBackgroundColor(R.id.v_line, mContext.getResources().getColor(R.color.main_color));
        }else if ("/zfapp/statistics".equals(item.getMenuUrl())) {
            helper.setBackgroundColor(R.id.v_line, mContext.getResources().getColor(R.color.green));
        }
        RecyclerView recycler_view=helper.getView(R.id.recycler_view);
        //设置固定大小
        recycler_view.setHasFixedSize(true);
        //设置默认布局
        recycler_view.setLayoutManager(new GridLayoutManager(mContext, 4));
        //设置适配器
        MineChildrenAdapter mineChildrenAdapter=new MineChildrenAdapter(R.layout.item_mine_children, item.getChildren());
        recycler_view.setAdapter(mineChildrenAdapter);

        mineChildrenAdapter.setOnItemClickListener((adapter, view, position) -> {
            handleMenuClick(adapter,view,position);
        });
    }
    // 抽离内部点击事件
    private void handleMenuClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is read from the child adapter that was clicked, so position indexes that
        // group's children, not the outer list.
        MenuBean menu = (MenuBean) adapter.getData().get(position);
        if ("/zfapp/office/inspectionlist".equals(menu.getMenuUrl())) {
            mContext.startActivity(new Intent(mContext, CheckListActivity.class));
        } else if ("/zfapp/office/orglist".equals(menu.getMenuUrl())) {
            // The org list and address book entries post a ChildEvent through EventBus instead of
            // starting an activity.
            EventBus.getDefault().post(new ChildEvent(37, 2, null));
        } else if ("/zfapp/office/notice".equals(menu.getMenuUrl())) {
            mContext.startActivity(new Intent(mContext, NoticeActivity.class));
        } else if ("/zfapp/office/addressBook".equals(menu.getMenuUrl())) {
            // Same event as the org list entry, told apart only by its second argument.
            EventBus.getDefault().post(new ChildEvent(37, 3, null));
        } else if ("/zfapp/statistics/inspection".equals(menu.getMenuUrl())) {
            // 统计菜单暂无跳转
        } else if ("/zfapp/statistics/intelligent".equals(menu.getMenuUrl())) {
            // 统计菜单暂无跳转
        }
    }
}
