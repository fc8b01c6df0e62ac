/*
 * Loads notice pages with presenter.loadNoticePage. onRefresh resets pageIndex to 1, and
 * onLoadMoreRequested moves it one page ahead. showNotices replaces the list for page 1, appends
 * later pages and ends load more once pageIndex reaches the page count. A delete goes through the
 * swipe menu, a confirmation dialog and presenter.deleteNotices. onDeleteSuccess then closes the
 * remembered menu and reloads the list. The add button opens AddNoticeActivity.
 */
package com.ixronix.LawEnforcement.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.adapter.NoticeAdapter;
import com.ixronix.LawEnforcement.base.BasePActivity;
import com.ixronix.LawEnforcement.entry.NoticeBean;
import com.ixronix.LawEnforcement.entry.PagerBean;
import com.ixronix.LawEnforcement.widget.ListDecoration;
import com.ixronix.LawEnforcement.widget.LoadingLayout;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.area.picker.DialogUtils;
import app.constant.CommonConstants;
import app.presenter.NoticePresenter;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Notice list with pull to refresh, load more and a swipe delete menu. The list reloads from page 1
 * on every resume.
 */
public class NoticeActivity extends BasePActivity<NoticeActivity, NoticePresenter>
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.swipe_recycler)
    public SwipeRecyclerView swipeRecycler;
    @BindView(R.id.loading_layout)
    public LoadingLayout mLoadingLayout;

    /**
     * Page last requested, starting from 1. showNotices reads it to decide between replacing and
     * appending.
     */
    private int pageIndex = 1;
    private NoticeAdapter adapter;
    /**
     * Menu of the row whose delete is being confirmed. onDeleteSuccess closes it.
     */
    private SwipeMenuBridge pendingSwipeMenu;

    @Override
    public int getLayoutId() {
        return R.layout.activity_notice;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        setBarTitle("公告列表");
        adapter = new NoticeAdapter(R.layout.item_notice, null);
        swipeRefresh.setOnRefreshListener(this);
        swipeRecycler.setHasFixedSize(true);
        ListDecoration decoration = new ListDecoration(getResources().getDimensionPixelOffset(R.dimen.margin_10),
                getResources().getDimensionPixelOffset(R.dimen.margin_10), false, false);
        swipeRecycler.addItemDecoration(decoration);
        swipeRecycler.setLayoutManager(new LinearLayoutManager(this));
        swipeRecycler.setSwipeMenuCreator(menuCreator);
        swipeRecycler.setOnItemMenuClickListener(menuClickListener);
        swipeRecycler.setAdapter(adapter);
        // The adapter calls onLoadMoreRequested when the list scrolls to its end.
        adapter.setOnLoadMoreListener(this, swipeRecycler);
    }

    @Override
    public void initData() {

    }

    @Override
    public NoticePresenter createPresenter() {
        return new NoticePresenter();
    }

    public void showNotices(PagerBean<NoticeBean> bean) {
        mLoadingLayout.showContent();
        swipeRefresh.setRefreshing(false);
        // Page 1 replaces the data. A later page with items is appended, and a later page with no
        // items ends load more.
        if (pageIndex == 1) {
            adapter.setNewData(bean.getList());
        } else {
            if (bean.getList().size() > 0) {
                adapter.addData(bean.getList());
            } else {
                if (bean.getList().size() < CommonConstants.PAGE_SIZE) {
                    adapter.addData(bean.getList());
                    adapter.loadMoreEnd(false);
                } else {
                    adapter.loadMoreEnd(false);
                }
            }
        }
        // When pageIndex reaches the page count, load more ends with true if everything fit on
        // page 1 and false otherwise. For example, with 3 pages, the page 3 result is appended and
        // then ends with false.
        if (pageIndex >= bean.getPages()) {
            if (pageIndex == 1) {
                adapter.loadMoreEnd(true);
            } else {
                adapter.loadMoreEnd(false);
            }
        }
        // The empty state is shown only when the list holds nothing after merging.
        if (adapter.getData().size() == 0) {
            mLoadingLayout.showEmpty();
        }
    }

    @OnClick(R.id.tv_add)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                startActivity(new Intent(this, AddNoticeActivity.class));
                break;
        }
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        presenter.loadNoticePage(this, pageIndex);
    }

    @Override
    public void onLoadMoreRequested() {
        // The index is increased before the request, so after page 1 this asks for page 2.
        presenter.loadNoticePage(this, ++pageIndex);
    }

    public void onLoadFailed() {
        // After a failure, existing items stay on screen, and the empty state shows only if there
        // are none.
        if (adapter.getData().size() == 0) {
            mLoadingLayout.showEmpty();
        }
        swipeRefresh.setRefreshing(false);
    }

    /**
     * Closes the swiped row's menu and reloads from page 1, so the deleted notice disappears.
     */
    public void onDeleteSuccess() {
        if (pendingSwipeMenu != null) {
            pendingSwipeMenu.closeMenu();
        }
        ToastUtils.showShortToast(this, "删除成功");
        onRefresh();
    }

    private void onDeleteMenuClick(SwipeMenuBridge menu, int position) {
        pendingSwipeMenu = menu;
        // position indexes the adapter's data. The dialog captures this bean, and the menu stays
        // open until cancel or a successful delete.
        NoticeBean bean = (NoticeBean) adapter.getData().get(position);
        DialogUtils.showOkCancelDialog(this, "删除公告", "是否删除此条公告", "删除", "取消", new DialogUtils.OkCancelListener() {
            @Override
            public void onOk() {
                List<String> ids = new ArrayList<>();
                ids.add(bean.getNoticeId());
                // The delete request takes a list of ids, here holding only this notice's id.
                presenter.deleteNotices(NoticeActivity.this, ids);
            }

            @Override
            public void onCancel() {
                menu.closeMenu();
            }
        });
    }

    private OnItemMenuClickListener menuClickListener = (menu, position) -> onDeleteMenuClick(menu, position);

    /**
     * Adds one red delete item to the right menu only. Its width is the margin_44 dimension, and
     * it fills the row's height.
     */
    private void createSwipeMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
        int width = getResources().getDimensionPixelSize(R.dimen.margin_44);
        SwipeMenuItem deleteItem = new SwipeMenuItem(this).setBackground(R.color.red)
                .setText("删\n除").setTextColor(getResources().getColor(R.color.white))
                .setWidth(width).setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        rightMenu.addMenuItem(deleteItem);
    }

    private SwipeMenuCreator menuCreator = (leftMenu, rightMenu, viewType) -> createSwipeMenu(leftMenu, rightMenu, viewType);

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1, so a notice added or changed meanwhile shows up once.
        onRefresh();
    }
}
