/*
 * Connects WorkHomeActivity to its layout. The constructor looks up every annotated view by id and
 * stores it in the activity's public fields. It also wires six containers to the activity's single
 * onClick through debouncing listeners. unbind reverses all of this and may run only once.
 */
package com.ixronix.LawEnforcement.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.widget.MapContainer;

public class WorkHomeActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind and serves as the flag that the bindings were already cleared.
   */
  private WorkHomeActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners later.
   */
  private View addTaskView;

  private View waitView;

  private View checkView;

  private View recheckView;

  private View taskListView;

  private View callView;

  @UiThread
  public WorkHomeActivity_ViewBinding(WorkHomeActivity target) {
    // Using the window's decor view as the root lets the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkHomeActivity_ViewBinding(final WorkHomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type. The quoted
    // field name goes into that error message.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvWait = Utils.findRequiredViewAsType(source, R.id.tv_wait, "field 'tvWait'", TextView.class);
    target.tvWaitRecheck = Utils.findRequiredViewAsType(source, R.id.tv_wait_recheck, "field 'tvWaitRecheck'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvDeptName = Utils.findRequiredViewAsType(source, R.id.tv_dept_name, "field 'tvDeptName'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvZf = Utils.findRequiredViewAsType(source, R.id.tv_zf, "field 'tvZf'", TextView.class);
    target.tvCq = Utils.findRequiredViewAsType(source, R.id.tv_cq, "field 'tvCq'", TextView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    target.nestedScroll = Utils.findRequiredViewAsType(source, R.id.nested_scroll, "field 'nestedScroll'", NestedScrollView.class);
    target.mapContainer = Utils.findRequiredViewAsType(source, R.id.map_container, "field 'mapContainer'", MapContainer.class);
    view = Utils.findRequiredView(source, R.id.ll_add_task, "method 'onClick'");
    addTaskView = view;
    // DebouncingOnClickListener suppresses a click that comes right after another one, so a double
    // tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners forward to the same activity onClick, which branches on the view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wait, "method 'onClick'");
    waitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_check, "method 'onClick'");
    checkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_recheck, "method 'onClick'");
    recheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_task_list, "method 'onClick'");
    taskListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_call, "method 'onClick'");
    callView = view;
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
    WorkHomeActivity target = this.target;
    // A second unbind throws instead of silently clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind sees the null and fails fast.
    this.target = null;

    // Nulling the fields releases the views. Activity code that runs afterwards sees nulls, which
    // onDestroy guards against for mMapView.
    target.mMapView = null;
    target.tvAddress = null;
    target.tvWait = null;
    target.tvWaitRecheck = null;
    target.tvName = null;
    target.tvArea = null;
    target.tvDeptName = null;
    target.tvAll = null;
    target.tvZf = null;
    target.tvCq = null;
    target.tvQuestion = null;
    target.nestedScroll = null;
    target.mapContainer = null;

    // Removing each listener drops the anonymous listener and, with it, its reference to the
    // activity.
    addTaskView.setOnClickListener(null);
    addTaskView = null;
    waitView.setOnClickListener(null);
    waitView = null;
    checkView.setOnClickListener(null);
    checkView = null;
    recheckView.setOnClickListener(null);
    recheckView = null;
    taskListView.setOnClickListener(null);
    taskListView = null;
    callView.setOnClickListener(null);
    callView = null;
  }
}
