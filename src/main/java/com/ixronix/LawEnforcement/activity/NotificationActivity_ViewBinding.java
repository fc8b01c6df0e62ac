/*
 * Binds NotificationActivity's twelve view fields from a root view. It wires the submit, signature
 * and retry views to one shared activity.onClick, which tells them apart by view id. The
 * one-argument constructor takes the window's decor view as the root. Each required lookup throws
 * an exception naming the field or method if the view is missing or has the wrong type. unbind
 * nulls the fields, detaches the three listeners and throws if called a second time.
 */
package com.ixronix.LawEnforcement.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.LawEnforcement.R;

public class NotificationActivity_ViewBinding implements Unbinder {
  private NotificationActivity activity;

  /**
   * Views that carry click listeners are kept here so unbind can detach them. retryView has no
   * matching activity field.
   */
  private View submitView;

  private View signatureView;

  private View retryView;

  @UiThread
  public NotificationActivity_ViewBinding(NotificationActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public NotificationActivity_ViewBinding(final NotificationActivity activity, View source) {
    this.activity = activity;

    activity.tvPersonal = Utils.findRequiredViewAsType(source, R.id.tv_personal, "field 'tvPersonal'", TextView.class);
    activity.tvName = Utils.findRequiredViewAsType(source, R.id.tv_qy_name, "field 'tvName'", TextView.class);
    activity.tvCheckTime = Utils.findRequiredViewAsType(source, R.id.tc_check_time, "field 'tvCheckTime'", TextView.class);
    activity.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    activity.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // Looked up once as a plain View so it can serve both as the field and as the click source.
    // castView then checks that it is a TextView.
    submitView = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    activity.tvSubmit = Utils.castView(submitView, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    // Each listener is debounced, so a quick double tap reaches onClick once. All three listeners
    // forward the tapped view so onClick can switch on its id.
    submitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    signatureView = Utils.findRequiredView(source, R.id.iv_signature, "field 'ivSignature' and method 'onClick'");
    activity.ivSignature = Utils.castView(signatureView, R.id.iv_signature, "field 'ivSignature'", ImageView.class);
    signatureView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    activity.rbYes = Utils.findRequiredViewAsType(source, R.id.rb_yes, "field 'rbYes'", RadioButton.class);
    activity.rbNo = Utils.findRequiredViewAsType(source, R.id.rb_no, "field 'rbNo'", RadioButton.class);
    activity.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    activity.llResult = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'llResult'", LinearLayout.class);
    activity.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    // tv_retry is bound only for clicks, so its description names just the method.
    retryView = Utils.findRequiredView(source, R.id.tv_retry, "method 'onClick'");
    retryView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationActivity target = activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any repeat unbind hits the null check and throws.
    activity = null;

    target.tvPersonal = null;
    target.tvName = null;
    target.tvCheckTime = null;
    target.tvLocation = null;
    target.tvContent = null;
    target.tvSubmit = null;
    target.ivSignature = null;
    target.rbYes = null;
    target.rbNo = null;
    target.llLoading = null;
    target.llResult = null;
    target.rlBottom = null;

    // The listeners are removed before the references are dropped, because the anonymous listeners
    // capture the activity and would otherwise keep it reachable from the views.
    submitView.setOnClickListener(null);
    submitView = null;
    signatureView.setOnClickListener(null);
    signatureView = null;
    retryView.setOnClickListener(null);
    retryView = null;

  }
}
