/*
 * Connects MineFragment's layout to its fields and its click handler when the binding is built,
 * and undoes both in unbind. The constructor looks up each view in source through Utils' required
 * lookups, assigns the four display fields and keeps its own references to the six clickable
 * views. Every listener forwards to the one target.onClick. unbind clears the fields, removes each
 * listener and drops the references; it may be called only once.
 */
package com.ixronix.LawEnforcement.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.LawEnforcement.R;

/**
 * Binds MineFragment's user views and routes the avatar and the five entry rows to onClick, which
 * tells them apart by view id.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null target marks the bindings as already
   * cleared.
   */
  private MineFragment target;

  /**
   * These six references exist only so that unbind can detach the listeners. Of these views, the
   * fragment itself holds only ivAvatar.
   */
  private View viewIvAvatar;

  private View viewLlName;

  private View viewLlMobile;

  private View viewLlChangeMobile;

  private View viewLlUpdatePwd;

  private View viewLlVersion;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // iv_avatar is both a field and a click source, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onClick'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    viewIvAvatar = view;
    // The debouncing listener passes each accepted click to doClick, which hands the clicked view
    // to the fragment so it can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The text views only display data, so each one is found and cast in a single call and gets no
    // listener.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvOrg = Utils.findRequiredViewAsType(source, R.id.tv_org, "field 'tvOrg'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    // The rows have no field, so they are looked up only to attach a click listener; the message
    // names the method, not a field.
    view = Utils.findRequiredView(source, R.id.ll_name, "method 'onClick'");
    viewLlName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mobile, "method 'onClick'");
    viewLlMobile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_mobile, "method 'onClick'");
    viewLlChangeMobile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_update_pwd, "method 'onClick'");
    viewLlUpdatePwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_version, "method 'onClick'");
    viewLlVersion = view;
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
    MineFragment target = this.target;
    // A second unbind throws here, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.tvOrg = null;
    target.tvMobile = null;

    // Each listener captures the fragment through target, so it is removed before the reference is
    // dropped.
    viewIvAvatar.setOnClickListener(null);
    viewIvAvatar = null;
    viewLlName.setOnClickListener(null);
    viewLlName = null;
    viewLlMobile.setOnClickListener(null);
    viewLlMobile = null;
    viewLlChangeMobile.setOnClickListener(null);
    viewLlChangeMobile = null;
    viewLlUpdatePwd.setOnClickListener(null);
    viewLlUpdatePwd = null;
    viewLlVersion.setOnClickListener(null);
    viewLlVersion = null;
  }
}
