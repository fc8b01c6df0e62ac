/*
 * Binds AiRecodeFragment's two view fields from a root view and clears them again. The constructor
 * finds each id with findRequiredViewAsType, which fails when a view is missing or of another
 * type. unbind nulls the fields and drops the target, so a second unbind throws
 * IllegalStateException.
 */
package com.ixronix.LawEnforcement.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.widget.LoadingLayout;
import com.ixronix.LawEnforcement.widget.PagerRefreshView;

public class AiRecodeFragment_ViewBinding implements Unbinder {
  private AiRecodeFragment target;

  @UiThread
  public AiRecodeFragment_ViewBinding(AiRecodeFragment target, View source) {
    this.target = target;

    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
    target.mPagerRefreshView = Utils.findRequiredViewAsType(source, R.id.pager_refresh, "field 'mPagerRefreshView'", PagerRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AiRecodeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadingLayout = null;
    target.mPagerRefreshView = null;
  }
}
