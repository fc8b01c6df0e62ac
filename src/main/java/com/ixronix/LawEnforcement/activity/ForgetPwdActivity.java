/*
 * Password reset screen: the user asks for an SMS code for a phone number, types the code and a
 * new password twice, then submits. onClick checks the input locally and passes the network steps
 * to the inherited presenter. onSmsCodeSent starts the countdown on the code button, and
 * onResetSuccess closes the screen. Two flags track whether each password field is shown as plain
 * text or masked.
 */
package com.ixronix.LawEnforcement.activity;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.base.BasePActivity;
import com.ixronix.LawEnforcement.widget.CountDownTextView;

import app.presenter.ForgetPwdPresenter;
import app.qrcode.PhoneUtils;
import com.blankj.utilcode.util.ToastUtils;

/**
 * 忘记密码
 */
public class ForgetPwdActivity extends BasePActivity<ForgetPwdActivity, ForgetPwdPresenter> {

    @BindView(R.id.et_account)
    public EditText etMobile;//手机号
    @BindView(R.id.et_verify)
    public EditText etVerify;//验证码
    @BindView(R.id.et_pwd)
    public EditText etPwd;//密码
    @BindView(R.id.et_submit_pwd)
    public EditText etSubmitPwd;//确认密码
    @BindView(R.id.cdt)
    public CountDownTextView cdt;
    @BindView(R.id.iv_pwd_show)
    public ImageView ivPwdShow;//密码显示影藏
    @BindView(R.id.iv_submit_show)
    public ImageView ivSubmitShow;//密码显示影藏


    /**
     * False means the field is masked. Each tap on the matching eye icon flips the flag and picks
     * both the icon and the transformation method from it.
     */
    private boolean pwdVisible = false;
    private boolean submitPwdVisible = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        setBarTitle("忘记密码");
    }

    @Override
    public void initData() {

    }

    @Override
    public ForgetPwdPresenter createPresenter() {
        return new ForgetPwdPresenter();
    }

    /**
     * The countdown starts only when this is called, not when the button is tapped. If a request
     * never reports success, the button keeps its normal state.
     */
    public void onSmsCodeSent() {
        ToastUtils.showShort("验证码发送成功，请注意查收");
        cdt.start();
    }

    public void onResetSuccess() {
        ToastUtils.showShort("密码重置成功");
        finish();
    }

    @OnClick({R.id.cdt, R.id.iv_pwd_show, R.id.iv_submit_show, R.id.tv_submit})
    public void onClick(View view) {
        String mobile;
        switch (view.getId()) {
            // The number is checked with PhoneUtils.isMobile before any request. An invalid number
            // shows a toast and returns without calling the presenter.
            case R.id.cdt:
                mobile = etMobile.getText().toString().trim();
                if (!PhoneUtils.isMobile(mobile)) {
                    ToastUtils.showShort("请输入正确的手机号");
                    return;
                }
                presenter.requestLoginSmsCode(this, mobile);
                break;
            case R.id.iv_pwd_show:
                // When the flag becomes true, HideReturnsTransformationMethod shows the text
                // plainly and the hide icon appears. When it turns false, the show icon and
                // PasswordTransformationMethod masking come back.
                pwdVisible = !pwdVisible;
                if (pwdVisible) {
                    ivPwdShow.setImageResource(R.mipmap.icon_hide);
                    etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    ivPwdShow.setImageResource(R.mipmap.icon_show);
                    etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            // The confirmation field keeps its own flag, so the two password fields can be shown
            // or masked independently.
            case R.id.iv_submit_show:
                submitPwdVisible = !submitPwdVisible;
                if (submitPwdVisible) {
                    ivSubmitShow.setImageResource(R.mipmap.icon_hide);
                    etSubmitPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    ivSubmitShow.setImageResource(R.mipmap.icon_show);
                    etSubmitPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.tv_submit:
                submitReset();
                break;
        }
    }

    /**
     * 提交重置密码
     */
    private void submitReset(){
        // All four values are trimmed, so "abc " and "abc" count as the same password in the
        // equality check below.
        String mobile = etMobile.getText().toString().trim();
        String verify = etVerify.getText().toString().trim();
        String pwd=etPwd.getText().toString().trim();
        String submitPwd = etSubmitPwd.getText().toString().trim();
        // The checks stop at the first failure, in this order: phone, code, password,
        // confirmation, then a match. For example, "abc" and "abd" pass every emptiness check and
        // fail only at the match.
        if (!PhoneUtils.isMobile(mobile)) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(verify)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        if (TextUtils.isEmpty(submitPwd)) {
            ToastUtils.showShort("请输入确认密码");
            return;
        }
        if (!pwd.equals(submitPwd)){
            ToastUtils.showShort("密码不一致，请重新输入");
            return;
        }
        // The arguments go in the order code, password, phone, which differs from the order the
        // fields are read above.
        presenter.resetPassword(this,verify,pwd,mobile);
    }
}
