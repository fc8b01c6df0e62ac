/*
 * Connects the activity's bound fields and click handlers to its layout. The constructor looks up
 * each required view under a root view and stores it in the matching public field of the activity.
 * It gives the four clickable views debouncing listeners that all forward to target.onClick.
 * unbind undoes this once by clearing the fields and the listeners, and a second call throws.
 */
package com.ixronix.LawEnforcement.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.LawEnforcement.R;

public class SubmitEditActivity_ViewBinding implements Unbinder {
  private SubmitEditActivity target;

  /**
   * The four clickable views are kept only so that unbind can remove their listeners.
   */
  private View submitView;

  private View cancelView;

  private View dealTypeView;

  private View repairEndView;

  @UiThread
  public SubmitEditActivity_ViewBinding(SubmitEditActivity target) {
    // Without an explicit root, views are searched under the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitEditActivity_ViewBinding(final SubmitEditActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of another class fails here instead of
    // leaving a null field.
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDealModel = Utils.findRequiredViewAsType(source, R.id.tv_deal_model, "field 'tvDealModel'", TextView.class);
    target.etSuggest = Utils.findRequiredViewAsType(source, R.id.get_suggest, "field 'etSuggest'", EditText.class);
    target.llSubmitResult = Utils.findRequiredViewAsType(source, R.id.ll_submit_result, "field 'llSubmitResult'", LinearLayout.class);
    target.tvRepairEnd = Utils.findRequiredViewAsType(source, R.id.tv_repair_end, "field 'tvRepairEnd'", TextView.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    submitView = view;
    // The debouncing listener drops a click that arrives right after another, so a quick double
    // tap on submit reaches onClick once. view.getId() in onClick then picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_deal_type, "method 'onClick'");
    dealTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_repair_end, "method 'onClick'");
    repairEndView = view;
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
    // Copied to a local so this.target can be cleared first, which makes a second unbind fail the
    // null check.
    SubmitEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvResult = null;
    target.tvTime = null;
    target.tvDealModel = null;
    target.etSuggest = null;
    target.llSubmitResult = null;
    target.tvRepairEnd = null;
    target.nsv = null;

    // Listeners are detached before the references are dropped, because the anonymous listeners
    // hold the activity through target.
    submitView.setOnClickListener(null);
    submitView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    dealTypeView.setOnClickListener(null);
    dealTypeView = null;
    repairEndView.setOnClickListener(null);
    repairEndView = null;
  }
}
