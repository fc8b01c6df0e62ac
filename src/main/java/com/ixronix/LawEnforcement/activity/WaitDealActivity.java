/*
 * Lists the tasks of the user whose id arrives in the "id" extra, filtered by three tabs and
 * loaded page by page through PagerRefreshView and WaitDealAdapter. Selecting a tab maps it to a
 * task state of 0, 189 or 191, resets paging and calls initData, which asks WaitDealPresenter for
 * that page. Per-tab counts are requested at start and on every refresh, and showTabCounts writes
 * them into the tab labels. pageNum and taskState are the shared request state: tab selection,
 * onRefresh and onLoadMore change them, and finishLoading copies the page back from the refresh
 * view.
 */
package com.ixronix.LawEnforcement.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.adapter.WaitDealAdapter;
import com.ixronix.LawEnforcement.base.BasePActivity;
import com.ixronix.LawEnforcement.entry.PagerBean;
import com.ixronix.LawEnforcement.entry.TaskCountBean;
import com.ixronix.LawEnforcement.entry.UserTaskBean;
import com.ixronix.LawEnforcement.widget.LoadingLayout;
import com.ixronix.LawEnforcement.widget.PagerRefreshView;

import app.presenter.WaitDealPresenter;

public class WaitDealActivity extends BasePActivity<WaitDealActivity, WaitDealPresenter> implements PagerRefreshView.PageListener {
    @BindView(R.id.tab_layout)
    public TabLayout mTabLayout;
    @BindView(R.id.pager_refresh)
    public PagerRefreshView mPagerRefreshView;
    @BindView(R.id.loading_layout)
    public LoadingLayout mLoadingLayout;
    private int pageNum = 1;
    private String userId;
    private WaitDealAdapter adapter;
    /**
     * 0 for the first tab, 189 for the second and 191 for the third; it is sent with every task
     * request.
     */
    private int taskState;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wait_deal;
    }

    @Override
    public WaitDealPresenter createPresenter() {
        return new WaitDealPresenter();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        UserTaskBean userTaskBean = (UserTaskBean) adapter.getData().get(position);
        // 189 - 待检查，191 - 待复查
        if (userTaskBean.getTaskState()  == 189) {
            Intent intent = new Intent(WaitDealActivity.this, EditMenuActivity.class);
            intent.putExtra("type", true);
            intent.putExtra("date", userTaskBean.getTaskId());
            startActivity(intent);

        } else {
            Intent intent = new Intent(WaitDealActivity.this, ReCheckInfoActivity.class);
            intent.putExtra("type", userTaskBean.getTaskState());
            intent.putExtra("id", userTaskBean.getTaskType());
            intent.putExtra("date", userTaskBean.getTaskId());//详情id
            startActivity(intent);
        }

    }

    /**
     * 默认选中
     */
    private void selectInitialTab() {
        // The tab index arrives in the "date" extra and defaults to 0.
        int tabIndex = getIntent().getIntExtra("date", 0);
        // Tab 0 is already selected once it has been added, so select() on it fires only
        // onTabReselected and not onTabSelected; initData is therefore called directly to load the
        // first list.
        if (tabIndex == 0) {
            initData();
        }
        // For index 1 or 2 this fires onTabSelected, which sets taskState and loads the list. An
        // index outside 0 to 2 makes getTabAt return null.
        mTabLayout.getTabAt(tabIndex).select();
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        setBarTitle("待办工作");
        userId = getIntent().getStringExtra("id");

        adapter = new WaitDealAdapter(R.layout.item_wait_deal, null);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        mPagerRefreshView.init(this,
                adapter, 1, "暂无待办工作", R.mipmap.pic_zwnr, this);

        // The tab order must match the position checks in onTabSelected and the indexes used in
        // showTabCounts.
        mTabLayout.addTab(mTabLayout.newTab().setText("全部"));
        mTabLayout.addTab(mTabLayout.newTab().setText("待检查"));
        mTabLayout.addTab(mTabLayout.newTab().setText("待复查"));
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                if (position == 0) {
                    taskState = 0;
                } else if (position == 1) {
                    taskState = 189;
                } else if (position == 2) {
                    taskState = 191;
                }
                mLoadingLayout.showLoading();
                // A new tab is a new list: it starts at page 1.
                pageNum = 1;
                // The refresh view's position is reset as well, because finishLoading copies it
                // back into pageNum.
                mPagerRefreshView.setCurrentPos(1);
                initData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Counts are requested once here and again on each pull-to-refresh.
        presenter.loadTaskStatistics(this,userId);
        //判断是选了哪个tab
        new Handler().postDelayed(() -> selectInitialTab(), 50);
    }

    @Override
    public void initData() {
        // Requests page pageNum of tasks in state taskState for userId; the first tab sends state
        // 0.
        presenter.loadUserTasks(this,pageNum,taskState,userId);
    }

    /**
     * 展示tab的数量
     */
    public void showTabCounts(TaskCountBean taskCountBean) {
        // Depends on the three tabs added in initView. Each label gets its count appended after a
        // space.
        mTabLayout.getTabAt(0).setText("全部 " + taskCountBean.getTotalNum());
        mTabLayout.getTabAt(1).setText("待检查 " + taskCountBean.getInspectNum());
        mTabLayout.getTabAt(2).setText("待复查 " + taskCountBean.getReviewNum());
    }

    /**
     * 结束刷新
     */
    public void finishLoading() {
        mPagerRefreshView.finishRefresh();
        // Takes pageNum from the refresh view's position, so the next request follows the refresh
        // view rather than onLoadMore's increment.
        pageNum = mPagerRefreshView.getCurrentPos();
        mLoadingLayout.showContent();
    }


    /**
     * 任务列表加载完
     */
    public void onListLoaded(PagerBean<UserTaskBean> pagerBean) {
        mPagerRefreshView.setPageData(pagerBean.getList(), pagerBean.getPages());
        mLoadingLayout.showContent();
    }

    @Override
    public void onRefresh(int pages) {
        // A refresh keeps the current tab's taskState and starts again at page 1.
        pageNum = 1;
        initData();
        //重新请求tab的数量
        presenter.loadTaskStatistics(this,userId);
    }

    @Override
    public void onLoadMore(int pages) {
        // For example, after page 2, load-more asks for page 3 with the same state and user.
        pageNum++;
        initData();
    }
}
