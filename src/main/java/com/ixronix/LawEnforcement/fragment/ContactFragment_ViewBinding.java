/*
 * Assigns ContactFragment's search box, clear icon, loading layout, both lists and two text views
 * from an inflated layout. It also sends clicks on the clear icon to the fragment's onClick. The
 * icon's view is kept apart from the field so unbind can still remove its listener after nulling
 * the fields. A second unbind throws.
 */
package com.ixronix.LawEnforcement.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.widget.LoadingLayout;

public class ContactFragment_ViewBinding implements Unbinder {
  private ContactFragment target;

  /**
   * The same view as target.ivClose, held here because the target's field is nulled before the
   * listener is removed.
   */
  private View viewIvClear;

  @UiThread
  public ContactFragment_ViewBinding(final ContactFragment target, View source) {
    this.target = target;

    View view;
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // The layout id is iv_clear while the field is ivClose; the description names both the field
    // and the click handler for the error message.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_clear, "field 'ivClose'", ImageView.class);
    viewIvClear = view;
    // Repeat taps close together reach the fragment's onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
    target.mExpandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'mExpandableListView'", ExpandableListView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // Like the other lookups, this throws if tv_right is missing or is not a TextView.
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind fails at the guard.
    this.target = null;

    target.tvCount = null;
    target.etSearch = null;
    target.ivClose = null;
    target.mLoadingLayout = null;
    target.mExpandableListView = null;
    target.mRecyclerView = null;
    target.tvRight = null;

    // Removes the listener that captures the fragment, so the icon no longer refers to it.
    viewIvClear.setOnClickListener(null);
    viewIvClear = null;
  }
}
