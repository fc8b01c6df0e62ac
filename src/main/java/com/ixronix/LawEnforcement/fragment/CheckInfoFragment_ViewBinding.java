/*
 * Looks up CheckInfoFragment's views in an inflated layout, assigns them to the fragment's fields
 * and sends clicks on four of them to the fragment's onClick. The constructor has to run after the
 * layout exists, because each lookup is required and a missing id or wrong view type makes it
 * throw. The four clickable views are also kept here so that unbind can detach their listeners.
 * unbind clears every field it filled plus the four listeners, and works once only; a second call
 * throws.
 */
package com.ixronix.LawEnforcement.fragment;

import android.view.View;
import android.widget.ImageView;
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

public class CheckInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind, so null means the bindings are already cleared.
   */
  private CheckInfoFragment target;

  /**
   * Holds the same view as target.tvSubmit, so the listener can still be detached after the
   * target's fields are nulled.
   */
  private View viewTvSubmit;

  private View viewIvSign;

  /**
   * The company-info row and the retry text have no field on the fragment, only a click handler,
   * so these two references are the only way unbind can reach them.
   */
  private View viewLlQyInfo;

  private View viewTvRetry;

  @UiThread
  public CheckInfoFragment_ViewBinding(final CheckInfoFragment target, View source) {
    this.target = target;

    View view;
    // The string only feeds the error message thrown when the id is missing; the view is looked up
    // once and then cast, because it both fills a field and takes a listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewTvSubmit = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before doClick runs, so a double
    // tap on submit reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four listeners call the same onClick and pass the clicked view, so the fragment has
        // to tell the sources apart by the view itself.
        target.onClick(v);
      }
    });
    target.tvQyName = Utils.findRequiredViewAsType(source, R.id.tv_qy_name, "field 'tvQyName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPersonal = Utils.findRequiredViewAsType(source, R.id.tv_personal, "field 'tvPersonal'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvZj = Utils.findRequiredViewAsType(source, R.id.tv_zj, "field 'tvZj'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.tvResultRule = Utils.findRequiredViewAsType(source, R.id.tv_result_rule, "field 'tvResultRule'", TextView.class);
    target.tvResultDesc = Utils.findRequiredViewAsType(source, R.id.tv_result_desc, "field 'tvResultDesc'", TextView.class);
    target.tvResultDeal = Utils.findRequiredViewAsType(source, R.id.tv_result_deal, "field 'tvResultDeal'", TextView.class);
    target.tvCheckUser = Utils.findRequiredViewAsType(source, R.id.tv_check_user, "field 'tvCheckUser'", TextView.class);
    target.tvCheckTime = Utils.findRequiredViewAsType(source, R.id.tv_check_time, "field 'tvCheckTime'", TextView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.llSign = Utils.findRequiredViewAsType(source, R.id.ll_sign, "field 'llSign'", LinearLayout.class);
    // Same two-step lookup as tvSubmit: the sign image is both a field and a click source.
    view = Utils.findRequiredView(source, R.id.iv_sign, "field 'ivSign' and method 'onClick'");
    target.ivSign = Utils.castView(view, R.id.iv_sign, "field 'ivSign'", ImageView.class);
    viewIvSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSubmitTime = Utils.findRequiredViewAsType(source, R.id.tv_submit_time, "field 'tvSubmitTime'", TextView.class);
    target.llWait = Utils.findRequiredViewAsType(source, R.id.ll_wait, "field 'llWait'", LinearLayout.class);
    target.llCheck = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
    // Only the handler is bound here, so the view is not cast and not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.ll_qy_info, "method 'onClick'");
    viewLlQyInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_retry, "method 'onClick'");
    viewTvRetry = view;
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
    CheckInfoFragment target = this.target;
    // Guards against a second unbind, which would otherwise fail later on the already-nulled view
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call finds null and throws.
    this.target = null;

    target.tvSubmit = null;
    target.tvQyName = null;
    target.tvAddress = null;
    target.tvPersonal = null;
    target.tvMobile = null;
    target.tvType = null;
    target.tvZj = null;
    target.tvCount = null;
    target.tvTotal = null;
    target.mRecyclerView = null;
    target.tvResultRule = null;
    target.tvResultDesc = null;
    target.tvResultDeal = null;
    target.tvCheckUser = null;
    target.tvCheckTime = null;
    target.rlBottom = null;
    target.llSign = null;
    target.ivSign = null;
    target.tvSubmitTime = null;
    target.llWait = null;
    target.llCheck = null;

    // Each anonymous listener captures the fragment, so removing it stops the views from holding
    // the fragment after unbind.
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewIvSign.setOnClickListener(null);
    viewIvSign = null;
    viewLlQyInfo.setOnClickListener(null);
    viewLlQyInfo = null;
    viewTvRetry.setOnClickListener(null);
    viewTvRetry = null;
  }
}
