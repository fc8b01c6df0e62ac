/*
 * Binds ForgetPwdActivity's four text fields, its countdown button and two eye icons from a root
 * view, and sends taps on four views to its onClick. Three of those views are both fields and
 * click targets, and the submit button is a click target only. Each clickable view is kept here so
 * that unbind can detach its listener. unbind clears the fields and listeners and may run only
 * once.
 */
package com.ixronix.LawEnforcement.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.widget.CountDownTextView;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null so that a second unbind call can be detected.
   */
  private ForgetPwdActivity target;

  private View cdtView;

  private View pwdShowView;

  private View submitShowView;

  private View submitView;

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etMobile'", EditText.class);
    target.etVerify = Utils.findRequiredViewAsType(source, R.id.et_verify, "field 'etVerify'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etSubmitPwd = Utils.findRequiredViewAsType(source, R.id.et_submit_pwd, "field 'etSubmitPwd'", EditText.class);
    // The view is looked up once as a plain View. castView then checks it against
    // CountDownTextView, throwing if it is of another class, and the same instance also gets the
    // listener.
    view = Utils.findRequiredView(source, R.id.cdt, "field 'cdt' and method 'onClick'");
    target.cdt = Utils.castView(view, R.id.cdt, "field 'cdt'", CountDownTextView.class);
    cdtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Both eye icons follow the same steps as the countdown button: lookup, cast to ImageView,
    // keep the view, then attach the listener.
    view = Utils.findRequiredView(source, R.id.iv_pwd_show, "field 'ivPwdShow' and method 'onClick'");
    target.ivPwdShow = Utils.castView(view, R.id.iv_pwd_show, "field 'ivPwdShow'", ImageView.class);
    pwdShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_submit_show, "field 'ivSubmitShow' and method 'onClick'");
    target.ivSubmitShow = Utils.castView(view, R.id.iv_submit_show, "field 'ivSubmitShow'", ImageView.class);
    submitShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The submit button has no field in the activity, so it is only looked up and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPwdActivity target = this.target;
    // A null target means unbind already ran. Failing here avoids a NullPointerException on the
    // already-cleared views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMobile = null;
    target.etVerify = null;
    target.etPwd = null;
    target.etSubmitPwd = null;
    target.cdt = null;
    target.ivPwdShow = null;
    target.ivSubmitShow = null;

    // Clearing the listeners releases the anonymous classes that captured target, so a late tap
    // cannot call into the finished activity.
    cdtView.setOnClickListener(null);
    cdtView = null;
    pwdShowView.setOnClickListener(null);
    pwdShowView = null;
    submitShowView.setOnClickListener(null);
    submitShowView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
