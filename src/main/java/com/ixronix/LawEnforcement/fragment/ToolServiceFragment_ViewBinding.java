/*
 * Binds the two count labels and the menu list of a ToolServiceFragment into its fields. It also
 * routes taps on the ll_wait, ll_check and ll_recheck rows to the fragment's single onClick, which
 * tells them apart by view id. The three row views are kept here so unbind can detach their
 * listeners after clearing the fragment's fields.
 */
package com.ixronix.LawEnforcement.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.LawEnforcement.R;

public class ToolServiceFragment_ViewBinding implements Unbinder {
  private ToolServiceFragment target;

  /**
   * These three row views are kept only so unbind can clear their listeners, because the fragment
   * has no fields for them.
   */
  private View llWait;

  private View llCheck;

  private View llRecheck;

  @UiThread
  public ToolServiceFragment_ViewBinding(final ToolServiceFragment target, View source) {
    this.target = target;

    View view;
    target.tvWait = Utils.findRequiredViewAsType(source, R.id.tv_wait, "field 'tvWait'", TextView.class);
    target.tvWaitRecheck = Utils.findRequiredViewAsType(source, R.id.tv_wait_recheck, "field 'tvWaitRecheck'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // All three listeners call the same onClick, and it uses the view id to choose the tab.
    view = Utils.findRequiredView(source, R.id.ll_wait, "method 'onClick'");
    llWait = view;
    // The debouncing listener drops another tap until the current one has been handled. This keeps
    // WaitDealActivity from opening twice on a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_check, "method 'onClick'");
    llCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_recheck, "method 'onClick'");
    llRecheck = view;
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
    ToolServiceFragment target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWait = null;
    target.tvWaitRecheck = null;
    target.mRecyclerView = null;

    // Each listener holds a reference to the fragment, so it is removed before the row reference
    // is dropped.
    llWait.setOnClickListener(null);
    llWait = null;
    llCheck.setOnClickListener(null);
    llCheck = null;
    llRecheck.setOnClickListener(null);
    llRecheck = null;
  }
}
