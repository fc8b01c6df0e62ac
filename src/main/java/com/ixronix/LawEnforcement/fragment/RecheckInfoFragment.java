/*
 * Shows the handling records of one task in a paged, pull-to-refresh list and opens a detail
 * screen when a child view in a row is tapped. newInstance stores the task id in the arguments,
 * and initView reads it back and wires the adapter to the PagerRefreshView. lazyLoad, onRefresh
 * and onLoadMore all ask the TaskHandleRequest presenter for the same task. The results come back
 * through showTaskHandles or finishRefresh. showTaskHandles also stores the SaveHandleBean that
 * the click handler later fills in and passes on.
 */
package com.ixronix.LawEnforcement.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.activity.CheckResultActivity;
import com.ixronix.LawEnforcement.activity.NotificationActivity;
import com.ixronix.LawEnforcement.adapter.RecheckInfoAdapter;
import com.ixronix.LawEnforcement.base.BaseLazyFragment;
import com.ixronix.LawEnforcement.entry.SaveHandleBean;
import com.ixronix.LawEnforcement.entry.TaskHandleBean;
import com.ixronix.LawEnforcement.widget.LoadingLayout;
import com.ixronix.LawEnforcement.widget.PagerRefreshView;

import app.presenter.TaskHandleRequest;

/**
 * Lists the task handles for one task. Tapping a child view of an item opens a notice or
 * check-result screen.
 */
public class RecheckInfoFragment extends BaseLazyFragment<RecheckInfoFragment, TaskHandleRequest> implements PagerRefreshView.PageListener {
    @BindView(R.id.pager_refresh)
    public PagerRefreshView mPagerRefreshView;

    @BindView(R.id.loading_layout)
    public LoadingLayout mLoadingLayout;

    /**
     * Read from the "date" argument in initView and sent with every load request.
     */
    private String taskId;
    private RecheckInfoAdapter adapter;
    /**
     * Set only by showTaskHandles, so it is null until the first result arrives. The click handler
     * edits this same instance on every tap.
     */
    private SaveHandleBean saveHandleBean;

    /**
     * Takes the tapped row from the adapter's data by position. A row whose taskHandleId is 0
     * opens NotificationActivity. Otherwise, a row with handleType 207 opens CheckResultActivity.
     * Any other row does nothing.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        TaskHandleBean taskHandle = (TaskHandleBean) adapter.getData().get(position);
        if (taskHandle.getTaskHandleId() == 0) {
            Intent intent = new Intent(getActivity(), NotificationActivity.class);
            intent.putExtra("class_bean", saveHandleBean);
            startActivity(intent);
        } else if (taskHandle.getHandleType() == 207) {
            // handle type 207 carries check results to show
            Intent intent = new Intent(getActivity(), CheckResultActivity.class);
            // The row's pass and no-pass lists and counts are copied onto the shared bean, so each
            // tap on a 207 row overwrites what an earlier tap wrote.
            saveHandleBean.setKeyNopassTypeList(taskHandle.getKeyNopassTypeList());
            saveHandleBean.setKeyPassTypeList(taskHandle.getKeyPassTypeList());
            saveHandleBean.setNormalNopassTypeList(taskHandle.getNormalNopassTypeList());
            saveHandleBean.setNormalPassTypeList(taskHandle.getNormalPassTypeList());
            saveHandleBean.setKeyNopassTypeNum(taskHandle.getKeyNopassTypeNum());
            saveHandleBean.setKeyPassTypeNum(taskHandle.getKeyPassTypeNum());
            saveHandleBean.setNormalNopassTypeNum(taskHandle.getNormalNopassTypeNum());
            saveHandleBean.setNormalPassTypeNum(taskHandle.getNormalPassTypeNum());
            saveHandleBean.setTaskHandle(taskHandle);
            intent.putExtra("class_bean", saveHandleBean);
            // For this extra the value false goes with the check results.
            intent.putExtra("type", false);
            startActivity(intent);
        }
    }

    /**
     * The task id is stored under the key "date", and initView must read it back with that same
     * key.
     */
    public static RecheckInfoFragment newInstance(String taskId) {
        Bundle args = new Bundle();
        args.putString("date", taskId);
        RecheckInfoFragment fragment = new RecheckInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recheck_info;
    }

    @Override
    public void initView(View root) {
        // getArguments() is only set when the fragment was made through newInstance, so building
        // it any other way makes this line throw.
        taskId = getArguments().getString("date");
        // The adapter starts with no data. Rows arrive later through setPageData in showTaskHandles.
        adapter = new RecheckInfoAdapter(R.layout.item_recheck_info, null);
        // Starts at page 1, and for an empty list shows the given text and image. This fragment
        // receives the refresh and load-more callbacks.
        mPagerRefreshView.init(getActivity(), adapter, 1, "暂无动态轨迹", R.mipmap.pic_zwnr, this);
        // The listener fires for taps on child views of a row, not on the row itself.
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
    }

    @Override
    public void lazyLoad() {
        // The loading state stays on screen until showTaskHandles or finishRefresh calls
        // showContent.
        mLoadingLayout.showLoading();
        presenter.loadTaskHandles(getActivity(), taskId);
    }

    @Override
    public TaskHandleRequest createPresenter() {
        return new TaskHandleRequest();
    }

    @Override
    public void onRefresh(int page) {
        // Refresh and load more send the same request for the same task with no page value, so
        // each one fetches the whole list again.
        presenter.loadTaskHandles(getActivity(), taskId);
    }

    /**
     * Ends the loading and refresh states without touching the list.
     */
    public void finishRefresh() {
        mLoadingLayout.showContent();
        mPagerRefreshView.finishRefresh();
    }

    public void showTaskHandles(SaveHandleBean saveHandleBean) {
        this.saveHandleBean = saveHandleBean;
        mLoadingLayout.showContent();
        // Page 1 is passed every time, so each result is handed over as the first page.
        mPagerRefreshView.setPageData(saveHandleBean.getTaskHandleList(), 1);
    }

    @Override
    public void onLoadMore(int page) {
        // Asks again for the same full list, as onRefresh does.
        presenter.loadTaskHandles(getActivity(), taskId);
    }
}
