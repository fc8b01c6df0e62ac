/*
 * Shows one inspection record: the company block, the check result, inspectors and times, a
 * signature picture, and two expandable groups of check items, key and general. initView reads the
 * task id, an optional SaveHandleBean and an edit flag from the arguments. It sets panel
 * visibility from the flag, then either binds the passed record or asks CheckInfoPresenter for it.
 * bindData stores the record in checkRecord, which the click handlers read, and rebuilds both item
 * groups. A ChildEvent of type 35 reloads the record. bindData can override the visibility set by
 * initView, based on the task state and the signature.
 */
package com.ixronix.LawEnforcement.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.activity.CompaniesMainActivity;
import com.ixronix.LawEnforcement.adapter.CheckIntroAdapter;
import com.ixronix.LawEnforcement.base.BaseFragment;
import com.ixronix.LawEnforcement.entry.ChildEvent;
import com.ixronix.LawEnforcement.entry.SaveHandleBean;
import com.ixronix.LawEnforcement.entry.TaskCheckItemListBean;
import com.ixronix.LawEnforcement.entry.TaskIntroBean;

import app.presenter.CheckInfoPresenter;
import app.util.ImageLoader;
import app.util.ImageViewerHelper;
import app.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class CheckInfoFragment extends BaseFragment<CheckInfoFragment, CheckInfoPresenter> {
    @BindView(R.id.tv_qy_name)
    public TextView tvQyName;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.tv_personal)
    public TextView tvPersonal;
    @BindView(R.id.tv_mobile)
    public TextView tvMobile;
    @BindView(R.id.tv_zj)
    public TextView tvZj;
    @BindView(R.id.tv_count)
    public TextView tvCount;
    @BindView(R.id.tv_submit_time)
    public TextView tvSubmitTime;
    @BindView(R.id.tv_result_rule)
    public TextView tvResultRule;
    @BindView(R.id.tv_result_desc)
    public TextView tvResultDesc;
    @BindView(R.id.tv_result_deal)
    public TextView tvResultDeal;
    @BindView(R.id.tv_check_user)
    public TextView tvCheckUser;
    @BindView(R.id.tv_check_time)
    public TextView tvCheckTime;
    @BindView(R.id.tv_type)
    public TextView tvType;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.tv_total)
    public TextView tvTotal;

    @BindView(R.id.tv_submit)
    public TextView tvSubmit;
    @BindView(R.id.ll_check)
    public LinearLayout llCheck;
    @BindView(R.id.rl_bottom)
    public RelativeLayout rlBottom;
    @BindView(R.id.ll_wait)
    public LinearLayout llWait;

    @BindView(R.id.ll_sign)
    public LinearLayout llSign;

    @BindView(R.id.iv_sign)
    public ImageView ivSign;

    /**
     * Null until a record is passed in or bound. The company and signature taps do nothing while
     * it is null.
     */
    private SaveHandleBean checkRecord;
    private CheckIntroAdapter introAdapter;
    /**
     * Reused across binds; bindData clears both lists before refilling them.
     */
    private List<TaskCheckItemListBean> keyTypeList = new ArrayList<>();
    private List<TaskCheckItemListBean> normalTypleList = new ArrayList<>();
    private String taskId;


    /**
     * isEdit is stored under the key "type". data may be null, and then the record is loaded by
     * taskId.
     */
    public static CheckInfoFragment newInstance(String taskId, SaveHandleBean data,boolean isEdit) {
        Bundle args = new Bundle();
        args.putString("date", taskId);
        args.putBoolean("type", isEdit);
        args.putSerializable("class_bean",data);
        CheckInfoFragment fragment = new CheckInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_check_info;
    }

    @Override
    public void initView(View rootView) {
        taskId = getArguments().getString("date");
        checkRecord= (SaveHandleBean) getArguments().getSerializable("class_bean");
        // Edit mode shows the bottom bar and the waiting panel, and hides the signature, confirm
        // time and check panel. View mode is the reverse. bindData may change these again.
        if(getArguments().getBoolean("type")){
            rlBottom.setVisibility(View.VISIBLE);
            llSign.setVisibility(View.GONE);
            llWait.setVisibility(View.VISIBLE);
            tvSubmitTime.setVisibility(View.GONE);
            llCheck.setVisibility(View.GONE);
        }else{
            rlBottom.setVisibility(View.GONE);
            llSign.setVisibility(View.VISIBLE);
            llWait.setVisibility(View.GONE);
            tvSubmitTime.setVisibility(View.VISIBLE);
            llCheck.setVisibility(View.VISIBLE);
        }


        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        introAdapter = new CheckIntroAdapter(R.layout.item_result_title, null);
        mRecyclerView.setAdapter(introAdapter);
        introAdapter.setOnItemClickListener(this::onIntroItemClick);
        // This request and the retry button pass true, while the event-driven reload passes false.
        if (checkRecord == null) {
            presenter.loadTaskDetail(getActivity(), taskId, true);
        } else {
            bindData(checkRecord);
        }
    }

    private void onIntroItemClick(BaseQuickAdapter adapter, View view, int position) {
        TaskIntroBean introBean = (TaskIntroBean) adapter.getData().get(position);
        // Toggles one group open or closed, then redraws the whole list.
        if(introBean.isShown()){
            introBean.setShown(false);
        }else{
            introBean.setShown(true);
        }
        introAdapter.notifyDataSetChanged();
    }

    @Override
    public CheckInfoPresenter createPresenter() {
        return new CheckInfoPresenter();
    }

    /**
     * Flattens the item lists nested in each entry of list into targetList, appending after
     * anything already there. Each item gets isSuccess and a title built from num, which is the
     * record's count for the group, not the number of items found. For example, isSuccess 2 with
     * num 3 gives "问题项3项", and any other value gives "没有问题3项". A null list or a null nested list
     * throws NullPointerException.
     */
    public void collectItems(List<TaskCheckItemListBean> list, List<TaskCheckItemListBean>
            targetList, int isSuccess, int num) {
        for (int i = 0; i < list.size(); i++) {
            List<TaskCheckItemListBean> typeList = list.get(i).getTaskHandleTypeList();
            for (int j = 0; j < typeList.size(); j++) {
                TaskCheckItemListBean bean = typeList.get(j);
                if(isSuccess == 2){
                    bean.setShowTitle("问题项"+num +"项");
                }else{
                    bean.setShowTitle("没有问题"+num +"项");
                }
                bean.setIsSuccess(isSuccess);
                targetList.add(bean);
            }
        }
    }

    @OnClick({R.id.tv_retry, R.id.ll_qy_info,R.id.tv_submit,R.id.iv_sign})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_qy_info:
                // Does nothing until a record with a base org has been bound.
                if (checkRecord == null || checkRecord.getBaseOrg() == null) {
                    return;
                }
                Intent intent = new Intent(getActivity(), CompaniesMainActivity.class);
                // The company screen receives the org id under the key "date".
                intent.putExtra("date", checkRecord.getBaseOrg().getOrgId());
                startActivity(intent);
                break;
            case R.id.tv_retry:
                presenter.loadTaskDetail(getActivity(), taskId, true);
                break;
            case R.id.iv_sign:
                // The tap needs a bound record with a task handle and a non-empty signature
                // address; otherwise it is ignored.
                if(checkRecord == null || checkRecord.getTaskHandle() == null){
                    return;
                }
                String resultedConfirm=checkRecord.getTaskHandle().getResultedConfirm();
                if(TextUtils.isEmpty(resultedConfirm)){
                    return;
                }
                ImageViewerHelper.showImage(getActivity(), resultedConfirm);
                break;
            case R.id.tv_submit:
                // Submit only closes the host activity; nothing is sent from here.
                getActivity().finish();
                break;
        }
    }

    @Subscribe
    public void onEvent(ChildEvent event) {
        // Only event type 35 triggers a reload; other ChildEvent types are ignored here.
        if (event.type == 35) {
            presenter.loadTaskDetail(getActivity(), taskId, false);
        }
    }

    public void bindData(SaveHandleBean taskHandle) {
        this.checkRecord = taskHandle;
        // The company fields are set only when a base org is present; otherwise they keep whatever
        // text they had.
        if (taskHandle.getBaseOrg() != null) {
            tvQyName.setText(UiUtils.valueOrNone(taskHandle.getBaseOrg().getOrgName()));
            tvAddress.setText(UiUtils.buildColoredText("地址：", UiUtils.valueOrNone(taskHandle.getBaseOrg().getOrgAddress()), "#999999"));
            tvPersonal.setText(UiUtils.buildColoredText("联系人：", UiUtils.valueOrNone(taskHandle.getBaseOrg().getUserName()), "#999999"));
            tvMobile.setText(UiUtils.buildColoredText("联系方式：",UiUtils.valueOrNone(taskHandle.getBaseOrg().getOrgTelephone()), "#999999"));
            tvType.setText(UiUtils.buildColoredText("经营类型：",UiUtils.valueOrNone(taskHandle.getBaseOrg().getManageName()), "#999999"));
            tvZj.setText(UiUtils.buildColoredText("许可证号：", UiUtils.valueOrNone(taskHandle.getBaseOrg().getLicenceNumber()), "#999999"));
            // For example, taskNum 2 shows "本年度第2次".
            tvCount.setText(UiUtils.buildColoredText("检查次数：",
                    "本年度第" + taskHandle.getBaseOrg().getTaskNum() + "次", "#999999"));
        }
        tvResultRule.setText(UiUtils.valueOrNone(taskHandle.getTaskNote()));
        // Without a task handle the result shows "无", and the handling line passes an empty string
        // through valueOrNone.
        String handleStateName = taskHandle.getTaskHandle() == null?"无":UiUtils.valueOrNone(taskHandle.getTaskHandle().getHandleStateName());
        tvResultDesc.setText("检查结果：" + handleStateName);

        String handleModelName = taskHandle.getTaskHandle() == null?"":taskHandle.getTaskHandle().getHandleModelName();
        tvResultDeal.setText("结果处理：" + UiUtils.valueOrNone(handleModelName));

        // Names arrive comma-joined. Each comma becomes a line break, so every inspector sits on a
        // separate line, and an empty value clears the view.
        String userName = TextUtils.isEmpty(taskHandle.getUserName())?"":taskHandle.getUserName().replaceAll(",","\n");
        tvCheckUser.setText(userName);
        tvCheckTime.setText(UiUtils.buildColoredText("检查时间：",UiUtils.valueOrNone(taskHandle.getCheckTime()), "#999999"));
        // Confirm time is also filled from checkTime, the same value the check time line shows.
        tvSubmitTime.setText(UiUtils.buildColoredText("确认时间：", UiUtils.valueOrNone(taskHandle.getCheckTime()), "#999999"));

        String keyTitle;
        // The title total adds the failed and passed counts. keyNopass 2 with keyPass 5 gives
        // "重点项7项,发现问题2项", and keyNopass 0 with keyPass 5 gives "重点项5项,没有发现问题".
        if(taskHandle.getKeyNopassTypeNum() == 0){
            keyTitle = "重点项" +( taskHandle.getKeyNopassTypeNum()+taskHandle.getKeyPassTypeNum()) +"项,没有发现问题";
        }else{
            keyTitle = "重点项" +( taskHandle.getKeyNopassTypeNum()+taskHandle.getKeyPassTypeNum()) +"项,发现问题"+taskHandle.getKeyNopassTypeNum()+"项";
        }

        String normalTitle;
        if(taskHandle.getNormalNopassTypeNum() == 0){
            normalTitle = "一般项" +( taskHandle.getNormalPassTypeNum()+taskHandle.getNormalNopassTypeNum()) +"项,没有发现问题";
        }else{
            normalTitle = "一般项" +( taskHandle.getNormalPassTypeNum()+taskHandle.getNormalNopassTypeNum()) +"项,发现问题"+taskHandle.getNormalNopassTypeNum()+"项";
        }

        // Cleared first because bindData runs again on each reload and collectItems only appends.
        keyTypeList.clear();
        normalTypleList.clear();

        // Failed items are collected before passed ones, so problem items come first in each
        // group.
        collectItems(taskHandle.getKeyNopassTypeList(),keyTypeList,2,taskHandle.getKeyNopassTypeNum());
        collectItems(taskHandle.getKeyPassTypeList(),keyTypeList,1,taskHandle.getKeyPassTypeNum());

        collectItems(taskHandle.getNormalNopassTypeList(),normalTypleList,2,taskHandle.getNormalNopassTypeNum());
        collectItems(taskHandle.getNormalPassTypeList(),normalTypleList,1,taskHandle.getNormalPassTypeNum());

        List<TaskIntroBean> introList = new ArrayList<>();
        introList.add(new TaskIntroBean(keyTitle,keyTypeList));
        introList.add(new TaskIntroBean(normalTitle,normalTypleList));
        introAdapter.setNewData(introList);

        // This total counts the items actually collected, not the record's counts used in the
        // group titles.
        tvTotal.setText("本次检查共检查了"+(keyTypeList.size()+normalTypleList.size())+"项内容。");

        // Any task state other than 195 switches to the view layout with the check panel hidden,
        // overriding the edit layout chosen in initView. State 195 leaves the layout as it was.
        if(taskHandle.getTaskState() !=195){
            llSign.setVisibility(View.VISIBLE);
            llWait.setVisibility(View.GONE);
            tvSubmitTime.setVisibility(View.VISIBLE);
            llCheck.setVisibility(View.GONE);
        }

        String sign = "";
        if(taskHandle.getTaskHandle() !=null){
            sign = taskHandle.getTaskHandle().getResultedConfirm();
        }
        // This runs last, so an empty signature hides the signature row even where the lines above
        // showed it.
        if(TextUtils.isEmpty(sign)){
            llSign.setVisibility(View.GONE);
        }else{
            llSign.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(getActivity(),sign,ivSign);
        }
    }
}
