/*
 * Binds MessageActivity's pager refresh view, loading layout and tab layout fields to views found
 * by id in a source view, and sets them to null in unbind. Without a source view, the activity
 * window's decor view is searched. findRequiredViewAsType fails when a view is missing or has
 * another type.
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

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity activity;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity activity, View source) {
    this.activity = activity;

    activity.mPagerRefreshView = Utils.findRequiredViewAsType(source, R.id.pager_refresh, "field 'mPagerRefreshView'", PagerRefreshView.class);
    activity.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
    activity.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageActivity activity = this.activity;
    // Clearing the activity reference first makes a repeated unbind throw rather than clear the
    // fields twice.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.mPagerRefreshView = null;
    activity.mLoadingLayout = null;
    activity.mTabLayout = null;
  }
}
