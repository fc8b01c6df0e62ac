/*
 * Binds the views of a RecheckHistoryFragment into its fields and routes taps on the submit button
 * to its onClick, then undoes all of this in unbind. The constructor looks up each view in the
 * given root and assigns it straight into the fragment's fields. It keeps the submit view itself
 * so unbind can detach the listener after the fragment's fields are cleared. unbind may run only
 * once per binding.
 */
package com.ixronix.LawEnforcement.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.LawEnforcement.R;

public class RecheckHistoryFragment_ViewBinding implements Unbinder {
  private RecheckHistoryFragment target;

  /**
   * Kept here rather than on the fragment, because the fragment has no field for the submit view
   * and unbind still needs it to remove the listener.
   */
  private View tvSubmitView;

  @UiThread
  public RecheckHistoryFragment_ViewBinding(final RecheckHistoryFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is of another
    // class, and the quoted text names the field in that error.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_history, "field 'mRecyclerView'", RecyclerView.class);
    target.mRecyclerImage = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerImage'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layoutEmpty = Utils.findRequiredView(source, R.id.layout_empty, "field 'layoutEmpty'");
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.llDoIntro = Utils.findRequiredViewAsType(source, R.id.ll_do_intro, "field 'llDoIntro'", LinearLayout.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    // The quoted text names the target method, which shows up in the error if tv_submit is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    tvSubmitView = view;
    // DebouncingOnClickListener drops further taps until the current one has been handled, so a
    // quick double tap calls onClick once.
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
    RecheckHistoryFragment target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvDesc = null;
    target.mRecyclerView = null;
    target.mRecyclerImage = null;
    target.tvTitle = null;
    target.layoutEmpty = null;
    target.llMain = null;
    target.llDoIntro = null;
    target.rlBottom = null;

    // The listener holds a reference to the fragment, so it is removed before the view reference
    // is dropped.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
