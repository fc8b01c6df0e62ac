/*
 * Finds the filter bar, loading layout and pager view in the source view and assigns them to
 * CheckListActivity's public fields. unbind sets them to null and throws if the bindings were
 * already cleared. No click handlers are wired, so unbind has no listeners to detach.
 */
package com.ixronix.LawEnforcement.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.widget.FilterLayout;
import com.ixronix.LawEnforcement.widget.LoadingLayout;
import com.ixronix.LawEnforcement.widget.PagerRefreshView;

public class CheckListActivity_ViewBinding implements Unbinder {
    private CheckListActivity target;

    @UiThread
    public CheckListActivity_ViewBinding(CheckListActivity target) {
        // The one-argument form searches the activity's window decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckListActivity_ViewBinding(CheckListActivity target, View source) {
        this.target = target;

        // Each lookup is required, so a layout that lacks any of these ids fails at bind time,
        // with the description string naming the field.
        target.mFilterLayout = Utils.findRequiredViewAsType(source, R.id.filter_layout, "field 'mFilterLayout'", FilterLayout.class);
        target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
        target.mPagerRefreshView = Utils.findRequiredViewAsType(source, R.id.pager_refresh, "field 'mPagerRefreshView'", PagerRefreshView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckListActivity target = this.target;
        // target is set to null by the first unbind, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFilterLayout = null;
        target.mLoadingLayout = null;
        target.mPagerRefreshView = null;
    }
}
