/*
 * Starts the app by asking for storage and location permissions. A user who is already logged in
 * goes straight to MainActivity. Otherwise the screen runs a version check, shown first behind a
 * service dialog when the "is_first" preference is unset or true. login validates the two fields
 * and calls LoginPresenter; onLoginSuccess stores the user and opens the next screens. checkUpdate
 * runs the updater once storage permission is granted.
 */
package com.ixronix.LawEnforcement.activity;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixronix.LawEnforcement.MyApp;
import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.base.BasePActivity;
import com.ixronix.LawEnforcement.entry.UserInfo;
import com.ixronix.LawEnforcement.entry.VersionBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.presenter.LoginPresenter;
import app.util.PreferenceStore;
import app.util.ToastUtils;
import app.util.AppUpdater;
import app.area.picker.DialogUtils;

import io.reactivex.functions.Consumer;

public class LoginActivity extends BasePActivity<LoginActivity, LoginPresenter> {
    @BindView(R.id.et_account)
    public EditText etAccount;
    @BindView(R.id.et_pwd)
    public EditText etPwd;

    /**
     * Used as the service dialog's callback, so the version check waits until that dialog calls
     * back.
     */
    private void loadLastVersion() {
        presenter.loadLastVersion(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(granted -> {
                            // 仅申请权限，结果不做处理
                            if (granted) {
                            }
                        }
                );

        if (getMyApp().isLogin()) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            // A missing key counts as a first run, because the default is true.
            boolean isFirst = PreferenceStore.getInstance(this).getBoolean("is_first", true);

            if (!isFirst) {
                presenter.loadLastVersion(this);
            } else {
                DialogUtils.showServiceDialog(this, this::loadLastVersion);
            }
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    /**
     * Both fields are trimmed, so input of only spaces counts as empty. The account is checked
     * first, so only one toast appears at a time. The presenter is called only when neither field
     * is empty.
     */
    private void login() {
        String account = etAccount.getText().toString().trim();
        String pwd = etPwd.getText().toString().trim();

        if (TextUtils.isEmpty(account)) {
            ToastUtils.showShortToast(this, "请输入帐号");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showShortToast(this, "请输入密码");
            return;
        }

        presenter.login(this, account, pwd);
    }

    /**
     * Keeps the user in MyApp, saves it under "user_info", and registers the push alias "zfdTest_"
     * plus the user id. MainActivity starts before UpdatePwdActivity, so when pdFlag is 1 the
     * password screen sits on top. finish then removes login from the back stack.
     */
    public void onLoginSuccess(UserInfo userInfo) {
        ToastUtils.showShortToast(this, "登录成功");

        getMyApp().setUserInfo(userInfo);
        PreferenceStore.getInstance(this).putObject("user_info", userInfo);

        MyApp.pushAgent.addAlias("zfdTest_" + userInfo.getUserId(), "zfdTest_", LoginActivity::logAlias);

        startActivity(new Intent(this, MainActivity.class));
        if (userInfo.getPdFlag() == 1) {
            Intent intent = new Intent(this, UpdatePwdActivity.class);
            intent.putExtra("class_bean", true);
            startActivity(intent);
        }
        finish();
    }

    @OnClick({R.id.tv_login, R.id.tv_forget})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_login:
                login();
                break;
            case R.id.tv_forget:
                startActivity(new Intent(this, ForgetPwdActivity.class));
                break;
        }
    }

    /**
     * Logs the alias result at error level under the tag "add_alise".
     */
    public static void logAlias(boolean isSuccess, String message) {
        Log.e("add_alise", isSuccess + "-------" + message);
    }

    /**
     * If storage permission is granted, AppUpdater runs. If it is denied, the process ends only
     * when isForce is 1; otherwise nothing happens.
     */
    public void checkUpdate(VersionBean versionBean) {
        new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) {
                if (granted) {
                    new AppUpdater(LoginActivity.this, versionBean).checkUpdate();
                } else {
                    if (versionBean.getIsForce() == 1) {
                        System.exit(0);
                    }
                }
            }
        });
    }
}
