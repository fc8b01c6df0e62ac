/*
 * Shows a notice page for one inspection task. The page is filled from a SaveHandleBean passed in
 * the intent, or from a task loaded through NotificationPresenter by task id. initView chooses
 * between these two paths. refreshView renders a loaded bean, showing the signature and the
 * avoidance choice and enabling submit unless the task state is 194. onClick opens the signature
 * image, retries the load, or passes the task id to EditMenuActivity and closes this screen. An
 * event of type 35 triggers a simpler reload with the same taskId.
 */
package com.ixronix.LawEnforcement.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.base.BasePActivity;
import com.ixronix.LawEnforcement.entry.BaseOrgBean;
import com.ixronix.LawEnforcement.entry.ChildEvent;
import com.ixronix.LawEnforcement.entry.SaveHandleBean;

import app.presenter.NotificationPresenter;
import app.util.ImageLoader;
import app.util.ImageViewerHelper;
import app.util.ToastUtils;
import app.util.UiUtils;
import app.util.DateUtils;

import java.util.Date;

import org.greenrobot.eventbus.Subscribe;

public class NotificationActivity extends BasePActivity<NotificationActivity, NotificationPresenter> {

    @BindView(R.id.tv_personal)
    public TextView tvPersonal;
    @BindView(R.id.tv_qy_name)
    public TextView tvName;
    @BindView(R.id.tc_check_time)
    public TextView tvCheckTime;
    @BindView(R.id.tv_location)
    public TextView tvLocation;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.tv_submit)
    public TextView tvSubmit;
    @BindView(R.id.iv_signature)
    public ImageView ivSignature;
    @BindView(R.id.rb_yes)
    public RadioButton rbYes;
    @BindView(R.id.rb_no)
    public RadioButton rbNo;
    @BindView(R.id.ll_loading)
    public LinearLayout llLoading;
    @BindView(R.id.ll_result)
    public LinearLayout llResult;
    @BindView(R.id.rl_bottom)
    public RelativeLayout rlBottom;

    /**
     * Set from the intent or by refreshView. onClick reads it for the signature image and for the
     * submit checks.
     */
    private SaveHandleBean bean;
    private String taskId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_notification;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        setBarTitle("告知页");
        // Without "class_bean" the screen takes the loading path. Only that path sets taskId, which
        // retry and the refresh event reuse.
        bean = (SaveHandleBean) getIntent().getSerializableExtra("class_bean");
        if (bean == null) {
            taskId = getIntent().getStringExtra("date");
            llLoading.setVisibility(View.VISIBLE);
            llResult.setVisibility(View.GONE);
            rlBottom.setVisibility(View.VISIBLE);
            // Nothing to submit yet: refreshView enables submit once the task has loaded.
            tvSubmit.setEnabled(false);
            presenter.loadTaskDetail(this, taskId);
        } else {
            llLoading.setVisibility(View.GONE);
            llResult.setVisibility(View.VISIBLE);
            rlBottom.setVisibility(View.GONE);
            BaseOrgBean baseOrg = bean.getBaseOrg();
            // Names arrive comma-separated, and each comma becomes a line break, so "A,B" shows as
            // two lines. Null or empty shows as empty text.
            String user = (TextUtils.isEmpty(bean.getUserName())) ? "" : bean.getUserName().replaceAll(",", "\n");
            tvPersonal.setText(user);
            tvName.setText(UiUtils.valueOrNone(baseOrg.getOrgName()));
            // This path shows the bean's own check time. refreshView instead shows the current
            // date.
            tvCheckTime.setText(UiUtils.buildColoredText("检查时间：", bean.getCheckTime(), "#999999"));
            tvLocation.setText(UiUtils.buildColoredText("检查地点：", baseOrg.getOrgAddress(), "#999999"));
            ImageLoader.loadImage(this, bean.getInfoConfirm(), ivSignature);
            // Any isAvoid value other than 1, including 0, checks the "no" button.
            if (bean.getIsAvoid() == 1) {
                rbYes.setChecked(true);
            } else {
                rbNo.setChecked(true);
            }
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public NotificationPresenter createPresenter() {
        return new NotificationPresenter();
    }

    /**
     * Replaces the stored bean, so later clicks use the freshly loaded data. It does not touch
     * rlBottom, which stays as initView left it.
     */
    public void refreshView(SaveHandleBean bean) {
        this.bean = bean;
        String user = (TextUtils.isEmpty(bean.getUserName())) ? "" : bean.getUserName().replaceAll(",", "\n");
        tvPersonal.setText(user);
        tvName.setText(UiUtils.valueOrNone(bean.getBaseOrg().getOrgName()));
        // The check time here is today's date formatted by DateUtils, not a value from the bean.
        tvCheckTime.setText(UiUtils.buildColoredText("检查时间：", DateUtils.formatDate(new Date()), "#999999"));
        tvLocation.setText(UiUtils.buildColoredText("检查地点：", bean.getBaseOrg().getOrgAddress(), "#999999"));

        // State 194 keeps the loading panel up and submit disabled. Any other state shows the
        // result panel and enables submit.
        if (bean.getTaskState() == 194) {
            llLoading.setVisibility(View.VISIBLE);
            llResult.setVisibility(View.GONE);
            tvSubmit.setEnabled(false);
        } else {
            llLoading.setVisibility(View.GONE);
            llResult.setVisibility(View.VISIBLE);
            tvSubmit.setEnabled(true);
            ImageLoader.loadImage(this, bean.getInfoConfirm(), ivSignature);
            if (bean.getIsAvoid() == 1) {
                rbYes.setChecked(true);
            } else {
                rbNo.setChecked(true);
            }
        }
    }

    @OnClick({R.id.tv_retry, R.id.tv_submit, R.id.iv_signature})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_signature:
                ImageViewerHelper.showImage(this, bean.getInfoConfirm());
                break;
            case R.id.tv_submit:
                // An isInspector value of 2 stops here with a toast and leaves the screen open.
                // Any other value goes on to EditMenuActivity.
                if (bean.getIsInspector() == 2) {
                    ToastUtils.showShortToast(this, "您不是执法人员");
                    return;
                }
                Intent intent = new Intent(NotificationActivity.this, EditMenuActivity.class);
                // Passed under the "date" key, the same key this screen reads its own task id
                // from.
                intent.putExtra("date", bean.getTaskId());
                startActivity(intent);
                // Finishing here means going back from EditMenuActivity does not return to this
                // screen.
                finish();
                break;
            case R.id.tv_retry:
                presenter.loadTaskDetail(this, taskId);
                break;
        }
    }

    @Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onEvent(ChildEvent event) {
        // Only type 35 reloads. All other event types are ignored.
        if (event.type == 35) {
            presenter.loadTaskDetailSimple(this, taskId);
        }
    }
}
