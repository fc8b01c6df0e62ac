/*
 * Collects a feedback title, body and phone number and checks them in that order. The first
 * failing check shows a toast and stops the submit. When every check passes, it shows a success
 * toast and closes the screen. Views are bound in initView, and the button reaches submitFeedback
 * through onClick.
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

import app.base.WeakRefHolder;
import app.util.ToastUtils;

/**
 * 意见反馈
 */
public class FeedBackActivity extends BasePActivity {

    @BindView(R.id.et_title)
    public EditText etTitle;//标题名称
    @BindView(R.id.et_content)
    public EditText etContent;//内容
    @BindView(R.id.et_mobile)
    public EditText etMobile;//手机号码



    /**
     * This screen creates no presenter.
     */
    @Override
    public WeakRefHolder createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    public void initView() {
        // Binding must happen here, before any click can reach onClick, because the handlers read
        // the bound EditText fields.
        ButterKnife.bind(this);
        setBarTitle("意见反馈");
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.tv_btn)
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_btn:
                submitFeedback();
                break;
        }
    }

    private void submitFeedback(){
        String title = etTitle.getText().toString().trim();
        String content = etContent.getText().toString().trim();
        String phone = etMobile.getText().toString().trim();
        // Each field is trimmed first, so input made only of spaces counts as empty and is
        // rejected like blank input.
        if (TextUtils.isEmpty(title)){
            ToastUtils.showShortToast(this,"请输入意见反馈标题");
            return;
        }
        if (TextUtils.isEmpty(content)){
            ToastUtils.showShortToast(this,"请输入意见反馈内容");
            return;
        }
        // The phone number is judged only by its length after trimming. "13800000000" has 11
        // characters and passes, while a 10-digit entry gets this toast.
        if (TextUtils.isEmpty(phone) || phone.length() != 11){
            ToastUtils.showShortToast(this,"请输入正确的手机号");
            return;
        }

        ToastUtils.showShortToast(this,"您的意见反馈已成功提交");
        finish();
    }
}
