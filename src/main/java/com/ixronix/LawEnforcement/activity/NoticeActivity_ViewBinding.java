/*
 * Binds NoticeActivity's loading layout, swipe recycler and swipe refresh views from a root view
 * into the activity's fields, and sends clicks on tv_add to activity.onClick. The one-argument
 * constructor uses the window's decor view as that root. unbind clears the fields, detaches the
 * click listener and drops the references. It can run only once per binding: a second call finds
 * activity null and throws.
 */
package com.ixronix.LawEnforcement.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.widget.LoadingLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class NoticeActivity_ViewBinding implements Unbinder {
  private NoticeActivity activity;

  /**
   * Held only so unbind can remove its click listener, because the activity has no field for this
   * view.
   */
  private View addView;

  @UiThread
  public NoticeActivity_ViewBinding(NoticeActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public NoticeActivity_ViewBinding(final NoticeActivity activity, View source) {
    this.activity = activity;

    activity.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
    activity.swipeRecycler = Utils.findRequiredViewAsType(source, R.id.swipe_recycler, "field 'swipeRecycler'", SwipeRecyclerView.class);
    activity.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    addView = Utils.findRequiredView(source, R.id.tv_add, "method 'onClick'");
    // The debounced listener lets a quick double tap reach onClick only once.
    addView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeActivity target = activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call hits the null check above.
    activity = null;

    target.mLoadingLayout = null;
    target.swipeRecycler = null;
    target.swipeRefresh = null;

    addView.setOnClickListener(null);
    addView = null;

  }
}
