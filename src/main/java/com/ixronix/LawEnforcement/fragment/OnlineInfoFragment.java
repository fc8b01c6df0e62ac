/*
 * Shows the detail of one remote check task. initView reads the task id and the hideResult flag
 * from the arguments, starts the presenter load, and sets the result and handling panels. showInfo
 * then fills the text views from a SaveHandleBean. It keeps the bean in handleBean and the handle
 * video URL in videoUrl, so that onClick can later open the signature image or play the video.
 * Until showInfo has run, signature and video clicks return without doing anything.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.activity.VideoPlayActivity;
import com.ixronix.LawEnforcement.base.BaseLazyFragment;
import com.ixronix.LawEnforcement.entry.SaveHandleBean;

import app.presenter.OnlineInfoPresenter;
import app.util.ImageLoader;
import app.util.ImageViewerHelper;
import app.util.UiUtils;

/**
 * 远程检查详情
 */
public class OnlineInfoFragment extends BaseLazyFragment<OnlineInfoFragment, OnlineInfoPresenter> {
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
    @BindView(R.id.tv_check_type)
    public TextView tvCheckType;
    @BindView(R.id.tv_long_time)
    public TextView tvLongTime;
    @BindView(R.id.tv_person)
    public TextView tvPerson;
    @BindView(R.id.tv_result_time)
    public TextView tvResultTime;
    @BindView(R.id.tv_result_desc)
    public TextView tvResultDesc;
    @BindView(R.id.tv_deal_type)
    public TextView tvDealType;
    @BindView(R.id.tv_deal_option)
    public TextView tvDealOption;
    @BindView(R.id.tv_deal_time)
    public TextView tvDealTime;
    @BindView(R.id.iv_signature)
    public ImageView ivSignature;
    @BindView(R.id.ll_loading)
    public LinearLayout llLoading;
    @BindView(R.id.ll_result)
    public LinearLayout llResult;

    /**
     * Task id read from the "date" argument. Both the first load and every retry send it.
     */
    private String taskId;
    /**
     * Read from the "type" argument. When true, initView hides the check-result and handling
     * panels, and showInfo skips filling them.
     */
    private boolean hideResult;
    @BindView(R.id.ll_check_result)
    public LinearLayout llCheckResult;
    @BindView(R.id.ll_handle)
    public LinearLayout llHandle;
    @BindView(R.id.rl_video)
    public RelativeLayout rlVideo;
    @BindView(R.id.iv_thumb)
    public ImageView ivThumb;
    /**
     * Set only by showInfo when the task handle has a non-empty handle video. onClick uses it to
     * start playback and ignores the click while it is null or empty.
     */
    private String videoUrl;
    /**
     * Last bean passed to showInfo, read later by the signature click. It stays null until then.
     */
    private SaveHandleBean handleBean;

    public OnlineInfoFragment() {
    }

    /**
     * Stores the task id under "date" and hideResult under "type", which initView reads back.
     * initView calls getArguments() with no null check, so the fragment must be created here.
     */
    public static OnlineInfoFragment newInstance(String taskId, boolean hideResult) {
        Bundle args = new Bundle();
        args.putString("date", taskId);
        args.putBoolean("type", hideResult);
        OnlineInfoFragment fragment = new OnlineInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_online_info;
    }

    @Override
    public void initView(View view) {
        taskId = getArguments().getString("date");
        hideResult = getArguments().getBoolean("type");
        // The first load passes true; the retry click makes the same request with false.
        presenter.loadTaskDetailForOnline(getActivity(), taskId, true);
        // Both panels are set in each branch, so the layout's own default visibility does not
        // matter.
        if (hideResult) {
            llCheckResult.setVisibility(View.GONE);
            llHandle.setVisibility(View.GONE);
        } else {
            llCheckResult.setVisibility(View.VISIBLE);
            llHandle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void lazyLoad() {

    }

    @OnClick({R.id.iv_signature, R.id.rl_video, R.id.tv_retry})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_signature:
                if (handleBean==null||handleBean.getTaskHandle()==null){
                    return;
                }
                // Opens the getResultedConfirm URL full-screen. showInfo loads the same URL into
                // ivSignature.
                ImageViewerHelper.showImage(getActivity(), handleBean.getTaskHandle().getResultedConfirm());
                break;
            case R.id.rl_video:
                if (TextUtils.isEmpty(videoUrl)){
                    return;
                }
                // VideoPlayActivity receives the video URL under the "date" extra.
                Intent intent = new Intent(getActivity(), VideoPlayActivity.class);
                intent.putExtra("date", videoUrl);
                startActivity(intent);
                break;
            case R.id.tv_retry:
                presenter.loadTaskDetailForOnline(getActivity(), taskId, false);
                break;
            default:
                break;
        }
    }

    @Override
    public OnlineInfoPresenter createPresenter() {
        return new OnlineInfoPresenter();
    }

    /**
     * handleBean must not be null, since it is dereferenced throughout. With fullInfo false only
     * the loading and signature panels change.
     */
    public void showInfo(SaveHandleBean handleBean, boolean fullInfo) {
        this.handleBean = handleBean;
        // With fullInfo true, every text panel is rewritten and then the status section. The else
        // branch at the end refreshes only the status section.
        if (fullInfo) {
            // When getBaseOrg() is null the organisation fields keep their previous text.
            if (handleBean.getBaseOrg() != null) {
                tvQyName.setText(UiUtils.valueOrNone(handleBean.getBaseOrg().getOrgName()));
                tvAddress.setText(UiUtils.buildColoredText("地址：", UiUtils.valueOrNone(handleBean.getBaseOrg().getOrgAddress()), "#999999"));
                tvPersonal.setText(UiUtils.buildColoredText("联系人：", UiUtils.valueOrNone(handleBean.getBaseOrg().getUserName()), "#999999"));
                tvMobile.setText(UiUtils.buildColoredText("联系方式：", UiUtils.valueOrNone(handleBean.getBaseOrg().getOrgTelephone()), "#999999"));
                tvType.setText(UiUtils.buildColoredText("经营类型：", UiUtils.valueOrNone(handleBean.getBaseOrg().getManageName()), "#999999"));
                tvZj.setText(UiUtils.buildColoredText("许可证号：", UiUtils.valueOrNone(handleBean.getBaseOrg().getLicenceNumber()), "#999999"));
                // The count is inserted as is; for example, a task number of 3 gives 本年度第3次.
                tvCount.setText(UiUtils.buildColoredText("检查次数：", "本年度第" + handleBean.getBaseOrg().getTaskNum() + "次", "#999999"));
            }
            tvCheckType.setText(UiUtils.buildColoredText("检查类型：", UiUtils.valueOrNone(handleBean.getTaskTypeName()), "#999999"));
            tvLongTime.setText(UiUtils.buildColoredText("检查时长：", handleBean.getOnlineTime(), "#999999"));
            String userName;
            // A null or empty user name shows 无. Otherwise each comma-separated name goes on its
            // own line, so "A,B" becomes "A\nB".
            if (TextUtils.isEmpty(handleBean.getUserName())){
                userName="无";
            }else {
                userName=handleBean.getUserName().replaceAll(",","\n");
            }
            tvPerson.setText(UiUtils.valueOrNone(userName));
            // With hideResult, the result, handling, video and status parts are skipped even when
            // fullInfo is true. The fullInfo false branch below has no such check.
            if (!hideResult) {
                tvResultTime.setText(UiUtils.buildColoredText("取证时间：", handleBean.getCheckTime(), "#999999"));
                tvResultDesc.setText(UiUtils.buildColoredText("问题描述："
                        , handleBean.getTaskHandle() == null ? "无" : UiUtils.valueOrNone(handleBean.getTaskHandle().getResultDesc()), "#999999"));
                tvDealType.setText(UiUtils.buildColoredText("处置模式："
                        , handleBean.getTaskHandle() == null ? "无" : UiUtils.valueOrNone(handleBean.getTaskHandle().getHandleModelName()), "#999999"));
                tvDealOption.setText(UiUtils.buildColoredText("处置意见："
                        , handleBean.getTaskHandle() == null ? "无" : UiUtils.valueOrNone(handleBean.getTaskHandle().getHandleOpinions()), "#999999"));
                tvDealTime.setText(UiUtils.buildColoredText("整改时间："
                        , handleBean.getTaskHandle() == null ? "无" : UiUtils.valueOrNone(handleBean.getTaskHandle().getHandleTime()), "#999999"));
                // The video block shows only when a handle exists and carries a non-empty handle
                // video. The thumbnail is loaded from that same URL with center-crop.
                if (handleBean.getTaskHandle() != null && !TextUtils.isEmpty(handleBean.getTaskHandle().getHandleVideo())) {
                    videoUrl = handleBean.getTaskHandle().getHandleVideo();
                    rlVideo.setVisibility(View.VISIBLE);
                    UiUtils.loadImageCenterCrop(ivThumb, videoUrl, getActivity());
                } else {
                    rlVideo.setVisibility(View.GONE);
                }
                // Task state 195 shows the loading panel instead of the result panel. Any other
                // state shows the result and loads the signature, passing an empty string when
                // there is no handle.
                if (handleBean.getTaskState()==195){
                    llLoading.setVisibility(View.VISIBLE);
                    llResult.setVisibility(View.GONE);
                }else {
                    llLoading.setVisibility(View.GONE);
                    llResult.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(getActivity(), handleBean.getTaskHandle()==null?"":handleBean.getTaskHandle().getResultedConfirm(), ivSignature);
                }
            }
        }else {
            // Same status logic as the full branch, so a state change to or from 195 swaps the
            // panels without touching the text fields.
            if (handleBean.getTaskState()==195){
                llLoading.setVisibility(View.VISIBLE);
                llResult.setVisibility(View.GONE);
            } else {
                llLoading.setVisibility(View.GONE);
                llResult.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(getActivity(), handleBean.getTaskHandle()==null?"":handleBean.getTaskHandle().getResultedConfirm(), ivSignature);
            }
        }
    }
}
