/*
 * Assigns CompaniesListFragment's filter, loading and pager views from an inflated layout. No
 * click handlers are bound, so unbind only nulls the three fields and throws if called twice.
 */
package com.ixronix.LawEnforcement.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.widget.FilterLayout;
import com.ixronix.LawEnforcement.widget.LoadingLayout;
import com.ixronix.LawEnforcement.widget.PagerRefreshView;

public class CompaniesListFragment_ViewBinding implements Unbinder {
  private CompaniesListFragment target;

  @UiThread
  public CompaniesListFragment_ViewBinding(CompaniesListFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type throws here, naming the field in the message.
    target.mFilterLayout = Utils.findRequiredViewAsType(source, R.id.filter_layout, "field 'mFilterLayout'", FilterLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
    target.mPagerRefreshView = Utils.findRequiredViewAsType(source, R.id.pager_refresh, "field 'mPagerRefreshView'", PagerRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompaniesListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so a second unbind hits the guard above.
    this.target = null;

    target.mFilterLayout = null;
    target.mLoadingLayout = null;
    target.mPagerRefreshView = null;
  }
}
