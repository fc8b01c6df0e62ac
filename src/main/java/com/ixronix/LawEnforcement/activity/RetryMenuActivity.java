/*
 * Shows the retry-menu layout with no data loading, view setup or presenter.
 */
package com.ixronix.LawEnforcement.activity;

import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.base.BasePActivity;

import app.base.WeakRefHolder;

public class RetryMenuActivity extends BasePActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_retry_menu;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    /**
     * Returns null, so this screen supplies no presenter.
     */
    @Override
    public WeakRefHolder createPresenter() {
        return null;
    }
}
