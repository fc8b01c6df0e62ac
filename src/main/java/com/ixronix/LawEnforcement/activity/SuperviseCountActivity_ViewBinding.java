/*
 * Binds the chart and the two summary text views of SuperviseCountActivity to its layout. There
 * are no click handlers, so unbind only clears the three fields, and it throws if called a second
 * time.
 */
package com.ixronix.LawEnforcement.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.ixronix.LawEnforcement.R;

public class SuperviseCountActivity_ViewBinding implements Unbinder {
  private SuperviseCountActivity target;

  @UiThread
  public SuperviseCountActivity_ViewBinding(SuperviseCountActivity target) {
    // The lookup root defaults to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuperviseCountActivity_ViewBinding(SuperviseCountActivity target, View source) {
    this.target = target;

    // These lookups are required, so a missing id or a wrong view class fails at bind time instead
    // of later in setSuperviseData.
    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'mLineChart'", LineChart.class);
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", TextView.class);
    target.tvOnlineCount = Utils.findRequiredViewAsType(source, R.id.tv_online_count, "field 'tvOnlineCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperviseCountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLineChart = null;
    target.tvCheck = null;
    target.tvOnlineCount = null;
  }
}
