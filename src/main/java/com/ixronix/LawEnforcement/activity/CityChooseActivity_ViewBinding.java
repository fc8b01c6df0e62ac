/*
 * Connects CityChooseActivity to its layout: it finds each bound view by id and stores it in the
 * activity's public fields, and it routes taps on tv_search to the activity's onClick. unbind
 * undoes all of this.
 */
package com.ixronix.LawEnforcement.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.widget.SideIndexBar;

public class CityChooseActivity_ViewBinding implements Unbinder {
  private CityChooseActivity target;

  private View tvSearchView;

  @UiThread
  public CityChooseActivity_ViewBinding(CityChooseActivity target) {
    // Uses the window's decor view as the root, so every view id is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityChooseActivity_ViewBinding(final CityChooseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has a different type, so a
    // layout missing any of these views fails at bind time.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mOverlayTextView = Utils.findRequiredViewAsType(source, R.id.cp_overlay, "field 'mOverlayTextView'", TextView.class);
    target.mIndexBar = Utils.findRequiredViewAsType(source, R.id.cp_side_index_bar, "field 'mIndexBar'", SideIndexBar.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    tvSearchView = view;
    // DebouncingOnClickListener drops a click that comes in quick succession after the previous
    // one, so a double tap calls onClick only once.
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
    CityChooseActivity target = this.target;
    // target is set to null just after this check, so a second call to unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mOverlayTextView = null;
    target.mIndexBar = null;
    target.etSearch = null;

    // The listener is detached so that this view no longer calls into the activity after unbind.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
