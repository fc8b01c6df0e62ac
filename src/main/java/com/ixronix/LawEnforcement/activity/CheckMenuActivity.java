/*
 * Lets the user edit a list of check items received from the caller and sends the edited list
 * back. The list arrives in the "date" extra and is shown by CheckMenuAdapter. The submit button
 * sets every item's success flag. The confirm action returns the adapter's list with result code
 * 6, along with the "id" row position it received. No presenter is created.
 */
package com.ixronix.LawEnforcement.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.adapter.CheckMenuAdapter;
import com.ixronix.LawEnforcement.base.BasePActivity;
import com.ixronix.LawEnforcement.entry.TaskCheckItemListBean;

import app.base.WeakRefHolder;

import java.io.Serializable;
import java.util.List;

public class CheckMenuActivity extends BasePActivity {


    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    private List<TaskCheckItemListBean> menuItems;
    private CheckMenuAdapter adapter;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    private int rowPosition;

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_menu;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        String type = getIntent().getStringExtra("type");
        // A "type" of "retry" changes the title and hides tvTitle; the same string is also passed
        // to the adapter.
        if ("retry".equals(type)) {
            setBarTitle("复查项");
            tvTitle.setVisibility(View.GONE);
        } else {
            setBarTitle("选择检查项");
            tvTitle.setVisibility(View.VISIBLE);
        }

        // The item list arrives as a Serializable extra under "date". rowPosition is 0 when "id" is
        // absent.
        menuItems = (List<TaskCheckItemListBean>) getIntent().getSerializableExtra("date");
        rowPosition = getIntent().getIntExtra("id", 0);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CheckMenuAdapter(R.layout.item_menu_children_edit, menuItems, type);
        mRecyclerView.setAdapter(adapter);

        setBarRightText("确定", this::onConfirm);
    }

    /**
     * Returns the adapter's current list and echoes the row position back. The caller must check for
     * result code 6.
     */
    private void onConfirm(View view) {
        List<TaskCheckItemListBean> list = adapter.getData();
        Intent intent = new Intent();
        intent.putExtra("date", (Serializable) list);
        intent.putExtra("id", rowPosition);
        setResult(6, intent);
        finish();
    }

    @Override
    public void initData() {

    }

    @Override
    public WeakRefHolder createPresenter() {
        return null;
    }

    @OnClick(R.id.tv_submit)
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_submit) {
            markAllSuccess();
        }
    }

    /**
     * Sets the success flag to 1 on each item from getData(), then redraws all rows. onConfirm
     * also returns getData(), so the flags travel back to the caller.
     */
    private void markAllSuccess() {
        for (int i = 0; i < adapter.getData().size(); i++) {
            adapter.getData().get(i).setIsSuccess(1);
        }
        adapter.notifyDataSetChanged();
    }
}
