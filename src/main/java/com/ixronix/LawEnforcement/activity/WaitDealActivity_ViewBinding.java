/*
 * Looks up the tab bar (tab_layout), the paged list (pager_refresh) and the loading layout
 * (loading_layout) under the activity's decor view and stores them in its public fields; unbind
 * sets all three back to null. A missing id or a view of the wrong type makes the constructor
 * throw. A second unbind throws because the stored target has already been cleared.
 */
package com.ixronix.LawEnforcement.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.widget.LoadingLayout;
import com.ixronix.LawEnforcement.widget.PagerRefreshView;

public class WaitDealActivity_ViewBinding implements Unbinder {
  private WaitDealActivity target;

  @UiThread
  public WaitDealActivity_ViewBinding(WaitDealActivity target) {
    // Uses the decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitDealActivity_ViewBinding(WaitDealActivity target, View source) {
    this.target = target;

    // Each lookup names its field in the message it gives on failure.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mPagerRefreshView = Utils.findRequiredViewAsType(source, R.id.pager_refresh, "field 'mPagerRefreshView'", PagerRefreshView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitDealActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind fails at the check above.
    this.target = null;

    target.mTabLayout = null;
    target.mPagerRefreshView = null;
    target.mLoadingLayout = null;
  }
}
