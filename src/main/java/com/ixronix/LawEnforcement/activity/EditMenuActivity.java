/*
 * Shows a task's inspection checklist, lets an inspector record results group by group, and sends
 * the pass and fail item ids to the presenter. initData asks the presenter to load the task by the
 * id from the "date" extra, and showDetail then fills the header and the list. Tapping a row opens
 * CheckMenuActivity with that group's child items. onActivityResult writes the edited children
 * back and records each answered item in checkItemMap, keyed by item id. Submit splits that map
 * into comma-separated pass and fail id lists. An event of type 12 closes the screen.
 */
package com.ixronix.LawEnforcement.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.adapter.MenuEditAdapter;
import com.ixronix.LawEnforcement.base.BasePActivity;
import com.ixronix.LawEnforcement.entry.ChildEvent;
import com.ixronix.LawEnforcement.entry.SaveHandleBean;
import com.ixronix.LawEnforcement.entry.TaskCheckItemListBean;

import app.area.picker.DialogUtils;
import app.presenter.EditMenuPresenter;
import app.util.ToastUtils;
import app.util.UiUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class EditMenuActivity extends BasePActivity<EditMenuActivity, EditMenuPresenter> {
  @BindView(R.id.recycler_view)
  public RecyclerView mRecyclerView;
  @BindView(R.id.tv_qy_name)
  public TextView tvQyName;
  @BindView(R.id.tv_address)
  public TextView tvAddress;
  @BindView(R.id.tv_personal)
  public TextView tvPersonal;
  @BindView(R.id.tv_mobile)
  public TextView tvMobile;
  @BindView(R.id.tv_type)
  public TextView tvType;
  @BindView(R.id.tv_zj)
  public TextView tvZj;
  @BindView(R.id.tv_count)
  public TextView tvCount;
  @BindView(R.id.tv_total)
  public TextView tvTotal;
  @BindView(R.id.tv_notify)
  public TextView tvNotify;
  private MenuEditAdapter adapter;
  /**
   * Holds answered items by item id. A later answer for the same id replaces the earlier one, and
   * entries are never removed. The map feeds both the counts in tvTotal and the id lists sent on
   * submit.
   */
  private HashMap<String, TaskCheckItemListBean> checkItemMap = new HashMap<>();
  private String taskId;
  /**
   * Set by showDetail and null until the task has loaded. Until then, onClick ignores every tap.
   */
  private SaveHandleBean saveHandleBean;

  @Override
  public void initView() {
    ButterKnife.bind(this);
    setBarTitle("检查表单");
    taskId = getIntent().getStringExtra("date");
    mRecyclerView.setHasFixedSize(true);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    // The adapter starts with no data, and rows appear only when showDetail calls setNewData.
    adapter = new MenuEditAdapter(R.layout.item_menu_edit, null, false);
    mRecyclerView.setAdapter(adapter);
    adapter.setOnItemClickListener((adapter, view, position) -> {
      openCheckMenu(adapter, view, position);
    });
  }

  @Override
  public void initData() {
    presenter.loadTaskDetail(this, taskId);
  }

  @Override
  public EditMenuPresenter createPresenter() {
    return new EditMenuPresenter();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_edit_menu;
  }

  public void showNotify(String notify) {
    tvNotify.setVisibility(View.VISIBLE);
    tvNotify.setText(notify);
    ToastUtils.showShortToast(this, notify);
  }

  public void showDetail(SaveHandleBean saveHandleBean) {
    this.saveHandleBean = saveHandleBean;
    // The header fields are filled only when the task has a base org; otherwise they keep whatever
    // they showed before.
    if (saveHandleBean.getBaseOrg() != null) {
      tvQyName.setText(UiUtils.valueOrNone(saveHandleBean.getBaseOrg().getOrgName()));
      tvAddress.setText(UiUtils.buildColoredText("地址：", saveHandleBean.getBaseOrg().getOrgAddress(), "#999999"));
      tvPersonal.setText(UiUtils.buildColoredText("联系人：", saveHandleBean.getBaseOrg().getUserName(), "#999999"));
      tvMobile.setText(UiUtils.buildColoredText("联系方式：", saveHandleBean.getBaseOrg().getOrgTelephone(), "#999999"));
      tvType.setText(UiUtils.buildColoredText("经营类型：", saveHandleBean.getBaseOrg().getManageName(), "#999999"));
      tvZj.setText(UiUtils.buildColoredText("许可证号：", saveHandleBean.getBaseOrg().getLicenceNumber(), "#999999"));
      // The count is wrapped in text; for example, a taskNum of 3 gives 本年度第3次.
      tvCount.setText(UiUtils.buildColoredText("检查次数：", "本年度第" + saveHandleBean.getBaseOrg().getTaskNum() + "次", "#999999"));
    }
    adapter.setNewData(saveHandleBean.getNormalPassTypeList());
    // The minimum hint appears when either minimum is non-zero, as on submit. If both are zero, it
    // stays hidden here.
    if (this.saveHandleBean.getLeastNormalCount() != 0 || this.saveHandleBean.getLeastKeyCount() != 0) {
      tvNotify.setVisibility(View.VISIBLE);
      tvNotify.setText("一般项不少于" + this.saveHandleBean.getLeastNormalCount() + "项，重点项不少于" + this.saveHandleBean.getLeastKeyCount() + "项");
    }
  }

  /**
   * Passes the whole answered-items map as "date" and the task id as "id". The given id travels as
   * "type".
   */
  public void goToSubmit(String id) {
    Intent intent = new Intent(EditMenuActivity.this, SubmitEditActivity.class);
    intent.putExtra("type", id);
    intent.putExtra("date", checkItemMap);
    intent.putExtra("id", taskId);
    startActivity(intent);
  }

  private void openCheckMenu(BaseQuickAdapter adapter, View view, int position) {
    // An isInspector value of 2 blocks editing. Rows exist only after showDetail has run, so
    // saveHandleBean is already set by the time a row can be clicked.
    if (saveHandleBean.getIsInspector() == 2) {
      ToastUtils.showShortToast(EditMenuActivity.this, "您不是执法人员");
      return;
    }
    TaskCheckItemListBean itemListBean = (TaskCheckItemListBean) adapter.getData().get(position);
    Intent intent = new Intent(EditMenuActivity.this, CheckMenuActivity.class);
    intent.putExtra("date", (Serializable) itemListBean.getChildList());
    // The row position goes out as "id" and comes back in the result, so onActivityResult knows
    // which group to update.
    intent.putExtra("id", position);
    startActivityForResult(intent, 2);
  }

  /**
   * Marks every child of every group with isSuccess 1 and puts each one into checkItemMap,
   * replacing any earlier answer for the same id. On submit, all of these items then go to the
   * pass list.
   */
  private void selectAllSuccess() {
    List<TaskCheckItemListBean> menuBeans = adapter.getData();
    for (int i = 0; i < menuBeans.size(); i++) {
      TaskCheckItemListBean listBean = menuBeans.get(i);
      for (int j = 0; j < listBean.getChildList().size(); j++) {
        TaskCheckItemListBean itemListBean = listBean.getChildList().get(j);
        itemListBean.setIsSuccess(1);
        checkItemMap.put(itemListBean.getItemId(), itemListBean);
      }
    }
    adapter.notifyDataSetChanged();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a missing Intent stops here. requestCode and resultCode are not checked, so any result
    // that carries data updates the row at index "id", which defaults to 0.
    if (data == null) return;
    int id = data.getIntExtra("id", 0);
    List<TaskCheckItemListBean> listBeans = (List<TaskCheckItemListBean>) data.getSerializableExtra("date");
    TaskCheckItemListBean itemListBean = adapter.getData().get(id);
    itemListBean.setChildList(listBeans);
    adapter.notifyDataSetChanged();
    for (TaskCheckItemListBean itemList : listBeans) {
      // Children still at isSuccess -1 are left out, so an unanswered item is not added; an item
      // already in the map keeps its earlier entry.
      if (itemList.getIsSuccess() != -1) {
        checkItemMap.put(itemList.getItemId(), itemList);
      }
    }
    int keyCount = 0;
    int normalCount = 0;
    // The counts are recomputed over the whole map, not just this result. An isKey of 2 counts as
    // a general item and any other value counts as a key item. For example, two entries with isKey
    // 2 and one with isKey 1 give 重点项1项，一般项2项.
    for (Map.Entry<String, TaskCheckItemListBean> entry : checkItemMap.entrySet()) {
      if (entry.getValue().getIsSuccess() != -1) {
        if (entry.getValue().getIsKey() == 2) {
          normalCount += 1;
        } else {
          keyCount += 1;
        }
      }
    }
    tvTotal.setText("已查：重点项" + keyCount + "项，一般项" + normalCount + "项");
  }

  @OnClick({R.id.iv_wh, R.id.ll_qy_info, R.id.tv_all_success, R.id.tv_submit})
  public void onClick(View view) {
    // Every case reads the task detail, so taps before it has loaded do nothing.
    if (saveHandleBean == null) {
      return;
    }
    switch (view.getId()) {
      case R.id.ll_qy_info:
        Intent intent = new Intent(this, CompaniesMainActivity.class);
        intent.putExtra("date", saveHandleBean.getBaseOrg().getOrgId());
        startActivity(intent);
        break;
      case R.id.iv_wh:
        if (saveHandleBean != null) {
          DialogUtils.showIntroDialog(this, saveHandleBean.getPointRemark(), null);
        }
        break;
      case R.id.tv_all_success:
        if (saveHandleBean.getIsInspector() == 2) {
          ToastUtils.showShortToast(EditMenuActivity.this, "您不是执法人员");
          return;
        }
        selectAllSuccess();
        break;
      case R.id.tv_submit:
        if (saveHandleBean.getIsInspector() == 2) {
          ToastUtils.showShortToast(EditMenuActivity.this, "您不是执法人员");
          return;
        }
        // With nothing answered, the hint is made visible. If both minimums are zero, only a toast
        // asks for a selection; otherwise the hint text states the minimums. Nothing is sent in
        // either case.
        if (checkItemMap.size() == 0) {
          tvNotify.setVisibility(View.VISIBLE);
          if (saveHandleBean.getLeastNormalCount() == 0 && saveHandleBean.getLeastKeyCount() == 0) {
            ToastUtils.showShortToast(EditMenuActivity.this, "请选择检查项");
            return;
          }
          tvNotify.setText("一般项不少于" + saveHandleBean.getLeastNormalCount() + "项，重点项不少于" + saveHandleBean.getLeastKeyCount() + "项");
          return;
        }
        tvNotify.setVisibility(View.GONE);
        // Each id is appended with a leading comma, which substring(1) strips later. For example,
        // entries A(1), B(2) and C(1) give passIds "A,C" and nopassIds "B", ordered by HashMap
        // iteration. An empty buffer is sent as an empty string.
        StringBuffer passIds = new StringBuffer();
        StringBuffer nopassIds = new StringBuffer();
        for (Map.Entry<String, TaskCheckItemListBean> entry : checkItemMap.entrySet()) {
          // Only isSuccess 2 goes to nopassIds; every other value goes to passIds.
          if (entry.getValue().getIsSuccess() == 2) {
            nopassIds.append(",");
            nopassIds.append(entry.getValue().getItemId());
          } else {
            passIds.append(",");
            passIds.append(entry.getValue().getItemId());
          }
        }
        // The arguments go in this order: fail ids, task id, the fixed code "205", then pass ids.
        presenter.checkHandleResult(this, TextUtils.isEmpty(nopassIds) ? "" : nopassIds.substring(1), taskId, "205", TextUtils.isEmpty(passIds) ? "" : passIds.substring(1));
        break;
    }
  }

  @Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
  public void onEvent(ChildEvent event) {
    // Only type 12 is handled: it closes this screen, and every other type is ignored.
    switch (event.type) {
      case 12:
        finish();
        break;
    }
  }
}
