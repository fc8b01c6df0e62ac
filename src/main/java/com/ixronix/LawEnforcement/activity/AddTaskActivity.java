/*
 * Builds an inspection task from a form and submits it through the AddTaskRequest presenter: the
 * user picks a task type, an enterprise type, stores, at least two officers, a start and end time,
 * and an optional note. Chosen stores and officers live in two lists that back the two
 * TagFlowLayout adapters; results from MultiplyChooseActivity refill those lists in place. The
 * type lists are fetched on the first tap, cached, and the presenter calls setTaskTypes or
 * onManageTypesLoaded to open the picker. Optional intent extras preset a store and an officer
 * whose tags cannot be removed; a preset store also locks both type rows.
 */
package com.ixronix.LawEnforcement.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.base.BasePActivity;
import com.ixronix.LawEnforcement.entry.BaseOrgBean;
import com.ixronix.LawEnforcement.entry.ChooseBean;
import com.ixronix.LawEnforcement.entry.DeptUserInfoBean;
import com.ixronix.LawEnforcement.entry.DistInfoBean;
import com.ixronix.LawEnforcement.entry.ShopTypeListBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.presenter.AddTaskRequest;
import app.util.DateUtils;
import app.util.ToastUtils;
import app.area.picker.ChooseMenuDialog;
import app.area.picker.DialogUtils;
import com.bigkoo.pickerview.view.TimePickerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AddTaskActivity extends BasePActivity<AddTaskActivity, AddTaskRequest> {

    @BindView(R.id.tv_type)
    public TextView tvType;
    @BindView(R.id.tag_flow)
    public TagFlowLayout mTagFlowLayout;
    @BindView(R.id.tag_flow1)
    public TagFlowLayout mTagFlowLayout1;
    @BindView(R.id.tv_start_time)
    public TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    public TextView tvEndTime;
    @BindView(R.id.tv_manage_type)
    public TextView tvManageType;
    @BindView(R.id.et_note)
    public EditText etNote;
    @BindView(R.id.iv_room)
    public ImageView ivRoom;
    @BindView(R.id.iv_next)
    public ImageView ivNext;
    @BindView(R.id.iv_type)
    public ImageView ivType;
    @BindView(R.id.nsv)
    public NestedScrollView nsv;

    /**
     * 0 makes the shared time picker write the start time and any other value the end time;
     * onClick sets it just before showing the picker.
     */
    private int timePickIndex;
    private String startTime;
    private String endTime;
    private int pickerType;
    private DistInfoBean taskType;
    private ShopTypeListBean manageType;
    /**
     * Backs orgTagAdapter directly, so it is only cleared, added to or removed from, followed by
     * notifyDataChanged, and never reassigned.
     */
    private List<ChooseBean> selectedOrgs = new ArrayList<>();
    private List<ChooseBean> selectedUsers = new ArrayList<>();
    private TagAdapter<ChooseBean> orgTagAdapter;
    private TagAdapter<ChooseBean> userTagAdapter;
    /**
     * An empty list means not loaded yet; onClick uses size 0 to decide between a presenter
     * request and showing the cached picker.
     */
    private List<DistInfoBean> taskTypes = new ArrayList<>();
    private List<ShopTypeListBean> manageTypes = new ArrayList<>();
    private TimePickerView timePicker;
    /**
     * Read from the "date" extra and null when none was passed; when present its tag is protected
     * and the type rows ignore taps.
     */
    private BaseOrgBean fixedOrg;
    private DeptUserInfoBean fixedUser;

    /**
     * The date is formatted once and kept both in the field that submit validates and in the
     * visible label.
     */
    private void onDateSelected(Date date, View v) {
        if (timePickIndex == 0) {
            startTime = DateUtils.formatDate(date);
            tvStartTime.setText(startTime);
        } else {
            endTime = DateUtils.formatDate(date);
            tvEndTime.setText(endTime);
        }
    }

    private void onTaskTypeSelected(Object itemBean) {
        taskType = (DistInfoBean) itemBean;
        tvType.setText(taskType.getValue());
    }

    /**
     * Dropping the chosen stores keeps them from outliving a type change, because store choices
     * were made with the previous type's id passed to the chooser. This picker only opens when no
     * store is fixed, so the fixed store is never dropped here.
     */
    private void onManageTypeSelected(Object itemBean) {
        manageType = (ShopTypeListBean) itemBean;
        tvManageType.setText(manageType.getTypeName());
        selectedOrgs.clear();
        orgTagAdapter.notifyDataChanged();
    }

    /**
     * Removes the tapped store unless its orgId equals the fixed store's id; returning true marks
     * the tap as handled either way. With fixed store "12" and tags "12","34", tapping "12" does
     * nothing and tapping "34" removes it.
     */
    private boolean onOrgTagClick(View view, int position, FlowLayout parent) {
        String id =selectedOrgs.get(position).getOrgId();
        if (fixedOrg == null) {
            selectedOrgs.remove(position);
            orgTagAdapter.notifyDataChanged();
        } else {
            if (!fixedOrg.getOrgId().equals(id))  {
                selectedOrgs.remove(position);
                orgTagAdapter.notifyDataChanged();
            }
        }
        return true;
    }

    /**
     * Same rule as onOrgTagClick, applied to officers by userId against fixedUser.
     */
    private boolean onUserTagClick(View view, int position, FlowLayout parent) {
        String id =selectedUsers.get(position).getUserId();
        if (fixedUser == null) {
            selectedUsers.remove(position);
            userTagAdapter.notifyDataChanged();
        } else {
            if (!fixedUser.getUserId().equals(id))  {
                selectedUsers.remove(position);
                userTagAdapter.notifyDataChanged();
            }
        }
        return true;
    }

    @Override
    public void initView() {
        // Binding must come first; every view field used below is null until it runs.
        ButterKnife.bind(this);
        setBarTitle("新增检查");
        fixedOrg = (BaseOrgBean) getIntent().getSerializableExtra("date");
        fixedUser = (DeptUserInfoBean) getIntent().getSerializableExtra("class_bean");
        // One ChooseBean serves both presets, so when a store and an officer are both fixed the
        // same object sits in both lists, carrying org fields and user fields.
        ChooseBean fixedChoice = new ChooseBean();

        if (fixedOrg != null) {
            ivNext.setVisibility(View.GONE);
            ivType.setVisibility(View.GONE);
            // With a fixed store the task type row is inert, so a preset type with dict id "220"
            // is filled in here and submit still finds a task type.
            taskType = new DistInfoBean();
            taskType.setDictId("220");
            taskType.setValue("日常监督检查");
            tvType.setText(taskType.getValue());
            fixedChoice.setOrgName(fixedOrg.getOrgName());
            fixedChoice.setOrgId(fixedOrg.getOrgId());
            selectedOrgs.add(fixedChoice);
            mTagFlowLayout.setVisibility(View.VISIBLE);
            ivRoom.setVisibility(View.GONE);
        }

        if (fixedUser != null) {
            fixedChoice.setUserName(fixedUser.getUserName());
            fixedChoice.setUserId(fixedUser.getUserId());
            selectedUsers.add(fixedChoice);
            mTagFlowLayout1.setVisibility(View.VISIBLE);
        }

        // A default enterprise type with id "0" is shown until the user picks another;
        // onManageTypesLoaded later puts this same object first in the picker list.
        manageType = new ShopTypeListBean();
        manageType.setTypeName("全部");
        manageType.setManageTypeId("0");
        tvManageType.setText(manageType.getTypeName());
        // Each tag inflates item_tag_search and shows the store name; the adapter reads
        // selectedOrgs, so changes to that list appear after notifyDataChanged.
        orgTagAdapter = new TagAdapter<ChooseBean>(selectedOrgs) {
            @Override
            public View getView(FlowLayout parent, int position, ChooseBean o) {
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.item_tag_search, mTagFlowLayout, false);
                tv.setText(o.getOrgName());
                return tv;
            }
        };
        mTagFlowLayout.setAdapter(orgTagAdapter);
        mTagFlowLayout.setOnTagClickListener((view, i, parent) -> onOrgTagClick(view, i, parent));
        userTagAdapter = new TagAdapter<ChooseBean>(selectedUsers) {
            @Override
            public View getView(FlowLayout parent, int position, ChooseBean o) {
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.item_tag_search, mTagFlowLayout1, false);
                tv.setText(o.getUserName());
                return tv;
            }
        };
        mTagFlowLayout1.setAdapter(userTagAdapter);
        mTagFlowLayout1.setOnTagClickListener((view, i, parent) -> onUserTagClick(view, i, parent));
        // A single picker serves both time rows; timePickIndex decides which field a chosen date
        // fills.
        timePicker = DialogUtils.createTimePicker(this, (date, v) -> onDateSelected(date, v));
    }

    @Override
    public void initData() {

    }

    @Override
    public AddTaskRequest createPresenter() {
        return new AddTaskRequest();
    }

    @OnClick({R.id.iv_room, R.id.iv_zx,
        R.id.ll_end_time, R.id.ll_start_time,
        R.id.tv_cancel, R.id.tv_submit, R.id.ll_manage_type, R.id.ll_type})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_room:
                if (manageType == null) {
                    ToastUtils.showShortToast(this, "请选择企业类型");
                    return;
                }
                // The current store picks travel under "date", the fixed store id under "default"
                // and the enterprise type id under "id"; request code 4 starts the store chooser.
                Intent intent = new Intent(this, MultiplyChooseActivity.class);
                intent.putExtra("date", (Serializable) selectedOrgs);
                if (fixedOrg != null) {
                    intent.putExtra("default", fixedOrg.getOrgId());
                }
                intent.putExtra("id", manageType.getManageTypeId());
                startActivityForResult(intent, 4);
                break;
            case R.id.iv_zx:
                // The officer chooser is the same activity opened with "type" set to "personal"
                // and request code 6.
                Intent intent0 = new Intent(this, MultiplyChooseActivity.class);
                intent0.putExtra("type", "personal");
                if (fixedUser != null) {
                    intent0.putExtra("default", fixedUser.getUserId());
                }
                intent0.putExtra("date", (Serializable) selectedUsers);
                startActivityForResult(intent0, 6);
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.ll_start_time:
                timePickIndex = 0;
                timePicker.show();
                break;
            case R.id.ll_end_time:
                timePickIndex = 1;
                timePicker.show();
                break;
            case R.id.tv_submit:
                submit();
                break;
            case R.id.ll_manage_type:
                // A fixed store makes this row do nothing.
                if (fixedOrg != null) return;
                pickerType = 2;
                // The first tap asks the presenter for the list; the picker opens later from
                // onManageTypesLoaded, and later taps reuse the cached list.
                if (manageTypes.size() == 0) {
                    presenter.loadTaskTypeTree(this);
                } else {
                    showManageTypePicker();
                }
                break;
            case R.id.ll_type:
                if (fixedOrg != null) return;
                pickerType = 1;
                if (taskTypes.size() == 0) {
                    presenter.loadDictionary(this);
                } else {
                    showTaskTypePicker();
                }
                break;
        }
    }

    private void submit() {
        String note = etNote.getText().toString().trim();
        // Checks run in a fixed order and stop at the first failure, so only one toast shows per
        // attempt.
        if (taskType == null) {
            ToastUtils.showShortToast(this, "请选择任务类型");
            return;
        }
        if (selectedOrgs.size() == 0) {
            ToastUtils.showShortToast(this, "请选择门店名称");
            return;
        }
        // Taken together the two tests reduce to fewer than two officers, so one officer is
        // rejected as well as none.
        if (selectedUsers.size() == 0 || selectedUsers.size() < 2) {
            ToastUtils.showShortToast(this, "请选择至少两位执法人员");
            return;
        }
        if (TextUtils.isEmpty(startTime)) {
            ToastUtils.showShortToast(this, "请选择开始时间");
            return;
        }
        if (TextUtils.isEmpty(endTime)) {
            ToastUtils.showShortToast(this, "请选择结束时间");
            return;
        }
        // Each id is written with a leading comma and substring(1) removes the first one: ids "7"
        // and "9" give ",7,9" and then "7,9". The earlier checks make both lists non-empty, so
        // substring(1) always has a character to drop.
        StringBuffer org = new StringBuffer();
        StringBuffer user = new StringBuffer();
        for (int i = 0; i < selectedOrgs.size(); i++) {
            org.append(",");
            org.append(selectedOrgs.get(i).getOrgId());
        }
        for (int i = 0; i < selectedUsers.size(); i++) {
            user.append(",");
            user.append(selectedUsers.get(i).getUserId());
        }
        // The presenter receives officer ids before store ids, followed by the two times, the task
        // type's dict id and the trimmed note.
        presenter.saveTask(this, user.substring(1), org.substring(1), startTime, endTime, taskType.getDictId(), note);
    }

    /**
     * Called on success; it opens CheckListActivity and finishes this screen so Back does not
     * return to the filled form.
     */
    public void onAddSuccess() {
        ToastUtils.showShortToast(this, "新增任务成功");
        startActivity(new Intent(this, CheckListActivity.class));
        finish();
    }

    public void setTaskTypes(List<DistInfoBean> types) {
        // The presenter's list replaces the cache; if it is empty, the next tap on the row loads
        // it again.
        this.taskTypes = types;
        showTaskTypePicker();
    }

    public void onManageTypesLoaded(List<ShopTypeListBean> types) {
        this.manageTypes = types;
        // At the first load manageType is still the default built in initView, so that entry
        // becomes the picker's first item.
        manageTypes.add(0, manageType);
        showManageTypePicker();
    }

    public void showTaskTypePicker() {
        // The current dict id is passed as the selected key, and an empty string when no type is
        // chosen yet.
        ChooseMenuDialog dialog = new ChooseMenuDialog(this, taskTypes, taskType == null ? "" : taskType.getDictId(),
            "选择任务类型", false, false);
        dialog.setItemSelectListener(o -> onTaskTypeSelected(o));
        dialog.showDialog();
    }

    private void showManageTypePicker() {
        ChooseMenuDialog dialog = new ChooseMenuDialog(this, manageTypes, manageType == null ? "" : manageType.getManageTypeId(),
            "选择企业类型", false, false);
        dialog.setItemSelectListener(o -> onManageTypeSelected(o));
        dialog.showDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_task;
    }

    /**
     * resultCode == 3 refills the store list, and any other value refills the officer list. Tag order
     * follows the map's iteration order, and an empty result hides the tag row.
     */
    public void onMultiChooseResult(HashMap<String, ChooseBean> map, int resultCode) {
        // Code 3 refills the store list; any other code, whichever chooser was opened, refills the
        // officer list.
        if (resultCode == 3) {
            selectedOrgs.clear();
            Iterator<Map.Entry<String, ChooseBean>> it = map.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, ChooseBean> entry = it.next();
                selectedOrgs.add(entry.getValue());
            }
            orgTagAdapter.notifyDataChanged();
            if (selectedOrgs.size() == 0) {
                mTagFlowLayout.setVisibility(View.GONE);
            } else {
                mTagFlowLayout.setVisibility(View.VISIBLE);
            }
        } else {
            selectedUsers.clear();
            Iterator<Map.Entry<String, ChooseBean>> it = map.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, ChooseBean> entry = it.next();
                selectedUsers.add(entry.getValue());
            }
            userTagAdapter.notifyDataChanged();
            if (selectedUsers.size() == 0) {
                mTagFlowLayout1.setVisibility(View.GONE);
            } else {
                mTagFlowLayout1.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data, such as the chooser closing without setting one, leaves both
        // lists unchanged.
        if (data == null) {
            return;
        }
        // The chooser returns its picks as a HashMap under "date"; requestCode is not consulted,
        // only resultCode.
        HashMap<String, ChooseBean> map = (HashMap<String, ChooseBean>) data.getSerializableExtra("date");
        onMultiChooseResult(map, resultCode);
    }
}
