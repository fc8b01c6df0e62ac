/*
 * Wires the add-online-check screen's views to AddOnlineCheckActivity's fields and routes two
 * buttons to its onClick. Construction looks up each view by id under the source view, assigns the
 * typed views to the activity, and installs debounced click listeners on the scan-icon and submit
 * views. unbind reverses this and may run only once per binding.
 */
package com.ixronix.LawEnforcement.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.LawEnforcement.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class AddOnlineCheckActivity_ViewBinding implements Unbinder {
  private AddOnlineCheckActivity target;

  private View zxView;

  private View submitView;

  @UiThread
  public AddOnlineCheckActivity_ViewBinding(AddOnlineCheckActivity target) {
    // Binding against the window's decor view lets the lookups search the whole content hierarchy,
    // so the activity's layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddOnlineCheckActivity_ViewBinding(final AddOnlineCheckActivity target, View source) {
    this.target = target;

    View view;
    target.tvCheckTime = Utils.findRequiredViewAsType(source, R.id.tv_check_time, "field 'tvCheckTime'", TextView.class);
    target.etNote = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'etNote'", EditText.class);
    target.tvCheckType = Utils.findRequiredViewAsType(source, R.id.tv_check_type, "field 'tvCheckType'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.mTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_flow, "field 'mTagFlowLayout'", TagFlowLayout.class);
    // ButterKnife's findRequiredView fails with an exception naming the quoted member when the id
    // is absent, so a layout without iv_zx cannot bind silently.
    view = Utils.findRequiredView(source, R.id.iv_zx, "method 'onClick'");
    zxView = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap produces a single
    // onClick on the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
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
    AddOnlineCheckActivity target = this.target;
    // The target is cleared before the fields, so a second unbind call hits this check and throws
    // instead of touching views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCheckTime = null;
    target.etNote = null;
    target.tvCheckType = null;
    target.tvType = null;
    target.tv_name = null;
    target.mTagFlowLayout = null;

    zxView.setOnClickListener(null);
    zxView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
