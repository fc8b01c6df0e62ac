/*
 * Shows the result or the detail of one check task by adding a fragment to the container. A true
 * boolean "type" extra picks OnlineInfoFragment for the task id in "date". Otherwise
 * CheckInfoFragment is shown with that id and the optional SaveHandleBean from "class_bean".
 */
package com.ixronix.LawEnforcement.activity;

import butterknife.ButterKnife;

import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.base.BasePActivity;
import com.ixronix.LawEnforcement.entry.SaveHandleBean;
import com.ixronix.LawEnforcement.fragment.CheckInfoFragment;
import com.ixronix.LawEnforcement.fragment.OnlineInfoFragment;

import app.presenter.CheckResultPresenter;

public class CheckResultActivity extends BasePActivity<CheckResultActivity, CheckResultPresenter> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_check_result;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        String taskId = getIntent().getStringExtra("date");
        boolean type = getIntent().getBooleanExtra("type", false);
        SaveHandleBean handleBean = (SaveHandleBean) getIntent().getSerializableExtra("class_bean");

        if (type) {
            setBarTitle("检查详情");
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, OnlineInfoFragment.newInstance(taskId, true))
                    .commit();
        } else {
            setBarTitle("检查结果");
            // When a handle bean is passed, its task id replaces the "date" extra, so the fragment
            // gets the bean and an id that match. With no bean and no "date" extra, taskId stays
            // null.
            if (handleBean != null) {
                taskId = handleBean.getTaskId();
            }
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, CheckInfoFragment.newInstance(taskId, handleBean, true))
                    .commit();
        }


    }

    @Override
    public void initData() {

    }

    @Override
    public CheckResultPresenter createPresenter() {
        return new CheckResultPresenter();
    }
}
