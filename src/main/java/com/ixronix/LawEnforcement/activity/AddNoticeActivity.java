/*
 * Lets a user publish a notice with a title, a body and one or more target regions. Regions come
 * from AreaPickerDialog: each confirmed pick adds an AddressEntity to selectedAreas, which backs
 * the TagFlowLayout through tagAdapter, and tapping a tag removes it. The region list is fetched
 * through presenter.loadRegions only while none is cached, and showSelectDialog caches it for
 * later taps. submit validates the fields and hands the comma-joined region ids to
 * presenter.saveNotice, and onSaveSuccess closes the screen.
 */
package com.ixronix.LawEnforcement.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.base.BasePActivity;
import com.ixronix.LawEnforcement.entry.AddressEntity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.area.picker.AreaPickerDialog;
import app.presenter.NoticeRequest;
import app.util.ToastUtils;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * des:发布公告
 */
public class AddNoticeActivity extends BasePActivity<AddNoticeActivity, NoticeRequest> {

    @BindView(R.id.tag_flow)
    public TagFlowLayout mTagFlowLayout;
    @BindView(R.id.et_title)
    public EditText etTitle;
    @BindView(R.id.et_content)
    public EditText etContent;
    private TagAdapter<AddressEntity> tagAdapter;
    private AreaPickerDialog selectDialog;
    /**
     * Empty until showSelectDialog stores a loaded list; the iv_add handler uses its emptiness to
     * decide whether to fetch.
     */
    private List<AddressEntity> regions = new ArrayList<>();
    /**
     * Backing list of tagAdapter; any change must be followed by notifyDataChanged for the tags to
     * redraw.
     */
    private List<AddressEntity> selectedAreas = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_notice;
    }

    @Override
    public void initData() {

    }

    /**
     * Removes the tapped tag by its position and returns true to mark the click as handled.
     */
    private boolean removeTag(View view, int i, FlowLayout flowLayout) {
        selectedAreas.remove(i);
        tagAdapter.notifyDataChanged();
        return true;
    }

    private void submit() {
        String title = etTitle.getText().toString().trim();
        String content = etContent.getText().toString().trim();
        // Checks stop at the first failure, so one tap shows at most one toast.
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showShortToast(this, "请输入公告标题");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShortToast(this, "请输入公告内容");
            return;
        }
        if (selectedAreas.size() == 0) {
            ToastUtils.showShortToast(this, "请选择区域");
            return;
        }
        // Each id is prefixed with a comma and substring(1) drops the first one: ids 3 and 7 give
        // ",3,7" and then "3,7". The list is non-empty here, so the substring call always has a
        // character to skip.
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < selectedAreas.size(); i++) {
            stringBuffer.append(",");
            stringBuffer.append(selectedAreas.get(i).getId());
        }
        presenter.saveNotice(this, content, title, stringBuffer.substring(1));
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        setBarTitle("发布公告");
        selectDialog = new AreaPickerDialog(this, R.style.Dialog);
        selectDialog.setListener(new AreaPickerDialog.AddressPickListener() {
            @Override
            public void onAddressConfirmed(AddressEntity... selectedAddress) {
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < selectedAddress.length; i++) {
                    stringBuffer.append(selectedAddress[i].getName());
                    if (i == selectedAddress.length - 1) {
                        if (!selectedAreas.contains(selectedAddress[i])) {
                            selectedAreas.add(selectedAddress[i]);
                        } else {
                            return;
                        }
                    }
                    tagAdapter.notifyDataChanged();
                }
            }

            @Override
            public void onIndexesChanged(int... indexes) {

            }

        });

        // The adapter holds selectedAreas itself, so edits to that list appear after
        // notifyDataChanged.
        tagAdapter = new TagAdapter<AddressEntity>(selectedAreas) {
            @Override
            public View getView(FlowLayout parent, int position, AddressEntity s) {
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.item_tag_search,
                        mTagFlowLayout, false);
                tv.setText(s.getName());
                return tv;
            }
        };
        mTagFlowLayout.setAdapter(tagAdapter);
        mTagFlowLayout.setOnTagClickListener((view, i, flowLayout) -> removeTag(view, i, flowLayout));
    }

    @Override
    public NoticeRequest createPresenter() {
        return new NoticeRequest();
    }

    public void onSaveSuccess() {
        ToastUtils.showShortToast(this, "公告保存成功");
        finish();
    }

    /**
     * Caches the list in regions so later iv_add taps reuse it without another load.
     */
    public void showSelectDialog(List<AddressEntity> addressList) {
        this.regions = addressList;
        selectDialog.setProvinces(regions);
        selectDialog.show();
    }

    @OnClick({R.id.iv_add, R.id.tv_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_add:
                // Hides the keyboard before the dialog opens.
                KeyboardUtils.hideSoftInput(etTitle);
                if (regions.size() == 0) {
                    presenter.loadRegions(this);
                } else {
                    selectDialog.setProvinces(regions);
                    selectDialog.show();
                }
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }
}
