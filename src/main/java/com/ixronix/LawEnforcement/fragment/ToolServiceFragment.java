/*
 * Shows a menu list taken from the logged-in user's info along with two task counts, and opens
 * WaitDealActivity on the tab that matches the tapped row. initView fills the menu adapter from
 * UserInfo, and lazyLoad asks the presenter for the user's task counts, which come back through
 * showTaskCount. Each of the three rows calls openWaitDeal with its own tab index. The user info
 * on the application object must already be present before any of these run.
 */
package com.ixronix.LawEnforcement.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.activity.WaitDealActivity;
import com.ixronix.LawEnforcement.adapter.MenuAdapter;
import com.ixronix.LawEnforcement.base.BaseLazyFragment;
import com.ixronix.LawEnforcement.entry.TaskCountBean;
import com.ixronix.LawEnforcement.entry.UserInfo;

import app.presenter.ToolServicePresenter;

public class ToolServiceFragment extends BaseLazyFragment<ToolServiceFragment, ToolServicePresenter> {
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;

    @BindView(R.id.tv_wait)
    public TextView tvWait;

    @BindView(R.id.tv_wait_recheck)
    public TextView tvWaitRecheck;

    private MenuAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tool_service;
    }

    @Override
    public void initView(View root) {
        // The list's size does not depend on its contents, so RecyclerView can skip some
        // re-measuring.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        UserInfo userInfo = getMyApp().getUserInfo();
        // The menu items come from the user info read once here, so they do not change while this
        // view exists.
        adapter = new MenuAdapter(R.layout.item_menu, userInfo.getMenuList());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void lazyLoad() {
        presenter.loadUserTaskCount(getActivity(), getMyApp().getUserInfo().getUserId());
    }

    /**
     * Tab indexes: ll_wait opens 0, ll_check opens 1, ll_recheck opens 2. Ids not listed here fall
     * through the switch with no action.
     */
    @OnClick({R.id.ll_wait, R.id.ll_check, R.id.ll_recheck})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_wait:
                openWaitDeal(0);
                break;
            case R.id.ll_check:
                openWaitDeal(1);
                break;
            case R.id.ll_recheck:
                openWaitDeal(2);
                break;
        }
    }

    @Override
    public boolean shouldReload() {
        return true;
    }

    @Override
    public ToolServicePresenter createPresenter() {
        return new ToolServicePresenter();
    }

    public void openWaitDeal(int tab) {
        Intent intent = new Intent(getActivity(), WaitDealActivity.class);
        // The "date" extra holds the tab index as an int, and "id" holds the current user's id.
        intent.putExtra("date", tab);
        intent.putExtra("id", getMyApp().getUserInfo().getUserId());
        startActivity(intent);
    }

    public void showTaskCount(TaskCountBean taskCount) {
        // The counts are turned into strings first, because setText(int) would treat the number as
        // a string resource id.
        tvWait.setText(String.valueOf(taskCount.getInspectNum()));
        tvWaitRecheck.setText(String.valueOf(taskCount.getReviewNum()));
    }
}
