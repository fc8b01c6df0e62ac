/*
 * Binds ScannerCodeActivity's views from a root view onto the activity's fields and sends clicks
 * on tv_edit to target.onClick through a debouncing listener. The one-argument constructor uses
 * the window's decor view as the root, so the content view must already be set. unbind undoes the
 * work once: it nulls every bound field and detaches the click listener, and a second call throws.
 */
package com.ixronix.LawEnforcement.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.LawEnforcement.R;

public class ScannerCodeActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value afterwards marks the binding as already cleared.
   */
  private ScannerCodeActivity target;

  /**
   * Kept separately so unbind can detach the click listener after target.tvEdit has been nulled.
   */
  private View viewTvEdit;

  @UiThread
  public ScannerCodeActivity_ViewBinding(ScannerCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScannerCodeActivity_ViewBinding(final ScannerCodeActivity target, View source) {
    this.target = target;

    View view;
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.capture_container, "field 'mContainer'", LinearLayout.class);
    target.mCropLayout = Utils.findRequiredViewAsType(source, R.id.capture_crop_layout, "field 'mCropLayout'", RelativeLayout.class);
    // findRequiredView throws when tv_edit is absent from the layout; the same view is both cast
    // into the field and given the click listener.
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onClick'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    viewTvEdit = view;
    // The debouncing listener drops rapid repeat clicks before forwarding one to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mIvLight = Utils.findRequiredViewAsType(source, R.id.top_mask, "field 'mIvLight'", ImageView.class);
    target.ivQrLineView = Utils.findRequiredViewAsType(source, R.id.capture_scan_line, "field 'ivQrLineView'", ImageView.class);
    target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.capture_preview, "field 'mSurfaceView'", SurfaceView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScannerCodeActivity target = this.target;
    // Guards against a second unbind, which would otherwise run on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mCropLayout = null;
    target.tvEdit = null;
    target.mIvLight = null;
    target.ivQrLineView = null;
    target.mSurfaceView = null;

    // Removing the listener drops the view's reference to the activity through the anonymous
    // listener.
    viewTvEdit.setOnClickListener(null);
    viewTvEdit = null;


  }
}
