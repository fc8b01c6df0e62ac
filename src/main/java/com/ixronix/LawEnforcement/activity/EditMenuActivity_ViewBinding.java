/*
 * Binds the views of an EditMenuActivity layout into the activity's fields and routes taps on four
 * views to its single onClick method. The constructor looks up every view under one root view.
 * Utils fails at once if an id is missing or a view has the wrong type. The four clickable views
 * are kept in fields so that unbind can later detach their listeners. unbind may run only once: it
 * clears the activity's view fields and listeners so the views stop holding the activity.
 */
package com.ixronix.LawEnforcement.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.LawEnforcement.R;

public class EditMenuActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private EditMenuActivity target;

  /**
   * The clickable views are kept only so that unbind can remove their listeners. The activity
   * never reads them.
   */
  private View ivWhView;

  private View qyInfoView;

  private View allSuccessView;

  private View submitView;

  @UiThread
  public EditMenuActivity_ViewBinding(EditMenuActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditMenuActivity_ViewBinding(final EditMenuActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, naming the field in its message, if the id is
    // absent or the view is not of the given class. A field is never left null by a failed lookup.
    target.tvQyName = Utils.findRequiredViewAsType(source, R.id.tv_qy_name, "field 'tvQyName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPersonal = Utils.findRequiredViewAsType(source, R.id.tv_personal, "field 'tvPersonal'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvZj = Utils.findRequiredViewAsType(source, R.id.tv_zj, "field 'tvZj'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvNotify = Utils.findRequiredViewAsType(source, R.id.tv_notify, "field 'tvNotify'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // All four clickable views share target.onClick, which must tell them apart by view id.
    // DebouncingOnClickListener ignores a rapid second tap until the first one has been handled.
    view = Utils.findRequiredView(source, R.id.iv_wh, "method 'onClick'");
    ivWhView = view;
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
    view = Utils.findRequiredView(source, R.id.ll_qy_info, "method 'onClick'");
    qyInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_success, "method 'onClick'");
    allSuccessView = view;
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
    EditMenuActivity target = this.target;
    // Checking for null before clearing makes a double unbind fail loudly instead of throwing a
    // NullPointerException on the views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQyName = null;
    target.tvAddress = null;
    target.tvPersonal = null;
    target.tvMobile = null;
    target.tvType = null;
    target.tvZj = null;
    target.tvCount = null;
    target.tvTotal = null;
    target.tvNotify = null;
    target.mRecyclerView = null;

    // Removing each listener drops the anonymous class that captured target. After this a late tap
    // cannot reach the released activity.
    ivWhView.setOnClickListener(null);
    ivWhView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    qyInfoView.setOnClickListener(null);
    qyInfoView = null;
    allSuccessView.setOnClickListener(null);
    allSuccessView = null;
  }
}
