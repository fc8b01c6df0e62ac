/*
 * Edits one profile field, either the mobile number or the user name, chosen by the "type" intent
 * extra. initView sets the label, hint, input type, length limit and current value for that field,
 * and adds a confirm button. Confirming validates the trimmed input and hands it to the presenter.
 * saveAndFinish then writes the new value into the in-memory and stored user info and closes the
 * screen. The same changeType value steers all three steps.
 */
package com.ixronix.LawEnforcement.activity;

import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.base.BasePActivity;
import com.ixronix.LawEnforcement.entry.UserInfo;

import app.presenter.UpdateInfoPresenter;
import app.qrcode.PhoneUtils;
import app.util.ToastUtils;

public class UpdateInfoActivity extends BasePActivity<UpdateInfoActivity, UpdateInfoPresenter> {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.et_content)
    public EditText etContent;

    /**
     * Either "change_mobile" or "change_name". Any other value leaves the input unconfigured and
     * makes submit send nothing.
     */
    private String changeType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_info;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        changeType = getIntent().getStringExtra("type");

        UserInfo userInfo = getMyApp().getUserInfo();
        if ("change_mobile".equals(changeType)) {
            setBarTitle("修改手机号");
            tvTitle.setText("新手机号");
            etContent.setHint("请输入新的手机号");
            etContent.setInputType(InputType.TYPE_CLASS_PHONE);
            // Caps input at 11 characters; the number format itself is checked later by
            // PhoneUtils.isMobile.
            etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            etContent.setText(userInfo.getMobile());
        } else if ("change_name".equals(changeType)) {
            setBarTitle("修改昵称");
            tvTitle.setText("新的昵称");
            etContent.setHint("请输入新的昵称");
            etContent.setInputType(InputType.TYPE_CLASS_TEXT);
            // Names are limited to 20 characters.
            etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
            etContent.setText(userInfo.getUserName());
        }
        // The confirm button in the bar routes through onConfirmClick to submit.
        setBarRightText("确定", this::onConfirmClick);
    }

    private void onConfirmClick(View view) {
        submit();
    }

    @Override
    public UpdateInfoPresenter createPresenter() {
        return new UpdateInfoPresenter();
    }

    /**
     * 提交修改
     */
    private void submit() {
        // Leading and trailing spaces are removed first, so input made only of spaces counts as
        // empty.
        String content = etContent.getText().toString().trim();

        if ("change_mobile".equals(changeType)) {
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShortToast(this, "请输入手机号码");
                return;
            }
            // Only a value that passes this check reaches the presenter.
            if (!PhoneUtils.isMobile(content)) {
                ToastUtils.showShortToast(this, "请输入正确的手机号码");
                return;
            }
            presenter.updatePhone(this, content);
        } else if ("change_name".equals(changeType)) {
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShortToast(this, "请输入昵称");
                return;
            }
            presenter.updateName(this, content);
        }
    }

    /**
     * 保存并结束当前界面
     */
    public void saveAndFinish(String result, String content) {
        // Shows the result text as a toast, then stores content in the field that matches
        // changeType.
        ToastUtils.showShortToast(this, result);
        UserInfo userInfo = getMyApp().getUserInfo();
        if ("change_mobile".equals(changeType)) {
            userInfo.setMobile(content);
        } else if ("change_name".equals(changeType)) {
            userInfo.setUserName(content);
        }
        // Both the app-held copy and the copy stored under "user_info" are written before the
        // screen closes.
        getMyApp().setUserInfo(userInfo);
        app.util.PreferenceStore.getInstance(this).putObject("user_info", userInfo);
        finish();
    }
}
