/*
 * Binds the PagerRefreshView and LoadingLayout of a RecheckInfoFragment into its fields, and
 * unbind clears them again. No click listeners are set here, so unbind only has fields to null
 * out.
 */
package com.ixronix.LawEnforcement.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.widget.LoadingLayout;
import com.ixronix.LawEnforcement.widget.PagerRefreshView;

public class RecheckInfoFragment_ViewBinding implements Unbinder {
  private RecheckInfoFragment target;

  @UiThread
  public RecheckInfoFragment_ViewBinding(RecheckInfoFragment target, View source) {
    this.target = target;

    // Throws if pager_refresh is missing from source or is not a PagerRefreshView.
    target.mPagerRefreshView = Utils.findRequiredViewAsType(source, R.id.pager_refresh, "field 'mPagerRefreshView'", PagerRefreshView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecheckInfoFragment target = this.target;
    // Calling unbind a second time fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPagerRefreshView = null;
    target.mLoadingLayout = null;
  }
}
