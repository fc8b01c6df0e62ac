/*
 * Binds ReCheckInfoActivity's tab layout and view pager from a root view, which defaults to the
 * window's decor view. It has no click handlers. unbind clears both fields and throws on a second
 * call.
 */
package com.ixronix.LawEnforcement.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixronix.LawEnforcement.R;

public class ReCheckInfoActivity_ViewBinding implements Unbinder {
  private ReCheckInfoActivity activity;

  @UiThread
  public ReCheckInfoActivity_ViewBinding(ReCheckInfoActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ReCheckInfoActivity_ViewBinding(ReCheckInfoActivity activity, View source) {
    this.activity = activity;

    // Throws, naming the field, if the id is missing or the view has another type. setupViewPager
    // needs both views bound before it runs.
    activity.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    activity.mContentViewPager = Utils.findRequiredViewAsType(source, R.id.content_viewpager, "field 'mContentViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReCheckInfoActivity target = activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeat unbind hits the null check above.
    activity = null;

    target.mTabLayout = null;
    target.mContentViewPager = null;
  }
}
