/*
 * Binds SelfCheckActivity's list, calendar and four text views from a root view and wires the left
 * and right arrow views to the activity's shared onClick. Each click passes through a debouncing
 * listener. The one-argument constructor takes the window's decor view, so the layout must already
 * be inflated. unbind clears the fields and both listeners once, and throws if it is called again.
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

import com.necer.calendar.EmuiCalendar;
import com.ixronix.LawEnforcement.R;

public class SelfCheckActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null marks the binding as cleared.
   */
  private SelfCheckActivity target;

  /**
   * The arrow views are kept only so unbind can detach their listeners, because the activity has
   * no fields for them.
   */
  private View viewLlLeft;

  private View viewLlRight;

  @UiThread
  public SelfCheckActivity_ViewBinding(SelfCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfCheckActivity_ViewBinding(final SelfCheckActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is missing or the view has another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mCalendar = Utils.findRequiredViewAsType(source, R.id.calendar, "field 'mCalendar'", EmuiCalendar.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);

    // Both arrows call the same target.onClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onClick'");
    viewLlLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.ll_right, "method 'onClick'");
    viewLlRight = view;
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
    SelfCheckActivity target = this.target;
    // A second unbind fails here instead of running on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mCalendar = null;
    target.tvData = null;
    target.tvDate = null;
    target.tvCount = null;
    target.tvTitle = null;

    // Detaching the listeners drops the views' references to the activity.
    viewLlLeft.setOnClickListener(null);
    viewLlLeft = null;
    viewLlRight.setOnClickListener(null);
    viewLlRight = null;


  }
}
