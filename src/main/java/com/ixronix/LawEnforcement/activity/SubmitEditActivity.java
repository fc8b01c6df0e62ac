/*
 * Finalizes an inspection record. initView reads the result type, record id, checked-item map and
 * online flag from the launching intent, stamps the current time, and shows the handling section
 * only when the result is not a pass. The deal-mode dialog and the date picker write dealModelId
 * and repairEndTime, and submit reads these together with the typed opinion. submit turns every
 * checked item into a MenuResultBean and hands everything to the presenter's saveHandle.
 * setDistInfoList and jumpToResult are public entry points that fill the deal-mode list and move
 * on to the result screen.
 */
package com.ixronix.LawEnforcement.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.base.BasePActivity;
import com.ixronix.LawEnforcement.entry.ChildEvent;
import com.ixronix.LawEnforcement.entry.DistInfoBean;
import com.ixronix.LawEnforcement.entry.MenuResultBean;
import com.ixronix.LawEnforcement.entry.TaskCheckItemListBean;

import app.area.picker.ChooseMenuDialog;
import app.area.picker.DialogUtils;
import app.presenter.SubmitEditPresenter;
import app.util.DateUtils;
import app.util.ToastUtils;
import app.util.UiUtils;

import com.bigkoo.pickerview.view.TimePickerView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description：提交 编辑表单
 */

public class SubmitEditActivity extends BasePActivity<SubmitEditActivity, SubmitEditPresenter> {
    /**
     * 检查类型 1通过 2基本符合 其他不通过
     */
    private String checkType;

    /**
     * 检查项
     */
    private HashMap<String, TaskCheckItemListBean> checkItemMap = new HashMap<>();
    /**
     * 检查时间
     */
    private String checkTime;

    private String recordId;

    /**
     * Read from the boolean "time" extra; it decides which item id and which code submit sends.
     */
    private boolean isOnline;

    /**
     * 整改结束时间
     */
    private String repairEndTime;
    /**
     * 处理模式
     */
    private String dealModelId;

    /**
     * Built once in initView, so the repair-end row must not be tapped before then.
     */
    private TimePickerView datePicker;

    /**
     * Stays empty until setDistInfoList replaces it; onClick checks for an empty list to decide
     * between loading the list and showing the picker.
     */
    private List<DistInfoBean> distInfoList = new ArrayList<>();

    @BindView(R.id.tv_result)
    public TextView tvResult;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_deal_model)
    public TextView tvDealModel;
    @BindView(R.id.get_suggest)
    public EditText etSuggest;
    @BindView(R.id.ll_submit_result)
    public LinearLayout llSubmitResult;
    @BindView(R.id.tv_repair_end)
    public TextView tvRepairEnd;
    @BindView(R.id.nsv)
    public NestedScrollView nsv;

    /**
     * Picker callback registered in initView. The formatted string is both shown and kept for
     * submit, which requires it for every type except "1".
     */
    private void onRepairEndSelected(Date date, View v) {
        repairEndTime = DateUtils.formatDate(date);
        tvRepairEnd.setText(repairEndTime);
    }

    private void onDealModelSelected(Object data) {
        // The dialog returns a plain Object, so this cast relies on it being an item of
        // distInfoList. The dictionary id is kept for submit and the display value is shown.
        DistInfoBean distInfoBean = (DistInfoBean) data;
        dealModelId = distInfoBean.getDictId();
        tvDealModel.setText(distInfoBean.getValue());
    }

    /**
     * Builds one MenuResultBean per entry of checkItemMap, in HashMap iteration order, then saves.
     * A pass ("1") sends empty strings for the three handling fields. Any other type is checked
     * field by field, and the first missing field shows a toast and stops the save.
     */
    private void submit() {
        String suggest = etSuggest.getText().toString().trim();
        List<MenuResultBean> itemList = new ArrayList<>();
        for (Map.Entry<String, TaskCheckItemListBean> stringTaskCheckItemEntry : checkItemMap.entrySet()) {
            MenuResultBean bean = new MenuResultBean();
            bean.setCheckResult(stringTaskCheckItemEntry.getValue().getIsSuccess());
            bean.setRemark(stringTaskCheckItemEntry.getValue().getNote());
            // Online checks send getTaskItemId and offline checks send getItemId, so the two modes
            // identify items by different ids.
            if (isOnline) {
                bean.setTaskItemId(stringTaskCheckItemEntry.getValue().getTaskItemId());
            } else {
                bean.setTaskItemId(stringTaskCheckItemEntry.getValue().getItemId());
            }
            itemList.add(bean);
        }
        if ("1".equals(checkType)) {
            presenter.saveHandle(this, "", "", "", checkType, checkTime,
                    isOnline ? "207" : "205", itemList,recordId);
        } else {
            // Checks run in this order: deal mode, then opinion, then end date. With all three
            // empty, only the deal-mode toast appears.
            if (TextUtils.isEmpty(dealModelId)) {
                ToastUtils.showShortToast(this, "请选择处理模式");
                return;
            }
            if (TextUtils.isEmpty(suggest)) {
                ToastUtils.showShortToast(this, "请输入处置意见");
                return;
            }
            if (TextUtils.isEmpty(repairEndTime)) {
                ToastUtils.showShortToast(this, "请选择结束时间");
                return;
            }
            presenter.saveHandle(this, repairEndTime, dealModelId, suggest, checkType, checkTime,
                    isOnline ? "207" : "205", itemList,recordId);
        }
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        setBarTitle("检查表单");
        checkType = getIntent().getStringExtra("type");
        recordId = getIntent().getStringExtra("id");
        // Unchecked cast of the serializable "date" extra; it replaces the empty map created at
        // the field.
        checkItemMap = (HashMap<String, TaskCheckItemListBean>) getIntent().getSerializableExtra("date");
        isOnline = getIntent().getBooleanExtra("time", false);
        // The check time is taken when the screen opens, not when submit is pressed, and submit
        // sends this value.
        checkTime = DateUtils.formatDate(new Date());
        tvTime.setText(UiUtils.buildColoredText("检查时间：", checkTime, "#999999"));
        // "1" hides the handling section. "2" and any other value, including null, show it, which
        // matches the validation in submit.
        if ("1".equals(checkType)) {
            tvResult.setText(UiUtils.buildColoredText("检查结果：", "通过", "#999999"));
            llSubmitResult.setVisibility(View.GONE);
        } else if ("2".equals(checkType)) {
            tvResult.setText(UiUtils.buildColoredText("检查结果：", "基本符合", "#999999"));
            llSubmitResult.setVisibility(View.VISIBLE);
        } else {
            tvResult.setText(UiUtils.buildColoredText("检查结果：", "不通过", "#999999"));
            llSubmitResult.setVisibility(View.VISIBLE);
        }
        datePicker = DialogUtils.createTimePicker(SubmitEditActivity.this, this::onRepairEndSelected);
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_submit_edit;
    }

    @Override
    public SubmitEditPresenter createPresenter() {
        return new SubmitEditPresenter();
    }

    @OnClick({R.id.tv_submit, R.id.tv_cancel, R.id.ll_deal_type, R.id.ll_repair_end})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:    //提交
                submit();
                break;
            case R.id.tv_cancel:    //取消
                finish();
                break;
            case R.id.ll_deal_type: //处理模式
                // The first tap asks the presenter to load the dictionary. Once a list has been
                // stored, taps open the picker directly.
                if (distInfoList.size() == 0) {
                    presenter.loadHandleDict(this);
                } else {
                    showDealModelPicker();
                }
                break;
            case R.id.ll_repair_end:
                datePicker.show();
                break;
        }
    }


    /**
     * Posts a ChildEvent on the default EventBus, then opens CheckResultActivity with the record
     * id under "date". It finishes this screen so that back does not return to the form.
     */
    public void jumpToResult() {
        EventBus.getDefault().post(new ChildEvent(12, 0, null));
        Intent intent = new Intent(this, CheckResultActivity.class);
        intent.putExtra("date", recordId);
        startActivity(intent);
        finish();
    }

    /**
     * Stores the list and opens the picker right away; because the list is no longer empty, later
     * taps skip the load.
     */
    public void setDistInfoList(List<DistInfoBean> distInfoList) {
        this.distInfoList = distInfoList;
        showDealModelPicker();
    }

    /**
     * Builds a new dialog on each call and passes the current dealModelId, or an empty string when
     * none is set.
     */
    public void showDealModelPicker() {
        ChooseMenuDialog dialog = new ChooseMenuDialog(this, distInfoList,
                TextUtils.isEmpty(dealModelId) ? "" : dealModelId,
                "选择处理模式", false, false);
        dialog.setItemSelectListener(this::onDealModelSelected);
        dialog.showDialog();
    }


}
