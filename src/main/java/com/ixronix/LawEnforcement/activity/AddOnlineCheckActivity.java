/*
 * Creates a new check for the OnlineCheckInfo passed in the "date" extra. initView shows that
 * record's fields and today's date and seeds selectedUsers with the current user. selectedUsers
 * backs the tag list, and the map that MultiplyChooseActivity returns under request code 6
 * replaces it in onActivityResult. submit needs at least two executors and sends their
 * comma-joined ids, with the org id, date, note and task type id, to presenter.saveOnlineCheck.
 * navigateToNotification then opens NotificationActivity for the saved task and closes this
 * screen.
 */
package com.ixronix.LawEnforcement.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.base.BasePActivity;
import com.ixronix.LawEnforcement.entry.ChooseBean;
import com.ixronix.LawEnforcement.entry.OnlineCheckInfo;
import com.ixronix.LawEnforcement.entry.SaveHandleBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.presenter.OnlineCheckRequest;
import app.util.DateUtils;
import app.util.ToastUtils;
import app.util.UiUtils;
import com.zhy.view.flowlayout.TagAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * des:新增检查
 */
public class AddOnlineCheckActivity extends BasePActivity<AddOnlineCheckActivity, OnlineCheckRequest> {

    @BindView(R.id.tag_flow)
    public TagFlowLayout mTagFlowLayout;
    @BindView(R.id.tv_type)
    public TextView tvType;
    @BindView(R.id.tv_check_type)
    public TextView tvCheckType;
    @BindView(R.id.tv_check_time)
    public TextView tvCheckTime;
    @BindView(R.id.tv_name)
    public TextView tv_name;

    @BindView(R.id.et_note)
    public EditText etNote;
    private TagAdapter<ChooseBean> tagAdapter;
    private OnlineCheckInfo checkInfo;
    /**
     * Set once in initView to the current date formatted by DateUtils and sent unchanged with the
     * save.
     */
    private String checkDate;
    /**
     * Backing list of tagAdapter; starts with the current user as its only entry.
     */
    private List<ChooseBean> selectedUsers = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_online_check;
    }

    @Override
    public void initData() {

    }

    private boolean removeTag(View view, int i, FlowLayout flowLayout) {
        // The current user's tag stays: a tap on it is consumed without removal, while any other
        // user's tag is removed by position. Returns true in both cases.
        if (!selectedUsers.get(i).getUserId().equals(getMyApp().getUserInfo().getUserId())) {
            selectedUsers.remove(i);
            tagAdapter.notifyDataChanged();
        }
        return true;
    }

    private void submit() {
        String note = etNote.getText().toString().trim();
        // Two or more executors are required. For example, users 5 and 9 become ",5,9" and then
        // "5,9" after substring(1). With fewer, only a toast is shown.
        if (selectedUsers.size() >= 2) {
            StringBuffer stringBuffer = new StringBuffer();
            for (ChooseBean item : selectedUsers) {
                stringBuffer.append(",");
                stringBuffer.append(item.getUserId());
            }
            presenter.saveOnlineCheck(AddOnlineCheckActivity.this, stringBuffer.substring(1), checkInfo.getOrgId(), checkDate, note, checkInfo.getTaskTypeId());
        } else {
            ToastUtils.showShortToast(AddOnlineCheckActivity.this, "请选择至少两位执行人员");
        }
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        setBarTitle("新增检查");
        // A missing extra makes setCheckInfo show a toast and call finish.
        setCheckInfo((OnlineCheckInfo) getIntent().getSerializableExtra("date"));
        checkDate = DateUtils.formatDate(new Date());
        tvCheckTime.setText(checkDate);
        tagAdapter = new TagAdapter<ChooseBean>(selectedUsers) {
            @Override
            public View getView(FlowLayout parent, int position, ChooseBean s) {
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.item_tag_search,
                        mTagFlowLayout, false);
                tv.setText(s.getUserName());
                return tv;
            }
        };
        mTagFlowLayout.setAdapter(tagAdapter);
        mTagFlowLayout.setOnTagClickListener((view, i, flowLayout) -> removeTag(view, i, flowLayout));
        // The current user is added before any choice, so the list starts at size one and submit
        // needs at least one more executor.
        ChooseBean chooseBean = new ChooseBean();
        chooseBean.setUserId(getMyApp().getUserInfo().getUserId());
        chooseBean.setUserName(getMyApp().getUserInfo().getUserName());
        selectedUsers.add(chooseBean);
        tagAdapter.notifyDataChanged();
    }

    @Override
    public OnlineCheckRequest createPresenter() {
        return new OnlineCheckRequest();
    }

    /**
     * Null input shows a toast and closes the screen without touching the labels; otherwise each
     * label is filled through UiUtils.valueOrNone.
     */
    public void setCheckInfo(OnlineCheckInfo checkInfo) {
        if (checkInfo == null) {
            ToastUtils.showShortToast(this, "无此信息");
            finish();
            return;
        }
        this.checkInfo = checkInfo;
        tvCheckType.setText(UiUtils.valueOrNone(checkInfo.getTaskType()));
        tvType.setText(UiUtils.valueOrNone(checkInfo.getManageName()));
        tv_name.setText(UiUtils.valueOrNone(checkInfo.getOrgName()));
    }

    public void navigateToNotification(SaveHandleBean taskBean) {
        Intent intent = new Intent(this, NotificationActivity.class);
        // Only the task id is forwarded, under the "date" key.
        intent.putExtra("date", taskBean.getTaskId());
        startActivity(intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-null data is read as a selection; requestCode and resultCode are not checked.
        if (data == null) {
            return;
        }
        HashMap selectedMap = (HashMap) data.getSerializableExtra("date");
        // The returned map's values replace the whole list, and HashMap iteration order decides
        // the tag order, which need not match the pick order.
        selectedUsers.clear();
        for (Map.Entry<String, ChooseBean> entry : (Set<Map.Entry<String, ChooseBean>>) selectedMap.entrySet()) {
            selectedUsers.add(entry.getValue());
        }
        tagAdapter.notifyDataChanged();
    }

    @OnClick({R.id.iv_zx, R.id.tv_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_zx:
                Intent intent = new Intent(this, MultiplyChooseActivity.class);
                intent.putExtra("type", "personal");
                // Sends the current list under "date" and the current user's id under "default";
                // the result comes back through onActivityResult with request code 6.
                intent.putExtra("date", (Serializable) selectedUsers);
                intent.putExtra("default", getMyApp().getUserInfo().getUserId());
                startActivityForResult(intent, 6);
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }
}
