package com.ixronix.LawEnforcement.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.base.BasePActivity;
import com.ixronix.LawEnforcement.entry.DeptUserInfoBean;

import app.presenter.ContactInfoPresenter;

import app.util.PhoneDialer;
import app.util.UiUtils;

/**
 * Shows one department user's contact details, loaded by the presenter with the "date" intent
 * extra. The mobile number starts masked.
 */
public class ContactInfoActivity extends BasePActivity<ContactInfoActivity, ContactInfoPresenter> {
  @BindView(R.id.tv_state)
  public TextView tvState;
  @BindView(R.id.tv_mobile)
  public TextView tvMobile;
  @BindView(R.id.tv_name)
  public TextView tvName;
  @BindView(R.id.tv_dept_name)
  public TextView tvDeptName;
  @BindView(R.id.tv_address)
  public TextView tvAddress;

  private DeptUserInfoBean deptUserInfo;
  private boolean isPhoneShown;
  private String userId;

  @Override
  public void initView() {
    ButterKnife.bind(this);
    setBarTitle("通讯录");
    userId = getIntent().getStringExtra("date");
  }

  @Override
  public void initData() {
    presenter.loadDeptUser(this, userId);
  }

  @Override
  public ContactInfoPresenter createPresenter() {
    return new ContactInfoPresenter();
  }

  public void bindDeptUserInfo(DeptUserInfoBean deptUserInfo) {

    // A null result is ignored and earlier values stay on screen. deptUserInfo is set only here,
    // and every click handler reads it, so taps before it arrives do nothing.
    if (deptUserInfo == null) return;
    this.deptUserInfo = deptUserInfo;
    tvMobile.setText(UiUtils.maskPhone(deptUserInfo.getMobile()));
    tvName.setText(UiUtils.valueOrNone(deptUserInfo.getUserName()));
    tvDeptName.setText(UiUtils.valueOrNone(deptUserInfo.getDeptName()));
    tvAddress.setText(UiUtils.valueOrNone(deptUserInfo.getRegionName()));
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_contact_info;
  }


  @OnClick({R.id.iv_call, R.id.tv_state, R.id.ll_personal})
  public void onClick(View view) {
    if (deptUserInfo == null) return;
    switch (view.getId()) {
      case R.id.iv_call:
        PhoneDialer.callPhone(this, deptUserInfo.getMobile());
        break;
      case R.id.tv_state:
        // Each tap flips isPhoneShown. When it becomes true, the full number is shown and the
        // label reads "隐藏"; otherwise the masked number and "显示" are shown.
        isPhoneShown = !isPhoneShown;
        if (isPhoneShown) {
          tvMobile.setText(deptUserInfo.getMobile());
          tvState.setText("隐藏");
        } else {
          tvMobile.setText(UiUtils.maskPhone(deptUserInfo.getMobile()));
          tvState.setText("显示");
        }

        break;
      case R.id.ll_personal:
        Intent intent = new Intent(this, WorkHomeActivity.class);
        // The whole user bean travels under the "date" key.
        intent.putExtra("date", deptUserInfo);
        startActivity(intent);
        break;
    }
  }
}
