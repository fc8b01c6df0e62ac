/*
 * Shows the rectification record of a task and lets an inspector re-check each item that did not
 * pass before. lazyLoad requests the review task unless the state is 192 or 193, and showHistory
 * fills the time, description, photos and the list of failing items. Tapping an item opens
 * CheckMenuActivity with its handle types. onActivityResult writes the returned list back into the
 * adapter and records each checked entry in checkedItems. Submit checks that a record is loaded,
 * that the user is an inspector and that enough items are checked, then sends comma-joined pass
 * and no-pass id lists through the presenter.
 */
package com.ixronix.LawEnforcement.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.activity.CheckMenuActivity;
import com.ixronix.LawEnforcement.activity.SubmitEditActivity;
import com.ixronix.LawEnforcement.adapter.ImageAdapter;
import com.ixronix.LawEnforcement.adapter.MenuEditAdapter;
import com.ixronix.LawEnforcement.base.BaseLazyFragment;
import com.ixronix.LawEnforcement.entry.SaveHandleBean;
import com.ixronix.LawEnforcement.entry.TaskCheckItemListBean;
import com.ixronix.LawEnforcement.widget.PictureSpacingDecoration;

import app.presenter.RecheckRequest;
import app.util.ImageViewerHelper;
import app.util.ToastUtils;
import app.util.UiUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 复查整改记录
 */
public class RecheckHistoryFragment extends BaseLazyFragment<RecheckHistoryFragment, RecheckRequest> {
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_desc)
    public TextView tvDesc;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerImage;
    @BindView(R.id.recycler_history)
    public RecyclerView mRecyclerView;
    @BindView(R.id.rl_bottom)
    public RelativeLayout rlBottom;
    @BindView(R.id.layout_empty)
    public View layoutEmpty;
    @BindView(R.id.ll_do_intro)
    public LinearLayout llDoIntro;
    @BindView(R.id.ll_main)
    public LinearLayout llMain;
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    private String taskId;
    private SaveHandleBean handleBean;
    private MenuEditAdapter menuAdapter;
    /**
     * Keyed by task item id, so checking the same item again replaces its earlier result instead
     * of adding to the count used by the submit check.
     */
    private HashMap<String, TaskCheckItemListBean> checkedItems = new HashMap<>();
    /**
     * Read from the "type" argument, 0 when absent. It decides between the empty layout and the
     * loaded record.
     */
    private int taskState;
    private ImageAdapter imageAdapter;
    /**
     * Starts empty and is replaced by showHistory. previewPicture uses this same list, so the
     * viewer's positions match the grid's.
     */
    private List<String> picPaths = new ArrayList<>();

    public RecheckHistoryFragment() {
    }

    /**
     * Stores the task id under "date" and the state under "type"; initView reads both back.
     */
    public static RecheckHistoryFragment newInstance(String taskId, int taskState) {
        Bundle args = new Bundle();
        args.putString("date", taskId);
        args.putInt("type", taskState);
        RecheckHistoryFragment fragment = new RecheckHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recheck_history;
    }

    @Override
    public void initView(View view) {
        taskId = getArguments().getString("date");
        taskState = getArguments().getInt("type", 0);
        // Task states 192 and 193 show only the empty layout. lazyLoad skips the request for the same
        // two states, so both checks must stay in step.
        if (taskState == 192 || taskState == 193) {
            llMain.setVisibility(View.GONE);
            layoutEmpty.setVisibility(View.VISIBLE);
            tvTitle.setText("等待商家整改");
        }else {
            llMain.setVisibility(View.VISIBLE);
            layoutEmpty.setVisibility(View.GONE);
        }
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        menuAdapter = new MenuEditAdapter(R.layout.item_menu_edit, null, true);
        mRecyclerView.setAdapter(menuAdapter);
        menuAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view1, int position) -> {
            openCheckMenu(adapter, view1, position);
        });
        mRecyclerImage.setHasFixedSize(true);
        // Photos show in a three-column grid spaced by the margin_16 dimension.
        mRecyclerImage.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        imageAdapter = new ImageAdapter(R.layout.item_select_img, null);
        mRecyclerImage.addItemDecoration(new PictureSpacingDecoration(getResources().getDimensionPixelOffset(R.dimen.margin_16)));
        mRecyclerImage.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view1, int position) -> {
            previewPicture(adapter, view1, position);
        });
    }

    private void openCheckMenu(BaseQuickAdapter adapter, View view, int position) {
        // The item's handle-type list goes out as "date" and its adapter position as "id".
        // onActivityResult uses that id to put the edited list back at the same position.
        TaskCheckItemListBean bean = (TaskCheckItemListBean) adapter.getData().get(position);
        Intent intent = new Intent(getActivity(), CheckMenuActivity.class);
        intent.putExtra("date", (Serializable) bean.getTaskHandleTypeList());
        intent.putExtra("id", position);
        intent.putExtra("type", "retry");
        startActivityForResult(intent, 2);
    }

    private void previewPicture(BaseQuickAdapter adapter, View view, int position) {
        ImageViewerHelper.showImages(getActivity(),
                picPaths, position);
    }

    @Override
    public void lazyLoad() {
        // Any other state, including 0 when no "type" argument was given, loads the review task
        // for taskId.
        if (taskState != 192 && taskState != 193) {
            presenter.loadReviewTask(getActivity(), taskId);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result is handled whenever data is present, whatever the request and result codes.
        if (data == null) {
            return;
        }
        // Falls back to position 0 when the result carries no id.
        int id = data.getIntExtra("id", 0);
        List<TaskCheckItemListBean> taskHandleList = ((List<TaskCheckItemListBean>) data.getSerializableExtra("date"));
        menuAdapter.getData().get(id).setTaskHandleTypeList(taskHandleList);
        menuAdapter.notifyDataSetChanged();
        // Entries with isSuccess -1 are not recorded, so they do not count toward the number of
        // checked items needed to submit.
        for (TaskCheckItemListBean bean : taskHandleList) {
            if (bean.getIsSuccess() != -1) {
                checkedItems.put(bean.getTaskItemId(), bean);
            }
        }
    }

    @OnClick(R.id.tv_submit)
    public void onClick(View v) {
        if (v.getId() == R.id.tv_submit) {
            if (handleBean == null) {
                ToastUtils.showShortToast(getActivity(), "任务异常");
                return;
            }
            if (handleBean.getIsInspector() == 2) {
                ToastUtils.showShortToast(getActivity(), "您不是执法人员");
                return;
            }
            // With 3 failing types and only 2 recorded in checkedItems, for example, submission
            // stops with a toast.
            int maxTaskNum = handleBean.getNormalNopassTypeNum();
            if (checkedItems.size() < maxTaskNum) {
                ToastUtils.showShortToast(getActivity(), "请完成所有任务的检查");
                return;
            }
            StringBuffer nopassIds = new StringBuffer();
            StringBuffer passIds = new StringBuffer();
            // Items with isSuccess 2 go into nopassIds; all others go into passIds.
            for (Map.Entry<String, TaskCheckItemListBean> entry : checkedItems.entrySet()) {
                if (entry.getValue().getIsSuccess() == 2) {
                    // A comma goes before every id and substring(1) later drops the first one, so
                    // ids a and c give ",a,c" and then "a,c". HashMap order is not fixed, so the
                    // order of ids can vary.
                    nopassIds.append(",");
                    nopassIds.append(entry.getValue().getTaskItemId());
                } else {
                    passIds.append(",");
                    passIds.append(entry.getValue().getTaskItemId());
                }
            }
            // An empty buffer sends an empty string, since substring(1) would throw on it. The
            // value "207" is always sent in the third position.
            presenter.submitRecheckResult(getActivity(),
                    TextUtils.isEmpty(nopassIds) ? "" : nopassIds.substring(1),
                    taskId,
                    "207",
                    TextUtils.isEmpty(passIds) ? "" : passIds.substring(1)
            );
        }
    }

    @Override
    public RecheckRequest createPresenter() {
        return new RecheckRequest();
    }

    public void showHistory(SaveHandleBean handleBean) {
        // A null record shows the empty layout titled 暂无复查记录 and leaves handleBean as it was.
        if (handleBean==null){
            llMain.setVisibility(View.GONE);
            layoutEmpty.setVisibility(View.VISIBLE);
            tvTitle.setText("暂无复查记录");
            return;
        }
        this.handleBean = handleBean;
        tvTime.setText(UiUtils.buildColoredText("整改时间：", handleBean.getHandleTime(), "#999999"));
        tvDesc.setText(UiUtils.buildColoredText("整改描述：", handleBean.getResultDesc(), "#999999"));
        // Photos are replaced only when the pic string is non-empty; for example, "p1,p2" becomes
        // two entries. Otherwise the grid keeps its earlier data.
        if (!TextUtils.isEmpty(handleBean.getHandlePic())) {
            picPaths = Arrays.asList(handleBean.getHandlePic().split(","));
            imageAdapter.setNewData(picPaths);
        }
        // With no failing items the intro and the bottom bar are hidden, since there is nothing to
        // re-check.
        if (handleBean.getNormalNopassTypeList().size() == 0) {
            llDoIntro.setVisibility(View.GONE);
            rlBottom.setVisibility(View.GONE);
        } else {
            menuAdapter.setNewData(handleBean.getNormalNopassTypeList());
            llDoIntro.setVisibility(View.VISIBLE);
            rlBottom.setVisibility(View.VISIBLE);
        }
    }

    /**
     * checkedItems goes out as the "date" extra and this fragment's taskId as "id". The
     * host activity then finishes.
     */
    public void openSubmitEdit(String data) {
        Intent intent = new Intent(getActivity(), SubmitEditActivity.class);
        intent.putExtra("type", data);
        // HashMap is Serializable, so checkedItems travels whole as an extra.
        intent.putExtra("date", checkedItems);
        intent.putExtra("id", taskId);
        intent.putExtra("time", true);
        startActivity(intent);
        getActivity().finish();
    }
}
