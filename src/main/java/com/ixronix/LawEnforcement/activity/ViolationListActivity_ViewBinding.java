/*
 * Looks up the loading layout (loading_layout) and the paged list (pager_refresh) under the
 * activity's decor view and stores them in its public fields; unbind sets both back to null. Each
 * lookup throws when its id is missing or the view has another type, and unbind throws if it is
 * called twice.
 */
package com.ixronix.LawEnforcement.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.widget.LoadingLayout;
import com.ixronix.LawEnforcement.widget.PagerRefreshView;

public class ViolationListActivity_ViewBinding implements Unbinder {
  private ViolationListActivity target;

  @UiThread
  public ViolationListActivity_ViewBinding(ViolationListActivity target) {
    // Searches from the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViolationListActivity_ViewBinding(ViolationListActivity target, View source) {
    this.target = target;

    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
    target.mPagerRefreshView = Utils.findRequiredViewAsType(source, R.id.pager_refresh, "field 'mPagerRefreshView'", PagerRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViolationListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call hits the check above.
    this.target = null;

    target.mLoadingLayout = null;
    target.mPagerRefreshView = null;
  }
}
