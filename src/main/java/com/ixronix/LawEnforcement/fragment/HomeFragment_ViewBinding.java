/*
 * Connects HomeFragment to its layout: the constructor looks up every view by id, stores it in the
 * fragment's fields, and gives twelve views one shared click route; unbind undoes all of this. The
 * constructor must run on the main thread, with source being the root the fragment's views live
 * under. unbind may run only once; after it, the fragment's view fields are null, and code that
 * still reads them gets null.
 */
package com.ixronix.LawEnforcement.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.ixronix.LawEnforcement.R;

/**
 * Binds HomeFragment's map, sheet and counter views to its fields and routes the twelve clickable
 * views to onClick, which tells them apart by view id. The clickable views are kept only so that
 * unbind can detach their listeners.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private HomeFragment target;

  /**
   * Kept only for unbind, like the eleven fields after it; each holds the view its id resolved to
   * in the constructor.
   */
  private View viewIvFilter;

  private View viewIvMessage;

  private View viewIvAdd;

  private View viewRlArea;

  private View viewLlMore;

  private View viewTvInput;

  private View viewLlScanner;

  private View viewLlDay;

  private View viewLlOnline;

  private View viewLlPatrol;

  private View viewLlCompanies;

  private View viewLlCompaniesInfo;

  /**
   * Fails fast on the first missing id; fields of target assigned before the failure stay set, and
   * no listeners are attached yet.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Reused for each clickable view in turn; the copy stored in a view field is what unbind later
    // needs.
    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field from the quoted text,
    // when the id is missing from the layout or holds a different view type.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    // The layout must hold an AMap MapView under map_view, or this lookup throws.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
    // The field name and the id differ, so the quoted text names the field, which makes an error
    // point at llSimple.
    target.llSimple = Utils.findRequiredViewAsType(source, R.id.ll_quan_zhou, "field 'llSimple'", LinearLayout.class);
    target.llFull = Utils.findRequiredViewAsType(source, R.id.ll_full, "field 'llFull'", LinearLayout.class);
    target.llCount = Utils.findRequiredViewAsType(source, R.id.ll_count, "field 'llCount'", LinearLayout.class);
    // The view under ll_bottom must be a NestedScrollView, so the type passed here has to match
    // the layout rather than the ll prefix.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", NestedScrollView.class);
    target.llRank = Utils.findRequiredViewAsType(source, R.id.ll_rank, "field 'llRank'", LinearLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'mProgressBar'", ProgressBar.class);
    target.ivSign = Utils.findRequiredViewAsType(source, R.id.iv_sign, "field 'ivSign'", ImageView.class);
    target.llProgress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'llProgress'", LinearLayout.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.recyclerRank = Utils.findRequiredViewAsType(source, R.id.recycler_rank, "field 'recyclerRank'", RecyclerView.class);
    target.recyclerCount = Utils.findRequiredViewAsType(source, R.id.recycler_count, "field 'recyclerCount'", RecyclerView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvGood = Utils.findRequiredViewAsType(source, R.id.tv_good, "field 'tvGood'", TextView.class);
    target.tvNormal = Utils.findRequiredViewAsType(source, R.id.tv_normal, "field 'tvNormal'", TextView.class);
    target.tvBad = Utils.findRequiredViewAsType(source, R.id.tv_bad, "field 'tvBad'", TextView.class);
    target.tvRcCount = Utils.findRequiredViewAsType(source, R.id.tv_rc_count, "field 'tvRcCount'", TextView.class);
    target.tvXsCount = Utils.findRequiredViewAsType(source, R.id.tv_xs_count, "field 'tvXsCount'", TextView.class);
    target.tvCompaniesCount = Utils.findRequiredViewAsType(source, R.id.tv_companies_count, "field 'tvCompaniesCount'", TextView.class);
    // The field tvCheckAll maps to the id tv_all; renaming either one means changing this line.
    target.tvCheckAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvCheckAll'", TextView.class);
    target.tvZfCount = Utils.findRequiredViewAsType(source, R.id.tv_zf_count, "field 'tvZfCount'", TextView.class);
    target.tvOutCount = Utils.findRequiredViewAsType(source, R.id.tv_out_count, "field 'tvOutCount'", TextView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    target.tvTotalPerson = Utils.findRequiredViewAsType(source, R.id.tv_total_person, "field 'tvTotalPerson'", TextView.class);
    target.tvCheckPerson = Utils.findRequiredViewAsType(source, R.id.tv_check_person, "field 'tvCheckPerson'", TextView.class);
    target.tvZfPerson = Utils.findRequiredViewAsType(source, R.id.tv_zf_person, "field 'tvZfPerson'", TextView.class);
    // findRequiredView skips the type check, because only setOnClickListener is needed; the quoted
    // text names the method for the error message.
    view = Utils.findRequiredView(source, R.id.iv_filter, "method 'onClick'");
    viewIvFilter = view;
    // DebouncingOnClickListener keeps one enabled flag for all its instances, so a tap on any of
    // these twelve views blocks taps on all of them until the re-enable posted to the main thread
    // runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is the constructor's final parameter, captured here; once unbind clears the
        // listener, this path cannot be reached again.
        target.onClick(v);
      }
    });
    // Same pattern for iv_message: stored for unbind, then routed to onClick through its own
    // debouncing listener.
    view = Utils.findRequiredView(source, R.id.iv_message, "method 'onClick'");
    viewIvMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // iv_add follows the same path, and it shares the debounce window with the other eleven views.
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onClick'");
    viewIvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // rl_area is a layout rather than a button; setting a click listener makes any view clickable,
    // which is why findRequiredView needs no type here.
    view = Utils.findRequiredView(source, R.id.rl_area, "method 'onClick'");
    viewRlArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ll_more is also a layout made clickable by its listener, and its taps reach the same
    // onClick.
    view = Utils.findRequiredView(source, R.id.ll_more, "method 'onClick'");
    viewLlMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_input is a TextView used as a button; the listener makes it clickable even if the layout
    // does not mark it so.
    view = Utils.findRequiredView(source, R.id.tv_input, "method 'onClick'");
    viewTvInput = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ll_scanner follows the same route, so a tap here and a tap on any other bound view within
    // the same debounce window produce only one onClick call.
    view = Utils.findRequiredView(source, R.id.ll_scanner, "method 'onClick'");
    viewLlScanner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ll_day is stored and routed like the others; its field lets unbind detach the listener
    // later.
    view = Utils.findRequiredView(source, R.id.ll_day, "method 'onClick'");
    viewLlDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ll_online, like every block here, throws from findRequiredView when the id is missing,
    // before any listener is set on it.
    view = Utils.findRequiredView(source, R.id.ll_online, "method 'onClick'");
    viewLlOnline = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ll_patrol is bound the same way; all of these blocks run in order, so a failure here leaves
    // the earlier views already listening.
    view = Utils.findRequiredView(source, R.id.ll_patrol, "method 'onClick'");
    viewLlPatrol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ll_companies shares the route; adding a view means a new field, a block like this and a
    // matching clear in unbind.
    view = Utils.findRequiredView(source, R.id.ll_companies, "method 'onClick'");
    viewLlCompanies = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The last of the twelve clickable views; the constructor ends here, with every field of
    // target set.
    view = Utils.findRequiredView(source, R.id.ll_companies_info, "method 'onClick'");
    viewLlCompaniesInfo = view;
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
    HomeFragment target = this.target;
    // A second unbind throws here, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above fires on any later call.
    this.target = null;

    // Nulls each bound field, so the fragment no longer holds any view after unbind.
    target.llMain = null;
    target.llHead = null;
    target.llTop = null;
    target.mMapView = null;
    target.llSimple = null;
    target.llFull = null;
    target.llCount = null;
    target.llBottom = null;
    target.llRank = null;
    target.mProgressBar = null;
    target.ivSign = null;
    target.llProgress = null;
    target.ivMore = null;
    target.tvMore = null;
    target.recyclerRank = null;
    target.recyclerCount = null;
    target.tvCity = null;
    target.tvRank = null;
    target.tvState = null;
    target.tvScore = null;
    target.tvTotal = null;
    target.tvGood = null;
    target.tvNormal = null;
    target.tvBad = null;
    target.tvRcCount = null;
    target.tvXsCount = null;
    target.tvCompaniesCount = null;
    target.tvCheckAll = null;
    target.tvZfCount = null;
    target.tvOutCount = null;
    target.tvQuestion = null;
    target.tvTotalPerson = null;
    target.tvCheckPerson = null;
    target.tvZfPerson = null;

    // Each listener is detached before its reference is dropped, so a view still alive elsewhere
    // no longer calls into the fragment.
    viewIvFilter.setOnClickListener(null);
    viewIvFilter = null;
    viewIvMessage.setOnClickListener(null);
    viewIvMessage = null;
    viewIvAdd.setOnClickListener(null);
    viewIvAdd = null;
    viewRlArea.setOnClickListener(null);
    viewRlArea = null;
    viewLlMore.setOnClickListener(null);
    viewLlMore = null;
    viewTvInput.setOnClickListener(null);
    viewTvInput = null;
    viewLlScanner.setOnClickListener(null);
    viewLlScanner = null;
    viewLlDay.setOnClickListener(null);
    viewLlDay = null;
    viewLlOnline.setOnClickListener(null);
    viewLlOnline = null;
    viewLlPatrol.setOnClickListener(null);
    viewLlPatrol = null;
    viewLlCompanies.setOnClickListener(null);
    viewLlCompanies = null;
    viewLlCompaniesInfo.setOnClickListener(null);
    viewLlCompaniesInfo = null;
  }
}
