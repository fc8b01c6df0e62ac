/*
 * Connects CompaniesInfoActivity's view fields to views in its layout and sends clicks on tv_more
 * and iv_call to the activity's onClick. The constructor looks each view up by resource id under a
 * root view and assigns it straight into the activity's fields. It keeps its own references only
 * to the two clickable views. unbind later nulls every assigned field and detaches both listeners,
 * so it needs the constructor to have run and may succeed only once.
 */
package com.ixronix.LawEnforcement.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.LawEnforcement.R;

public class CompaniesInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value here is what marks the bindings as cleared.
   */
  private CompaniesInfoActivity activity;

  /**
   * Kept only so unbind can remove the click listener; the activity's own tvMore field is nulled
   * separately.
   */
  private View tvMoreView;

  private View ivCallView;

  /**
   * Uses the window's decor view as the root, so every id must exist somewhere in the activity's
   * whole view tree.
   */
  @UiThread
  public CompaniesInfoActivity_ViewBinding(CompaniesInfoActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing id or a view of the wrong type stops binding with an error
   * that names the field given in the description string.
   */
  @UiThread
  public CompaniesInfoActivity_ViewBinding(final CompaniesInfoActivity activity, View source) {
    this.activity = activity;

    View view;
    activity.recyclerLicense = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerLicense'", RecyclerView.class);
    activity.recyclerHealthy = Utils.findRequiredViewAsType(source, R.id.recycler_zj, "field 'recyclerHealthy'", RecyclerView.class);
    activity.recyclerEnvironment = Utils.findRequiredViewAsType(source, R.id.recycler_environment, "field 'recyclerEnvironment'", RecyclerView.class);
    activity.tvOrgName = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'tvOrgName'", TextView.class);
    activity.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    activity.tvCheckCount = Utils.findRequiredViewAsType(source, R.id.tv_check_count, "field 'tvCheckCount'", TextView.class);
    activity.tvOnlineCount = Utils.findRequiredViewAsType(source, R.id.tv_online_count, "field 'tvOnlineCount'", TextView.class);
    activity.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    activity.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    activity.ivThumb = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'ivThumb'", ImageView.class);
    activity.tvLeger = Utils.findRequiredViewAsType(source, R.id.tv_leger, "field 'tvLeger'", TextView.class);
    activity.tvManagePersonal = Utils.findRequiredViewAsType(source, R.id.tv_manage_personal, "field 'tvManagePersonal'", TextView.class);
    activity.tvHealthy = Utils.findRequiredViewAsType(source, R.id.tv_healthy, "field 'tvHealthy'", TextView.class);
    activity.tvWorkNum = Utils.findRequiredViewAsType(source, R.id.tv_work_num, "field 'tvWorkNum'", TextView.class);
    activity.tvHg = Utils.findRequiredViewAsType(source, R.id.tv_hg, "field 'tvHg'", TextView.class);
    activity.tvBhg = Utils.findRequiredViewAsType(source, R.id.tv_bhg, "field 'tvBhg'", TextView.class);
    activity.tvHgl = Utils.findRequiredViewAsType(source, R.id.tv_hgl, "field 'tvHgl'", TextView.class);
    activity.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    // tv_more is looked up once and used twice, cast into the activity field and given a click
    // listener, which is why it goes through findRequiredView plus castView instead of a single
    // typed lookup.
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onClick'");
    activity.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    // The debouncing listener drops extra clicks that arrive in quick succession before passing
    // the view on to activity.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    activity.ivNew = Utils.findRequiredViewAsType(source, R.id.iv_new, "field 'ivNew'", ImageView.class);
    // iv_call has no activity field; only its listener is bound, so this reference is the only
    // thing to clear for it later.
    view = Utils.findRequiredView(source, R.id.iv_call, "method 'onClick'");
    ivCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompaniesInfoActivity activity = this.activity;
    // A second unbind call fails here, before it would touch the view references that the first
    // call already nulled.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the rest of the teardown, so even if a later line fails, another unbind call
    // is still rejected.
    this.activity = null;

    activity.recyclerLicense = null;
    activity.recyclerHealthy = null;
    activity.recyclerEnvironment = null;
    activity.tvOrgName = null;
    activity.tvManage = null;
    activity.tvCheckCount = null;
    activity.tvOnlineCount = null;
    activity.tvAddress = null;
    activity.tvTime = null;
    activity.ivThumb = null;
    activity.tvLeger = null;
    activity.tvManagePersonal = null;
    activity.tvHealthy = null;
    activity.tvWorkNum = null;
    activity.tvHg = null;
    activity.tvBhg = null;
    activity.tvHgl = null;
    activity.llMore = null;
    activity.tvMore = null;
    activity.ivNew = null;

    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    ivCallView.setOnClickListener(null);
    ivCallView = null;
  }
}
