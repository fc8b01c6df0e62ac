/*
 * Shows one self-check task's items as an expandable list, together with its check counts and
 * time. initView reads the task id and state from the "date" and "type" extras that
 * SelfCheckActivity sets, and builds the adapter with that state. initData asks the presenter for
 * the task. The presenter calls back showInfo, which attaches each item's related entries as sub
 * items and fills the labels.
 */
package com.ixronix.LawEnforcement.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.adapter.SelfCheckAdapter;
import com.ixronix.LawEnforcement.base.BasePActivity;
import com.ixronix.LawEnforcement.entry.SelfWaitBean;
import com.ixronix.LawEnforcement.entry.TaskItemListBean;

import app.presenter.SelfCheckRequest;

import java.util.ArrayList;
import java.util.List;

public class SelfCheckInfoActivity extends BasePActivity<SelfCheckInfoActivity, SelfCheckRequest> {


    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.tv_count)
    public TextView tvCount;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_total)
    public TextView tvTotal;
    /**
     * Set from the "date" extra in initView and used by initData for the request.
     */
    private String taskId;
    private SelfCheckAdapter adapter;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        setBarTitle("自查情况详情");
        taskId = getIntent().getStringExtra("date");
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Defaults to 0 when the extra is absent; the adapter receives the state when it is built.
        int taskState = getIntent().getIntExtra("type", 0);
        // Starts with null data; showInfo supplies the rows later.
        adapter = new SelfCheckAdapter(null, taskState);
        mRecyclerView.setAdapter(adapter);


    }

    @Override
    public void initData() {
        presenter.loadSelfCheckTask(this, taskId);

    }

    @Override
    public SelfCheckRequest createPresenter() {
        return new SelfCheckRequest();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_self_check_info;
    }

    /**
     * Replaces the adapter's rows with the task's top-level items, each already carrying its sub
     * items, then writes the checked, passed and failed counts, the check time and the total.
     */
    public void showInfo(SelfWaitBean bean) {
        List<TaskItemListBean> data = bean.getTaskItemList();
        List<MultiItemEntity> res = attachSubItems(data);
        adapter.setNewData(res);
        tvCount.setText("已查" + bean.getCheckItemNum() + "项    合格" + bean.getPassItemNum() + "项    不合格" + bean.getNopassItemNum() + "项");
        tvTime.setText(bean.getCheckTime());
        tvTotal.setText("检查项" + bean.getTotalItemNum() + "项");
    }

    // Adds each item's related entries as its expandable sub items
    private List<MultiItemEntity> attachSubItems(List<TaskItemListBean> data) {
        // Builds a new list of the same top-level items, in their original order.
        List<MultiItemEntity> res = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            TaskItemListBean item = data.get(i);
            // Entries are attached in list order; an item with an empty related list is still
            // added, just with no sub items.
            for (int j = 0; j < item.getTaskRelateList().size(); j++) {
                item.addSubItem(item.getTaskRelateList().get(j));
            }
            res.add(data.get(i));
        }
        return res;
    }
}
