/*
 * Collects the old password, a new password and its confirmation, checks them in order, and asks
 * the presenter to change the password. onPwdChanged then records the change in the cached user
 * info and closes the screen. A boolean intent extra only controls whether a notice text is shown.
 */
package com.ixronix.LawEnforcement.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.base.BasePActivity;
import com.ixronix.LawEnforcement.entry.UserInfo;

import app.presenter.UpdatePwdPresenter;
import app.util.PreferenceStore;
import app.util.ToastUtils;

public class UpdatePwdActivity extends BasePActivity<UpdatePwdActivity, UpdatePwdPresenter> {
    @BindView(R.id.et_old_pwd)
    public EditText etOldPwd;
    @BindView(R.id.et_new_pwd)
    public EditText etNewPwd;
    @BindView(R.id.et_submit)
    public EditText etSubmit;
    @BindView(R.id.tv_notify)
    public TextView tvNotify;

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_pwd;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        setBarTitle("修改密码");
        setBarRightText("确定",this::onConfirmClick);
        // Defaults to false, so the notice stays hidden unless the launcher sets "class_bean" to
        // true.
        boolean showNotice = getIntent().getBooleanExtra("class_bean",false);
        if (showNotice){
            tvNotify.setVisibility(View.VISIBLE);
        }else {
            tvNotify.setVisibility(View.GONE);
        }
    }


    private void onConfirmClick(View view) {
        submit();
    }

    @Override
    public UpdatePwdPresenter createPresenter() {
        return new UpdatePwdPresenter();
    }

    /**
     * 提交修改
     */
    private void submit() {
        // All three values are trimmed, so surrounding spaces are neither compared nor sent.
        String oldPwd = etOldPwd.getText().toString().trim();
        String newPwd = etNewPwd.getText().toString().trim();
        String submitPwd = etSubmit.getText().toString().trim();

        // Checks run in field order and stop at the first failure, each with its own toast.
        if (TextUtils.isEmpty(oldPwd)) {
            ToastUtils.showShortToast(this, "请输入旧密码");
            return;
        }
        if (TextUtils.isEmpty(newPwd)) {
            ToastUtils.showShortToast(this, "请输入新密码");
            return;
        }

        if (TextUtils.isEmpty(submitPwd)) {
            ToastUtils.showShortToast(this, "请输入确认密码");
            return;
        }

        // The new value and its confirmation must match exactly, case included.
        if (!newPwd.equals(submitPwd)) {
            ToastUtils.showShortToast(this, "密码不一致，请重新输入");
            return;
        }

        // The presenter receives the new password before the old one.
        presenter.updatePassword(this, newPwd, oldPwd);
    }

    /**
     * 密码修改成功，更新界面
     */
    public void onPwdChanged() {
        ToastUtils.showShortToast(this, "密码修改成功，下次登录生效");
        UserInfo userInfo = getMyApp().getUserInfo();
        // Sets pdFlag to 2, then saves the user info both in the app and under "user_info" before
        // finishing.
        userInfo.setPdFlag(2);
        getMyApp().setUserInfo(userInfo);
        PreferenceStore.getInstance(this).putObject("user_info", userInfo);
        finish();
    }
}
