/*
 * Connects TrackInfoActivity's annotated view fields to the views in its layout and releases them
 * again. The constructor looks up each id and assigns the view to its field, and unbind nulls the
 * same fields. The one-argument constructor searches the activity's whole window, so it must run
 * after the content view is set.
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

public class TrackInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the binding as cleared.
   */
  private TrackInfoActivity target;

  @UiThread
  public TrackInfoActivity_ViewBinding(TrackInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrackInfoActivity_ViewBinding(TrackInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view is not of
    // the requested type. A layout change therefore fails at bind time rather than as a later
    // NullPointerException.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvCheckDesc = Utils.findRequiredViewAsType(source, R.id.tv_check_desc, "field 'tvCheckDesc'", TextView.class);
    target.tvResultTime = Utils.findRequiredViewAsType(source, R.id.tv_result_time, "field 'tvResultTime'", TextView.class);
    target.tvRepairDesc = Utils.findRequiredViewAsType(source, R.id.tv_repair_desc, "field 'tvRepairDesc'", TextView.class);
    target.mHistoryImage = Utils.findRequiredViewAsType(source, R.id.recycler_result_image, "field 'mHistoryImage'", RecyclerView.class);
    target.mRepairHistoryImage = Utils.findRequiredViewAsType(source, R.id.recycler_repair_image, "field 'mRepairHistoryImage'", RecyclerView.class);
    target.tvFailed = Utils.findRequiredViewAsType(source, R.id.tv_failed, "field 'tvFailed'", TextView.class);
    target.tvCountFail = Utils.findRequiredViewAsType(source, R.id.tv_count_fail, "field 'tvCountFail'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvSuccess = Utils.findRequiredViewAsType(source, R.id.tv_success, "field 'tvSuccess'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrackInfoActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's references to its views.
    target.tvTime = null;
    target.tvResult = null;
    target.tvCheckDesc = null;
    target.tvResultTime = null;
    target.tvRepairDesc = null;
    target.mHistoryImage = null;
    target.mRepairHistoryImage = null;
    target.tvFailed = null;
    target.tvCountFail = null;
    target.tvCount = null;
    target.tvSuccess = null;
  }
}
