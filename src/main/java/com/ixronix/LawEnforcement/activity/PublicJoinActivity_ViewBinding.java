/*
 * Binds PublicJoinActivity's loading layout, pager refresh view and two count text views from a
 * root view. It registers no click handlers. The one-argument constructor uses the window's decor
 * view as the root.
 */
package com.ixronix.LawEnforcement.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.widget.LoadingLayout;
import com.ixronix.LawEnforcement.widget.PagerRefreshView;

public class PublicJoinActivity_ViewBinding implements Unbinder {
  private PublicJoinActivity activity;

  @UiThread
  public PublicJoinActivity_ViewBinding(PublicJoinActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public PublicJoinActivity_ViewBinding(PublicJoinActivity activity, View source) {
    this.activity = activity;

    // Each lookup throws, naming the field, if the layout lacks the id or the view is of another
    // type.
    activity.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
    activity.mPagerRefreshView = Utils.findRequiredViewAsType(source, R.id.pager_refresh, "field 'mPagerRefreshView'", PagerRefreshView.class);
    activity.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    activity.tvAlready = Utils.findRequiredViewAsType(source, R.id.tv_already, "field 'tvAlready'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicJoinActivity target = activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeat unbind throws instead of clearing twice.
    activity = null;

    target.mLoadingLayout = null;
    target.mPagerRefreshView = null;
    target.tvTotal = null;
    target.tvAlready = null;
  }
}
