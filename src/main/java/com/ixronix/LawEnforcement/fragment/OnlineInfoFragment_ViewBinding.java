/*
 * Binds the OnlineInfoFragment view fields to views found in a root view. It routes clicks on the
 * signature image, the video area and the retry view to the fragment's onClick. The constructor
 * does every lookup and listener setup at once. unbind reverses this by clearing the fields and
 * the three listeners, and it may run only once for each binding.
 */
package com.ixronix.LawEnforcement.fragment;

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

public class OnlineInfoFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, which also marks the binding as cleared.
   */
  private OnlineInfoFragment target;

  /**
   * The three click views are kept so unbind can remove their listeners after the fragment fields
   * are already null.
   */
  private View signatureView;

  private View videoView;

  private View retryView;

  @UiThread
  public OnlineInfoFragment_ViewBinding(final OnlineInfoFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type. A layout missing any of
    // these ids therefore fails here rather than later in showInfo.
    target.tvQyName = Utils.findRequiredViewAsType(source, R.id.tv_qy_name, "field 'tvQyName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPersonal = Utils.findRequiredViewAsType(source, R.id.tv_personal, "field 'tvPersonal'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvZj = Utils.findRequiredViewAsType(source, R.id.tv_zj, "field 'tvZj'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvCheckType = Utils.findRequiredViewAsType(source, R.id.tv_check_type, "field 'tvCheckType'", TextView.class);
    target.tvLongTime = Utils.findRequiredViewAsType(source, R.id.tv_long_time, "field 'tvLongTime'", TextView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
    target.tvResultTime = Utils.findRequiredViewAsType(source, R.id.tv_result_time, "field 'tvResultTime'", TextView.class);
    target.tvResultDesc = Utils.findRequiredViewAsType(source, R.id.tv_result_desc, "field 'tvResultDesc'", TextView.class);
    target.tvDealType = Utils.findRequiredViewAsType(source, R.id.tv_deal_type, "field 'tvDealType'", TextView.class);
    target.tvDealOption = Utils.findRequiredViewAsType(source, R.id.tv_deal_option, "field 'tvDealOption'", TextView.class);
    target.tvDealTime = Utils.findRequiredViewAsType(source, R.id.tv_deal_time, "field 'tvDealTime'", TextView.class);
    // The signature view is both a field and a click target. It is found once, cast into the
    // field, and then given the listener.
    view = Utils.findRequiredView(source, R.id.iv_signature, "field 'ivSignature' and method 'onClick'");
    target.ivSignature = Utils.castView(view, R.id.iv_signature, "field 'ivSignature'", ImageView.class);
    signatureView = view;
    // DebouncingOnClickListener drops a click that comes right after an earlier one, so a quick
    // double tap opens the image viewer only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    target.llResult = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'llResult'", LinearLayout.class);
    target.llCheckResult = Utils.findRequiredViewAsType(source, R.id.ll_check_result, "field 'llCheckResult'", LinearLayout.class);
    target.llHandle = Utils.findRequiredViewAsType(source, R.id.ll_handle, "field 'llHandle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_video, "field 'rlVideo' and method 'onClick'");
    target.rlVideo = Utils.castView(view, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
    videoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'ivThumb'", ImageView.class);
    // The retry view has no field; only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.tv_retry, "method 'onClick'");
    retryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineInfoFragment target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQyName = null;
    target.tvAddress = null;
    target.tvPersonal = null;
    target.tvMobile = null;
    target.tvType = null;
    target.tvZj = null;
    target.tvCount = null;
    target.tvCheckType = null;
    target.tvLongTime = null;
    target.tvPerson = null;
    target.tvResultTime = null;
    target.tvResultDesc = null;
    target.tvDealType = null;
    target.tvDealOption = null;
    target.tvDealTime = null;
    target.ivSignature = null;
    target.llLoading = null;
    target.llResult = null;
    target.llCheckResult = null;
    target.llHandle = null;
    target.rlVideo = null;
    target.ivThumb = null;

    // Removing the listeners drops the references the anonymous listeners hold from each view back
    // to the fragment.
    signatureView.setOnClickListener(null);
    signatureView = null;
    videoView.setOnClickListener(null);
    videoView = null;
    retryView.setOnClickListener(null);
    retryView = null;
  }
}
