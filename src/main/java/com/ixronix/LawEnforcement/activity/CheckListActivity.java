/*
 * Shows a paged list of check tasks with filters, opens a screen for a tapped task and deletes a
 * task after confirmation. The filter values, the "date" (org id), "type" and "id" (user id)
 * extras and pageNo are kept in fields, and initData passes them all to the TaskListRequest
 * presenter. Every refresh path resets pageNo to 1 before calling it, while onLoadMore moves it
 * forward. Rows come back through showListData into the PagerRefreshView. onResume, or an EventBus
 * ChildEvent of type 35, reloads page 1.
 */
package com.ixronix.LawEnforcement.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.adapter.ReCheckListAdapter;
import com.ixronix.LawEnforcement.base.BasePActivity;
import com.ixronix.LawEnforcement.entry.ChildEvent;
import com.ixronix.LawEnforcement.entry.PagerBean;
import com.ixronix.LawEnforcement.entry.RecheckListBean;
import com.ixronix.LawEnforcement.widget.FilterLayout;
import com.ixronix.LawEnforcement.widget.LoadingLayout;
import com.ixronix.LawEnforcement.widget.PagerRefreshView;

import app.presenter.TaskListRequest;
import app.util.ToastUtils;
import app.area.picker.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class CheckListActivity extends BasePActivity<CheckListActivity, TaskListRequest> implements PagerRefreshView.PageListener {

    @BindView(R.id.filter_layout)
    public FilterLayout mFilterLayout;

    @BindView(R.id.pager_refresh)
    public PagerRefreshView mPagerRefreshView;

    private ReCheckListAdapter adapter;
    @BindView(R.id.loading_layout)
    public LoadingLayout mLoadingLayout;
    private String taskType;
    private String userType;
    private String regionId;
    private String taskState;
    private String orgId;
    private String userId;
    /**
     * Page sent with the next initData call; starts at 1.
     */
    private int pageNo = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_re_check;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        setBarTitle("检查列表");
        orgId = getIntent().getStringExtra("date");
        taskType = getIntent().getStringExtra("type");
        userId = getIntent().getStringExtra("id");
        // Without a user id, the filter bar gets the passed task type, and it and the add action
        // are shown only when no org id was passed. With a user id, loading starts at once.
        if (TextUtils.isEmpty(userId)) {
            //未指定任务id时配置筛选栏
            if (!TextUtils.isEmpty(taskType)) {
                mFilterLayout.setTaskType(taskType);
            }
            if (TextUtils.isEmpty(orgId)) {
                mFilterLayout.setVisibility(View.VISIBLE);
                setBarRightText("新增检查", this::onAddTaskClick);
            } else {
                mFilterLayout.setVisibility(View.GONE);
            }
        } else {
            //指定任务id时直接加载
            initData();
        }


        mFilterLayout.setOnRecheckChoose(this::onFilterChanged);
        // The adapter starts with no rows; showListData fills it later through the pager view.
        adapter = new ReCheckListAdapter(R.layout.item_recheck, null);
        mPagerRefreshView.init(this, adapter, 1, "暂无检查数据", R.mipmap.pic_zwnr, this);
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.setOnItemChildClickListener((adapter, view, position) -> showDeleteDialog(adapter, view, position));
    }


    /**
     * Resets both pageNo and the pager's position to 1 before reloading, so a new filter always
     * starts from the first page.
     */
    private void onFilterChanged(String regionId, String type, String userType, String taskState) {
        this.regionId = regionId;
        taskType = type;
        this.userType = userType;
        this.taskState = taskState;
        pageNo = 1;
        mPagerRefreshView.setCurrentPos(1);
        initData();
    }

    /**
     * Chooses the screen from the task's state and type codes. For example, state 190 with type
     * 221 and handle state 0 opens CheckResultActivity with a boolean "type" of true. A state
     * outside 194, 195 and 189 that matches no such case opens ReCheckInfoActivity, with the state
     * as the int "type" extra and the type as the int "id" extra. Every branch assigns intent, so
     * the task id is always added under "date".
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        RecheckListBean bean = (RecheckListBean) adapter.getData().get(position);
        Intent intent;
        if (bean.getTaskState() == 194) {
            intent = new Intent(this, NotificationActivity.class);
        } else if (bean.getTaskState() == 195) {
            if (bean.getTaskType() == 221) {
                intent = new Intent(this, ReCheckInfoActivity.class);
                intent.putExtra("type", bean.getTaskState());
                intent.putExtra("id", bean.getTaskType());
            } else {
                intent = new Intent(this, CheckResultActivity.class);
            }
        } else if (bean.getTaskState() == 189) {
            // EditMenuActivity receives a boolean "type" of true rather than the int codes.
            intent = new Intent(this, EditMenuActivity.class);
            intent.putExtra("type", true);
        } else {
            if (bean.getTaskState() == 190 && bean.getTaskType() == 221) {
                if (bean.getHandleState() == 0) {
                    intent = new Intent(this, CheckResultActivity.class);
                    intent.putExtra("type", true);
                } else {
                    intent = new Intent(this, ReCheckInfoActivity.class);
                    intent.putExtra("type", bean.getTaskState());
                    intent.putExtra("id", bean.getTaskType());
                }
            } else {
                if (bean.getTaskState() == 192 && bean.getTaskType() == 221) {

                    intent = new Intent(this, ReCheckInfoActivity.class);
                    intent.putExtra("type", bean.getTaskState());
                    intent.putExtra("id", bean.getTaskType());
                } else {
                    intent = new Intent(this, ReCheckInfoActivity.class);
                    intent.putExtra("type", bean.getTaskState());
                    intent.putExtra("id", bean.getTaskType());
                }

            }
        }

        intent.putExtra("date", bean.getTaskId());
        startActivity(intent);
    }

    private void onAddTaskClick(View view) {
        Intent intent = new Intent(this, AddTaskActivity.class);
        startActivity(intent);
    }

    /**
     * Deletes only this row's task, wrapped in a one-element list because deleteTasks takes a list
     * of ids; cancelling does nothing.
     */
    private void showDeleteDialog(BaseQuickAdapter adapter, View view, int position) {
        RecheckListBean bean = (RecheckListBean) adapter.getData().get(position);
        DialogUtils.showOkCancelDialog(this, "删除任务", "是否删除此任务", "删除",
                "取消", new DialogUtils.OkCancelListener() {
                    @Override
                    public void onOk() {
                        List<String> ids = new ArrayList<>();
                        ids.add(bean.getTaskId());
                        presenter.deleteTasks(CheckListActivity.this, ids);
                    }

                    @Override
                    public void onCancel() {
                    }
                });

    }

    @Override
    public void initData() {
        // Filter fields not yet chosen are still null and are passed as they are.
        presenter.loadTaskList(this, pageNo, regionId,
                taskState, taskType, userType, orgId, userId);
    }

    @Override
    public TaskListRequest createPresenter() {
        return new TaskListRequest();
    }

    /**
     * Resets the pager view to position 1 and requests page 1.
     */
    public void reloadFirstPage() {
        mPagerRefreshView.setCurrentPos(1);
        onRefresh(1);
    }

    /**
     * Hands the page's rows and the total page count to the pager view, then switches the loading
     * layout to its content.
     */
    public void showListData(PagerBean<RecheckListBean> data) {
        mPagerRefreshView.setPageData(data.getList(), data.getPages());
        mLoadingLayout.showContent();
    }

    @Subscribe
    public void onEvent(ChildEvent event) {
        // Only ChildEvent type 35 triggers a reload; every other type is ignored.
        if (event.type == 35) {
            ToastUtils.showShortToast(this, "刷新");
            onRefresh(1);
        }
    }


    /**
     * Reloads from page 1 on every return to this screen, so edits made in screens opened from
     * here show up.
     */
    @Override
    public void onResume() {
        super.onResume();
        onRefresh(1);
    }

    @Override
    public void onRefresh(int type) {
        pageNo = 1;
        mPagerRefreshView.setCurrentPos(1);
        initData();
    }

    @Override
    public void onLoadMore(int type) {
        pageNo += 1;
        initData();
    }
}
