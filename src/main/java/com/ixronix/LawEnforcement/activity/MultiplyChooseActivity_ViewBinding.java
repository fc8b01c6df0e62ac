/*
 * Binds MultiplyChooseActivity's list, search field and tag flow fields, and routes clicks on the
 * cancel and back views to its onClick. Without a source view, the window's decor view is
 * searched. The clickable views are kept in fields so unbind can remove their listeners.
 */
package com.ixronix.LawEnforcement.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.LawEnforcement.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class MultiplyChooseActivity_ViewBinding implements Unbinder {
  private MultiplyChooseActivity activity;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View cancelView;

  private View backView;

  @UiThread
  public MultiplyChooseActivity_ViewBinding(MultiplyChooseActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public MultiplyChooseActivity_ViewBinding(final MultiplyChooseActivity activity, View source) {
    this.activity = activity;

    View view;
    activity.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    activity.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    activity.mTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_flow, "field 'mTagFlowLayout'", TagFlowLayout.class);
    // The debouncing listener drops rapid repeat clicks, so one tap does not finish the activity
    // or set its result twice.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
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
    MultiplyChooseActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.mRecyclerView = null;
    activity.etSearch = null;
    activity.mTagFlowLayout = null;

    // Removing the listeners stops later clicks from calling into the unbound activity. This
    // assumes the constructor ran fully, because otherwise these fields are null.
    cancelView.setOnClickListener(null);
    cancelView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
