/*
 * Binds SelfCheckInfoActivity's list and its three text views from a root view, or from the
 * window's decor view when only the activity is given. There are no click bindings. unbind nulls
 * the four fields once and throws if it is called again.
 */
package com.ixronix.LawEnforcement.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixronix.LawEnforcement.R;

public class SelfCheckInfoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards marks the binding as released.
   */
  private SelfCheckInfoActivity target;

  @UiThread
  public SelfCheckInfoActivity_ViewBinding(SelfCheckInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfCheckInfoActivity_ViewBinding(SelfCheckInfoActivity target, View source) {
    this.target = target;

    // Throws if any required id is missing or the view has another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfCheckInfoActivity target = this.target;
    // A repeated unbind throws here instead of touching a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tvCount = null;
    target.tvTime = null;
    target.tvTotal = null;


  }
}
