/*
 * Binds AddTaskActivity's form views and forwards eight tappable views to its onClick. The
 * constructor looks up each required view by id under the source, casts it to the field's type and
 * assigns it, keeping a separate reference to every view that gets a listener. unbind nulls the
 * activity's fields, detaches those listeners and can run only once. The two-argument constructor
 * is the core; the one-argument form supplies the activity's decor view as the source.
 */
package com.ixronix.LawEnforcement.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.LawEnforcement.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class AddTaskActivity_ViewBinding implements Unbinder {
  private AddTaskActivity target;

  private View roomView;

  private View zxView;

  private View typeView;

  private View startTimeView;

  private View endTimeView;

  private View submitView;

  private View cancelView;

  private View manageTypeView;

  @UiThread
  public AddTaskActivity_ViewBinding(AddTaskActivity target) {
    // The decor view covers the whole window, so the lookups succeed only after the activity's
    // layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTaskActivity_ViewBinding(final AddTaskActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType throws, naming the quoted field, when the id is missing
    // or the view is not of the given class, so a layout mismatch fails at bind time rather than
    // later.
    target.mTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_flow, "field 'mTagFlowLayout'", TagFlowLayout.class);
    target.mTagFlowLayout1 = Utils.findRequiredViewAsType(source, R.id.tag_flow1, "field 'mTagFlowLayout1'", TagFlowLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvManageType = Utils.findRequiredViewAsType(source, R.id.tv_manage_type, "field 'tvManageType'", TextView.class);
    target.etNote = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'etNote'", EditText.class);
    // iv_room is both a field and a click target, so it is looked up once and castView checks its
    // type before it is stored in ivRoom.
    view = Utils.findRequiredView(source, R.id.iv_room, "field 'ivRoom' and method 'onClick'");
    target.ivRoom = Utils.castView(view, R.id.iv_room, "field 'ivRoom'", ImageView.class);
    roomView = view;
    // Every listener here calls the same onClick; the activity tells the buttons apart by view id,
    // and debouncing drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    // This view and the ones after it have no activity field; they are kept only in this binding
    // so unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.iv_zx, "method 'onClick'");
    zxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type, "method 'onClick'");
    typeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_start_time, "method 'onClick'");
    startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_end_time, "method 'onClick'");
    endTimeView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_manage_type, "method 'onClick'");
    manageTypeView = view;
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
    AddTaskActivity target = this.target;
    // The target is cleared before anything else, so calling unbind a second time throws here
    // instead of failing partway through.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTagFlowLayout = null;
    target.mTagFlowLayout1 = null;
    target.tvType = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvManageType = null;
    target.etNote = null;
    target.ivRoom = null;
    target.ivNext = null;
    target.ivType = null;
    target.nsv = null;

    // Listeners are set to null so the views no longer call back into the unbound activity, and
    // the references are then dropped.
    roomView.setOnClickListener(null);
    roomView = null;
    zxView.setOnClickListener(null);
    zxView = null;
    typeView.setOnClickListener(null);
    typeView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    manageTypeView.setOnClickListener(null);
    manageTypeView = null;
  }
}
