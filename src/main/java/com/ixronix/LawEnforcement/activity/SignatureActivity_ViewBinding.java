/*
 * Binds SignatureActivity's drawing view from a root view and wires the back, clear and save views
 * to the activity's shared onClick through debouncing listeners. The one-argument constructor
 * takes the window's decor view as the root. unbind clears the field and all three listeners once,
 * and a repeated call throws.
 */
package com.ixronix.LawEnforcement.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.widget.HandWriteView;

public class SignatureActivity_ViewBinding implements Unbinder {
  private SignatureActivity target;

  /**
   * The three button views are kept only so unbind can detach their listeners; the activity has no
   * fields for them.
   */
  private View viewTvBack;

  private View viewTvClear;

  private View viewTvSave;

  @UiThread
  public SignatureActivity_ViewBinding(SignatureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignatureActivity_ViewBinding(final SignatureActivity target, View source) {
    this.target = target;

    View view;
    target.mHandWriteView = Utils.findRequiredViewAsType(source, R.id.hand_write, "field 'mHandWriteView'", HandWriteView.class);
    // Each button is required; a missing id throws here.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    viewTvBack = view;
    // Debouncing drops rapid repeat taps, so a double tap on save does not write the file twice in
    // quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onClick'");
    viewTvClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    viewTvSave = view;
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
    SignatureActivity target = this.target;
    // A second unbind fails here instead of running on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHandWriteView = null;

    // Detaching the listeners removes the buttons' references to the activity.
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
    viewTvClear.setOnClickListener(null);
    viewTvClear = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;


  }
}
