/*
 * Shows paged inform records in two tabs, unread ("1") and read ("2"), inside a PagerRefreshView.
 * Tab changes, pull to refresh and load more all end in initData, which requests the page held by
 * mPagerRefreshView for the current tabType. showMessages and onLoadFailed are the entry points
 * for a loaded page or a failed one. Clicking an unread item marks it read and drops it from the
 * list. A push type 2 item asks the presenter for its task, and jumpToDetail chooses the task
 * screen from a SaveHandleBean.
 */
package com.ixronix.LawEnforcement.activity;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.adapter.MessageAdapter;
import com.ixronix.LawEnforcement.base.BasePActivity;
import com.ixronix.LawEnforcement.entry.MessageBean;
import com.ixronix.LawEnforcement.entry.OtherParam;
import com.ixronix.LawEnforcement.entry.PagerBean;
import com.ixronix.LawEnforcement.entry.SaveHandleBean;
import com.ixronix.LawEnforcement.widget.LoadingLayout;
import com.ixronix.LawEnforcement.widget.PagerRefreshView;

import app.presenter.MessagePresenter;

public class MessageActivity extends BasePActivity<MessageActivity, MessagePresenter> implements PagerRefreshView.PageListener {
    @BindView(R.id.tab_layout)
    public TabLayout mTabLayout;
    /**
     * Sent as the record filter with every page request; "1" goes with the first tab and "2" with
     * the second.
     */
    private String tabType = "1";
    @BindView(R.id.pager_refresh)
    public PagerRefreshView mPagerRefreshView;
    @BindView(R.id.loading_layout)
    public LoadingLayout mLoadingLayout;

    private MessageAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        setBarTitle("消息");

        mTabLayout.addTab(mTabLayout.newTab().setText("未读消息"));
        mTabLayout.addTab(mTabLayout.newTab().setText("已读消息"));
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    tabType = "1";
                } else {
                    tabType = "2";
                }
                // A new tab is a new list: it reloads from page 1 with the new tabType.
                // onLoadMore ignores its argument, and initData takes the page from
                // mPagerRefreshView.
                mPagerRefreshView.setCurrentPos(1);
                onLoadMore(1);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The adapter starts with no data, and the pager view fills it page by page.
        adapter = new MessageAdapter(R.layout.item_message, null);
        // This activity implements PageListener, so refresh and load-more requests from the pager
        // view come back to onRefresh and onLoadMore.
        mPagerRefreshView.init(this, adapter, 1, "暂无消息", R.mipmap.pic_zwxx, this);
        adapter.setOnItemClickListener((adapter, view, position) -> onMessageItemClick(adapter, view, position));
        // The loading state lasts until showMessages or onLoadFailed calls showContent.
        mLoadingLayout.showLoading();
    }

    private void onMessageItemClick(BaseQuickAdapter  adapter, View view, int position) {
        MessageBean bean = (MessageBean) adapter.getData().get(position);
        // An item with read state 1 is set to 2, reported with markRecordRead and removed from the
        // list at once, without waiting for the server's reply.
        if (bean.getReadState() == 1) {
            bean.setReadState(2);
            this.adapter.notifyDataSetChanged();//模拟变成已读消息
            presenter.markRecordRead(this, bean.getInformRecordId());
            this.adapter.getData().remove(bean);
            this.adapter.notifyDataSetChanged();
        }
        // Push type 2 items open their task through the OtherParam task id, and an item without
        // OtherParam stops here. This check runs whether or not the item was unread.
        if (bean.getPushType() == 2) {
            OtherParam param = bean.getRecordOtherParam();
            if (param == null) return;
            presenter.loadTaskInfoDetail(this, param.getTaskId());
        }
    }

    @Override
    public void initData() {
        // The page number comes from the pager view, so callers must set its position before
        // calling initData.
        presenter.loadInformRecords(this, mPagerRefreshView.getCurrentPos(), tabType);
    }

    @Override
    public MessagePresenter createPresenter() {
        return new MessagePresenter();
    }

    /**
     * The count appears on the first tab only while the unread tab is selected. For example, a
     * count of 5 gives the first tab's label followed by "(5)".
     */
    public void updateUnreadCount(int count) {
        if ("1".equals(tabType)) {
            mTabLayout.getTabAt(0).setText("未读消息(" + count + ")");
        }
    }

    public void showMessages(PagerBean<MessageBean> pageBean) {
        mPagerRefreshView.setPageData(pageBean.getList(), pageBean.getPages());
        mLoadingLayout.showContent();
        // The page bean's total record count is used as the unread count.
        updateUnreadCount(pageBean.getTotal());
    }

    /**
     * Both callbacks ignore pageIndex because initData reads the page from mPagerRefreshView.
     */
    @Override
    public void onRefresh(int pageIndex) {
        initData();
    }

    @Override
    public void onLoadMore(int pageIndex) {
        initData();
    }

    /**
     * Stops the refresh indicator and leaves the loading state, and keeps whatever the list
     * already shows.
     */
    public void onLoadFailed() {
        mPagerRefreshView.finishRefresh();
        mLoadingLayout.showContent();
    }

    // The task state and task type codes decide which screen shows the task
    public void jumpToDetail(SaveHandleBean saveHandleBean) {
        Intent toDetailIntent = null;
        // State 194 opens NotificationActivity and 189 opens EditMenuActivity. State 195 opens
        // ReCheckInfoActivity for type 221 and CheckResultActivity otherwise. States 190 and 192
        // branch only with type 221, and all other cases fall to ReCheckInfoActivity. For
        // ReCheckInfoActivity, "type" carries the task state and "id" carries the task type. For
        // example, state 190, type 221 and handle state 1 give ReCheckInfoActivity with type 190
        // and id 221.
        if (saveHandleBean.getTaskState() == 194) {
            toDetailIntent = new Intent(this, NotificationActivity.class);
        } else if(saveHandleBean.getTaskState() == 195) {
            if(saveHandleBean.getTaskType() == 221){
                toDetailIntent = new Intent(this, ReCheckInfoActivity.class);
                toDetailIntent.putExtra("type", saveHandleBean.getTaskState());
                toDetailIntent.putExtra("id", saveHandleBean.getTaskType());
            }else {
                toDetailIntent = new Intent(this, CheckResultActivity.class);
            }
        } else if (saveHandleBean.getTaskState() == 189) {
            toDetailIntent = new Intent(this, EditMenuActivity.class);
            toDetailIntent.putExtra("type", true);
        } else if (saveHandleBean.getTaskState() == 190 && saveHandleBean.getTaskType() == 221) {
            if (saveHandleBean.getHandleState() == 0) {
                toDetailIntent = new Intent(this, CheckResultActivity.class);
                toDetailIntent.putExtra("type", true);
            } else {
                toDetailIntent = new Intent(this, ReCheckInfoActivity.class);
                toDetailIntent.putExtra("type", saveHandleBean.getTaskState());
                toDetailIntent.putExtra("id", saveHandleBean.getTaskType());
            }
        } else if (saveHandleBean.getTaskState() == 192 && saveHandleBean.getTaskType() == 221) {
            toDetailIntent = new Intent(this, ReCheckInfoActivity.class);
            toDetailIntent.putExtra("type", saveHandleBean.getTaskState());
            toDetailIntent.putExtra("id", saveHandleBean.getTaskType());
        } else {
            toDetailIntent = new Intent(this, ReCheckInfoActivity.class);
            toDetailIntent.putExtra("type", saveHandleBean.getTaskState());
            toDetailIntent.putExtra("id", saveHandleBean.getTaskType());
        }
        // Every branch sets an intent, and the task id always travels under "date".
        toDetailIntent.putExtra("date", saveHandleBean.getTaskId());
        startActivity(toDetailIntent);
    }
}
