/*
 * Binds the views of CompaniesMainActivity's layout to its fields and sends taps on six views to
 * its single onClick(View) method, using ButterKnife. The constructor finds each view by id under
 * the source view and casts it to the field's declared type. Where a tap is handled, it also
 * attaches a debounced click listener. unbind later reverses all of this. The target and the six
 * clickable views are kept in fields so that unbind can detach the listeners and null the
 * references. unbind works only once per constructed binding.
 */
package com.ixronix.LawEnforcement.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.RadarChart;
import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.widget.SpiderWebScoreView;

public class CompaniesMainActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, which also marks the bindings as
   * cleared, so a second unbind throws.
   */
  private CompaniesMainActivity target;

  /**
   * Each *View field holds a clickable view only so that unbind can remove its listener. The
   * ll_call view is also stored in target.llCall.
   */
  private View llCallView;

  private View llAddTaskView;

  private View llOnlineView;

  private View llAssessView;

  private View ivCallView;

  private View llCheckView;

  @UiThread
  public CompaniesMainActivity_ViewBinding(CompaniesMainActivity target) {
    // Uses the window's decor view as the lookup root, so every bound id may sit anywhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompaniesMainActivity_ViewBinding(final CompaniesMainActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent or the view is not of the requested class,
    // and the quoted description names the field in that error. If a lookup throws partway, the
    // fields assigned before it stay set on the activity.
    target.llProgress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'llProgress'", LinearLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'mProgressBar'", ProgressBar.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvOrgName = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'tvOrgName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'ivThumb'", ImageView.class);
    target.tvCheckCount = Utils.findRequiredViewAsType(source, R.id.tv_check_count, "field 'tvCheckCount'", TextView.class);
    target.tvOnlineCount = Utils.findRequiredViewAsType(source, R.id.tv_online_count, "field 'tvOnlineCount'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRadarChart = Utils.findRequiredViewAsType(source, R.id.radar_chat, "field 'mRadarChart'", RadarChart.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.tvLeger = Utils.findRequiredViewAsType(source, R.id.tv_leger, "field 'tvLeger'", TextView.class);
    target.tvIsNew = Utils.findRequiredViewAsType(source, R.id.tv_is_new, "field 'tvIsNew'", TextView.class);
    target.tvManagePersonal = Utils.findRequiredViewAsType(source, R.id.tv_manage_personal, "field 'tvManagePersonal'", TextView.class);
    target.ivSign = Utils.findRequiredViewAsType(source, R.id.iv_sign, "field 'ivSign'", ImageView.class);
    // ll_call is both a field and a click source, so it is found once, cast separately for the
    // field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_call, "field 'llCall' and method 'onClick'");
    target.llCall = Utils.castView(view, R.id.ll_call, "field 'llCall'", LinearLayout.class);
    llCallView = view;
    // All six listeners forward to the same target.onClick, which must tell the views apart by
    // their id. DebouncingOnClickListener drops any click that arrives before the main thread has
    // processed the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.ivNew = Utils.findRequiredViewAsType(source, R.id.iv_new, "field 'ivNew'", ImageView.class);
    target.mSpiderWebScoreView = Utils.findRequiredViewAsType(source, R.id.spider_web_scoreView, "field 'mSpiderWebScoreView'", SpiderWebScoreView.class);
    // The remaining five clickable views have no field on the activity; they are looked up only to
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.ll_add_task, "method 'onClick'");
    llAddTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_online, "method 'onClick'");
    llOnlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_assess, "method 'onClick'");
    llAssessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_call, "method 'onClick'");
    ivCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_check, "method 'onClick'");
    llCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before any other work, so a
    // repeated call throws instead of running the cleanup twice.
    CompaniesMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field means the activity no longer holds these views once the bindings
    // are cleared.
    target.llProgress = null;
    target.mProgressBar = null;
    target.tvScore = null;
    target.tvOrgName = null;
    target.tvAddress = null;
    target.tvManage = null;
    target.tvState = null;
    target.ivThumb = null;
    target.tvCheckCount = null;
    target.tvOnlineCount = null;
    target.mRecyclerView = null;
    target.mRadarChart = null;
    target.tvTime = null;
    target.tvRank = null;
    target.tvLeger = null;
    target.tvIsNew = null;
    target.tvManagePersonal = null;
    target.ivSign = null;
    target.llCall = null;
    target.llInfo = null;
    target.ivNew = null;
    target.mSpiderWebScoreView = null;

    // Removing each listener detaches the anonymous listener, which captures target, from its
    // view; each *View field is then cleared.
    llCallView.setOnClickListener(null);
    llCallView = null;
    llAddTaskView.setOnClickListener(null);
    llAddTaskView = null;
    llOnlineView.setOnClickListener(null);
    llOnlineView = null;
    llAssessView.setOnClickListener(null);
    llAssessView = null;
    ivCallView.setOnClickListener(null);
    ivCallView = null;
    llCheckView.setOnClickListener(null);
    llCheckView = null;
  }
}
