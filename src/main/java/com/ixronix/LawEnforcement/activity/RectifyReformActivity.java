/*
 * Drives a rectification form. initView reads the video URL, organisation name and id from the
 * launching intent, shows the thumbnail, stamps the check time and builds the end-date picker.
 * Clicks route through onClick to the video player, the handling-mode chooser, the date picker,
 * submit or cancel. The handling-mode list is fetched through the presenter only while distList is
 * empty, and is reused after that. submit checks the four required inputs, packs them into a
 * TaskSubmitBean and passes it to the presenter with the check time and organisation id;
 * onSaveSuccess then closes the screen.
 */
package com.ixronix.LawEnforcement.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.base.BasePActivity;
import com.ixronix.LawEnforcement.entry.DistInfoBean;
import com.ixronix.LawEnforcement.entry.TaskSubmitBean;

import com.bigkoo.pickerview.view.TimePickerView;
import app.presenter.VideoTaskRequest;
import app.util.ToastUtils;
import app.util.UiUtils;
import app.util.DateUtils;
import app.area.picker.ChooseMenuDialog;
import app.area.picker.DialogUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

//整改表单
public class RectifyReformActivity extends BasePActivity<RectifyReformActivity, VideoTaskRequest> {

    private String videoUrl;
    private String orgName;
    private String checkTime;
    private String repairEndDate;
    private String dealModelId;
    private String orgId;
    /**
     * Starts as an empty list, not null, so the size check in onClick works before any dictionary
     * has been loaded.
     */
    private List<DistInfoBean> distList = new ArrayList<>();
    private TimePickerView datePicker;

    @BindView(R.id.tv_name)
    public TextView tvOrgName;
    @BindView(R.id.tv_chek_time)
    public TextView tvCheckTime;
    @BindView(R.id.iv_thumb)
    public ImageView ivThumb;
    @BindView(R.id.et_desc)
    public EditText etDesc;
    @BindView(R.id.get_suggest)
    public EditText etSuggest;
    @BindView(R.id.tv_deal_model)
    public TextView tvDealModel;
    @BindView(R.id.tv_repair_end)
    public TextView tvRepairEnd;
    @BindView(R.id.nsv)
    public NestedScrollView nsv;


    @Override
    public int getLayoutId() {
        return R.layout.activity_rectify_reform;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Binding has to run first, because every line below touches a bound view.
        ButterKnife.bind(this);
        setBarTitle("整改表单");
        // The video URL, organisation name and id arrive under the extra keys "type", "date"
        // and "id"; callers must use exactly these keys.
        videoUrl = getIntent().getStringExtra("type");
        orgName = getIntent().getStringExtra("date");
        orgId = getIntent().getStringExtra("id");
        tvOrgName.setText(orgName);
        UiUtils.loadImageCenterCrop(ivThumb, videoUrl, this);

        // The check time is captured once, when the form opens, and not at submit; a form opened
        // at 9:00 and sent at 9:30 still reports 9:00.
        checkTime = DateUtils.formatDate(new Date());
        tvCheckTime.setText(checkTime);

        // The picker passes the chosen date to onRepairEndPicked, which fills repairEndDate;
        // submit refuses to send until that has happened.
        datePicker = DialogUtils.createTimePicker(this, this::onRepairEndPicked);
    }

    @Override
    public VideoTaskRequest createPresenter() {
        return new VideoTaskRequest();
    }

    public void onSaveSuccess(){
        ToastUtils.showShortToast(this, "保存成功");
        finish();
    }

    private void onRepairEndPicked(Date date, View v) {
        repairEndDate = DateUtils.formatDate(date);
        tvRepairEnd.setText(repairEndDate);
    }

    /**
     * Replaces the cached list and opens the chooser straight away; after this, taps on the
     * handling-mode row reuse the list instead of loading it again.
     */
    public void onDistListLoaded(List<DistInfoBean> list) {
        distList = list;
        showDealModelDialog();
    }

    //处理模式
    private void onDealModelPicked(Object o) {
        // The listener delivers a plain Object, which is cast here to DistInfoBean; its dict id is
        // kept for submit and its display value goes to the label.
        DistInfoBean data = (DistInfoBean) o;
        dealModelId = data.getDictId();
        tvDealModel.setText(data.getValue());
    }

    private void showDealModelDialog() {
        ChooseMenuDialog dialog;

        // A null dealModelId is passed as an empty string, so the dialog gets "" before any choice
        // is made and the chosen dict id after one.
        dialog = new ChooseMenuDialog(this, distList, TextUtils.isEmpty(dealModelId) ? "" : dealModelId, "选择处理模式", false, false);
        dialog.setItemSelectListener(this::onDealModelPicked);
        dialog.showDialog();
    }

    @OnClick({R.id.ll_repair_end, R.id.tv_submit, R.id.tv_cancel, R.id.ll_deal_type, R.id.rl_video})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_video:
                // The player receives the same URL under the extra key "date".
                Intent intent = new Intent(RectifyReformActivity.this, VideoPlayActivity.class);
                intent.putExtra("date", videoUrl);
                startActivity(intent);
                break;
            case R.id.ll_deal_type:
                // The first tap loads the dictionary through the presenter instead of opening an
                // empty chooser.
                if (distList.size() == 0) {
                    presenter.loadDictionary(this);
                }
                else
                    showDealModelDialog();
                break;
            case R.id.ll_repair_end:
                datePicker.show();
                break;
            case R.id.tv_submit:
                submit();
                break;
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    private void submit() {
        // Both texts are trimmed, so input made only of spaces counts as empty and is rejected
        // below.
        String desc = etDesc.getText().toString().trim();
        String suggest = etSuggest.getText().toString().trim();

        // Checks run in a fixed order: description, handling mode, opinion, end date. The first
        // missing value shows its toast and stops, so each tap shows at most one prompt.
        if (TextUtils.isEmpty(desc)) {
            ToastUtils.showShortToast(this, "请输入问题描述");
            return;
        }

        if (TextUtils.isEmpty(dealModelId)) {
            ToastUtils.showShortToast(this, "请选择处理模式");
            return;
        }

        if (TextUtils.isEmpty(suggest)) {
            ToastUtils.showShortToast(this, "请输入处置意见");
            return;
        }
        if (TextUtils.isEmpty(repairEndDate)) {
            ToastUtils.showShortToast(this, "请选择结束时间");
            return;
        }


        // The repair end date goes in as the change-before time and the video URL as the handling
        // video; the description is stored in the bean and also passed to the presenter on its
        // own.
        TaskSubmitBean bean = new TaskSubmitBean();
        bean.setChgBeforeTime(repairEndDate);
        bean.setHandleModel(dealModelId);
        bean.setHandleOpinions(suggest);
        bean.setHandleVideo(videoUrl);
        bean.setResultDesc(desc);

        presenter.saveVideoTask(this, checkTime, orgId, desc, bean);
    }

}
