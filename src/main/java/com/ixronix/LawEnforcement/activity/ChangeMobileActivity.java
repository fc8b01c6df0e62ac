/*
 * Lets the user replace the account's mobile number. Tapping cdt asks the PhoneRequest presenter
 * for a verification code for the new number. The bar's confirm action checks both numbers and the
 * code, then passes all three to the presenter. onCodeSent and updateMobile are public handlers
 * for the results of those calls; updateMobile writes the new number into the app's user info,
 * stores it and closes the screen.
 */
package com.ixronix.LawEnforcement.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.base.BasePActivity;
import com.ixronix.LawEnforcement.entry.UserInfo;
import com.ixronix.LawEnforcement.widget.CountDownTextView;


import app.presenter.PhoneRequest;
import app.qrcode.PhoneUtils;
import app.util.ToastUtils;

public class ChangeMobileActivity extends BasePActivity<ChangeMobileActivity, PhoneRequest> {

    @BindView(R.id.et_old_mobile)
    public EditText etOldMobile;
    @BindView(R.id.et_mobile)
    public EditText etMobile;
    @BindView(R.id.cdt)
    public CountDownTextView cdt;
    @BindView(R.id.et_verify)
    public EditText etVerify;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_mobile;
    }

    @Override
    public void initView() {
        setBarTitle("修改手机号");
        // bind fills the @BindView fields and wires onClick to cdt; every handler below reads
        // those fields, so nothing may touch them before this call.
        ButterKnife.bind(this);
        setBarRightText("确定", this::onConfirmClick);
    }

    private void onConfirmClick(View view) {
        submitChange();
    }

    @Override
    public void initData() {

    }

    @Override
    public PhoneRequest createPresenter() {
        return new PhoneRequest();
    }

    /**
     * cdt is started only here, after a send succeeds, so a tap with an invalid number, which
     * never reaches the presenter, leaves it untouched.
     */
    public void onCodeSent() {
        com.blankj.utilcode.util.ToastUtils.showShort("验证码发送成功，请注意查收");
        cdt.start();
    }

    /**
     * Checks run in the order old number, new number, code; the first failure shows its own toast
     * and returns, so only one message appears per tap. The code is only checked for being
     * non-empty.
     */
    private void submitChange() {
        String oldMobile = etOldMobile.getText().toString().trim();
        String newMobile = etMobile.getText().toString().trim();
        String code = etVerify.getText().toString().trim();
        if (!PhoneUtils.isMobile(oldMobile)) {
            com.blankj.utilcode.util.ToastUtils.showShort("请输入正确的旧手机号");
            return;
        }
        if (!PhoneUtils.isMobile(newMobile)) {
            com.blankj.utilcode.util.ToastUtils.showShort("请输入正确的新手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            com.blankj.utilcode.util.ToastUtils.showShort("请输入验证码");
            return;
        }
        presenter.updatePhone(this, oldMobile, newMobile, code);
    }

    /**
     * Sets the new number on the cached user info, puts it back on the app and saves it under
     * "user_info", so the in-memory and stored copies both carry the new number before the screen
     * closes.
     */
    public void updateMobile(String msg, String newMobile) {
        ToastUtils.showShortToast(this, msg);
        UserInfo userInfo = getMyApp().getUserInfo();
        userInfo.setMobile(newMobile);
        getMyApp().setUserInfo(userInfo);
        app.util.PreferenceStore.getInstance(this).putObject("user_info", userInfo);
        finish();
    }

    /**
     * Only the new number is checked before a code is requested; the old number plays no part in
     * this step.
     */
    @OnClick(R.id.cdt)
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.cdt) {
            String newMobile = etMobile.getText().toString().trim();
            if (PhoneUtils.isMobile(newMobile)) {
                presenter.sendSmsCode(this, newMobile);
            } else {
                com.blankj.utilcode.util.ToastUtils.showShort("请输入正确的手机号");
            }
        }
    }
}
