/*
 * Activity base that builds its presenter before the layout: onCreate makes the presenter and
 * points it at this activity, sets the content view, then calls initView and initData in that
 * order, and onDestroy clears the presenter. The activity is cast unchecked to A, so subclasses
 * must implement A.
 */
package com.ixronix.LawEnforcement.base;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import app.base.WeakRefHolder;

public abstract class BasePActivity<A, P extends WeakRefHolder<A>> extends BaseTopActivity {

    public P presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = createPresenter();

        if (presenter != null) {
            presenter.setTarget((A) this);
        }

        // Comes before initView so that views can be found there.
        setContentView(getLayoutId());

        initView();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (presenter != null) {
            presenter.clear();
        }
    }

    public abstract P createPresenter();

    public abstract void initView();

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initData();
}
