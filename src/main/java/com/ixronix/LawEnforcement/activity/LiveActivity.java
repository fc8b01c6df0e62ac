/*
 * Shows one organization's videos in a two-column grid, plays the chosen one, and lets the user
 * cut a clip from it to open a rectification screen. initData, item taps and the submit button
 * send requests through LivePresenter; setVideoList, onLiveResult and jumpToRectify are the public
 * methods that take their results. A Handler-driven counter measures seconds on screen and hands
 * the count to the presenter when it reaches its cap or the activity pauses. The paused flag, set
 * in onPause and cleared in onResume, keeps playback from starting while the screen is in the
 * background.
 */
package com.ixronix.LawEnforcement.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.adapter.LiveAdapter;
import com.ixronix.LawEnforcement.base.BasePActivity;
import com.ixronix.LawEnforcement.entry.BaseOrgBean;
import com.ixronix.LawEnforcement.entry.LiveResultBean;
import com.ixronix.LawEnforcement.entry.VideoBean;
import com.ixronix.LawEnforcement.widget.MyVideoView;

import app.presenter.LivePresenter;
import app.util.ImageLoader;
import app.util.ToastUtils;
import app.util.UiUtils;
import app.area.picker.DialogUtils;

import java.util.List;
import java.util.Objects;

public class LiveActivity extends BasePActivity<LiveActivity, LivePresenter> implements VideoAllCallBack {
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.sgvp)
    public MyVideoView mStandardGSYVideoPlayer;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_open_time)
    public TextView tvOpenTime;
    @BindView(R.id.tv_check_time)
    public TextView tvCheckTime;
    @BindView(R.id.tv_submit)
    public TextView tvSubmit;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    @BindView(R.id.tv_message)
    public TextView tvMessage;
    private BaseOrgBean org;
    private GSYVideoOptionBuilder videoBuilder;
    private LiveAdapter adapter;
    private AlertDialog dialog;
    /**
     * True once the user cancels the clip dialog, which makes jumpToRectify ignore the result.
     * Each new submit resets it to false.
     */
    private boolean cancelled;
    /**
     * selectedPosition starts at 0 to match the first item that setVideoList plays on its own, so
     * a first tap on item 0 does nothing. tickCount holds the seconds of the current timing run.
     */
    private int selectedPosition = 0, tickCount = 0;
    private VideoBean selectedVideo;
    private OrientationUtils orientationUtils;
    private Handler handler = new Handler();
    /**
     * Each run adds one to tickCount and reposts itself one second later; the run that finds 180
     * stops and reports with the flag true. Traced from a post at time 0: the runs at 0 to 179 s
     * raise the count to 180, and the run at about 180 s saves it.
     */
    private Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            if (tickCount == 180) {
                handler.removeCallbacks(tickRunnable);
                presenter.saveTaskOnlineTime(LiveActivity.this, org.getOrgId(), tickCount, true);
            } else {
                tickCount++;
                handler.postDelayed(this, 1000);
            }
        }
    };
    /**
     * paused blocks playVideo between onPause and onResume. fullscreenReady is set in onPrepared
     * and not read in this class.
     */
    public boolean paused, fullscreenReady;

    @Override
    public int getLayoutId() {
        return R.layout.activity_live;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        setBarTitle("线上检查");
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new LiveAdapter(R.layout.item_live, null);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemSelected(adapter, view, position));

        // The first tick runs only after initView returns, and the runnable reads org only at the
        // cap, so org is assigned before the runnable can use it.
        handler.post(tickRunnable);
        // The starting Intent must carry a BaseOrgBean under "date"; a missing extra leaves org
        // null, and the next line throws.
        org = (BaseOrgBean) getIntent().getSerializableExtra("date");
        tvName.setText(UiUtils.valueOrNone(org.getOrgName()));
        tvOpenTime.setText("营业时间：" + UiUtils.valueOrNone(org.getOpenTime()));
        tvCheckTime.setText("监管时间：" + UiUtils.valueOrNone(org.getSuperviseTime()));
        getWindow().setFormat(PixelFormat.TRANSLUCENT);

        // These options stay in the builder and are applied to the player each time playVideo
        // builds it with a new URL.
        videoBuilder = new GSYVideoOptionBuilder();
        videoBuilder.setIsTouchWiget(true).setRotateViewAuto(false).setLockLand(false).setCacheWithPlay(true).setSeekRatio(1)
                .setShowFullAnimation(false).setNeedLockFull(true).setVideoAllCallBack(this);
        mStandardGSYVideoPlayer.setNeedShowWifiTip(false);
        mStandardGSYVideoPlayer.setEnlargeImageRes(R.mipmap.video_fullscreen);
        mStandardGSYVideoPlayer.setShrinkImageRes(R.mipmap.video_fullscreen);
        mStandardGSYVideoPlayer.getBackButton().setVisibility(View.GONE);
        GSYVideoType.setShowType(4);
        orientationUtils = new OrientationUtils(this, mStandardGSYVideoPlayer);
        // Orientation following stays off outside fullscreen. In the code shown, only onPrepared enables
        // it, and onConfigurationChanged turns it off again after every configuration change.
        orientationUtils.setEnable(false);
        // Puts this screen's own handler on the player's fullscreen button: enterFullscreen, then
        // the onFullscreenStarted hook.
        if (mStandardGSYVideoPlayer.getFullscreenButton() != null) {
            mStandardGSYVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    enterFullscreen();
                    onFullscreenStarted();
                }
            });
        }
    }

    /**
     * A non-empty list auto-plays its first item and shows the submit button. An empty list hides
     * the button and plays nothing. Either way the adapter gets the list last, and a null list
     * throws on size().
     */
    public void setVideoList(List<VideoBean> list) {
        if (list.size() > 0) {
            selectedVideo = list.get(0);
            playVideo(null);
            tvSubmit.setVisibility(View.VISIBLE);
        } else {
            tvSubmit.setVisibility(View.GONE);
        }
        adapter.setNewData(list);
    }

    /**
     * A tap on the cell that is already selected is ignored, so the same video is not requested
     * again. Otherwise the new video is stored, its address is requested, and the adapter
     * highlights the cell.
     */
    private void onItemSelected(BaseQuickAdapter adapter, View view, int position) {
        if (selectedPosition == position) {
            return;
        }
        selectedPosition = position;
        selectedVideo = (VideoBean) adapter.getData().get(position);
        playVideo(null);
        this.adapter.setSelectedPosition(position);
    }

    /**
     * With no URL, this asks the presenter to look up the selected video's address by id. With a
     * URL, it rebuilds the player on that URL and starts it. onLiveResult is the only caller here
     * that passes a URL. Calls made while paused are dropped, and onResume does not repeat them.
     */
    private void playVideo(String url) {
        if (paused) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            presenter.checkVideoUrl(this, selectedVideo.getVideoId());
        } else {
            ImageView imageView = new ImageView(this);
            ImageLoader.loadImage(this, selectedVideo.getVideoPic(), imageView);
            videoBuilder.setUrl(url).setVideoTitle("").build(mStandardGSYVideoPlayer);
            mStandardGSYVideoPlayer.startPlayLogic();
        }
    }

    @Override
    public void initData() {
        presenter.loadOrgVideoList(this, org.getOrgId());
    }

    @Override
    public LivePresenter createPresenter() {
        return new LivePresenter();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        orientationUtils.setEnable(false);
    }

    /**
     * Does nothing until a video is selected. It clears cancelled, shows the clip dialog with
     * cancelSubmit as its cancel action, then asks the presenter to download the selected video by
     * id. jumpToRectify takes the outcome.
     */
    @OnClick({R.id.tv_submit})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_submit) {
            if (selectedVideo == null) {
                return;
            }
            cancelled = false;
            dialog = DialogUtils.showVideoCropDialog(this, this::cancelSubmit);
            presenter.downloadOrgVideo(this, selectedVideo.getVideoId());
        }
    }

    /**
     * The null check covers calls made before any submit has created the dialog.
     */
    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * A null result is ignored. Code 10 hides the empty view and passes data to playVideo as the
     * stream URL. Any other code shows the empty view with data as its message text.
     */
    public void onLiveResult(LiveResultBean liveResultBean) {
        if (liveResultBean == null) {
            return;
        }
        if (liveResultBean.getCode() == 10) {
            llEmpty.setVisibility(View.GONE);
            playVideo(liveResultBean.getData());
        } else {
            llEmpty.setVisibility(View.VISIBLE);
            tvMessage.setText(liveResultBean.getData());
        }
    }

    @Override
    public void onStartPrepared(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekVolume(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekPosition(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekLight(String url, Object... objects) {

    }

    /**
     * onQuitFullscreen sends the player back to portrait through the orientation helper.
     */
    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {

    }

    @Override
    public void onEnterSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onClickBlankFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickResumeFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {

    }

    @Override
    public void onClickResume(String url, Object... objects) {

    }

    @Override
    public void onPrepared(String url, Object... objects) {
        OrientationUtils utils = Objects.requireNonNull(orientationUtils, "initVideo() or initVideoBuilderMode() first");
        // With the hook values in this class (auto-rotate true, landscape lock false), this always
        // turns orientation following on once a video is prepared.
        utils.setEnable(isAutoRotateEnabled() && !isLandscapeLocked());
        fullscreenReady = true;
    }

    @Override
    public void onClickSeekbarFullscreen(String url, Object... objects) {

    }

    @Override
    public void onQuitSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbar(String url, Object... objects) {

    }

    @Override
    public void onClickStartError(String url, Object... objects) {

    }

    @Override
    public void onClickStartThumb(String url, Object... objects) {

    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickStopFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickStop(String url, Object... objects) {

    }

    @Override
    public void onClickBlank(String url, Object... objects) {

    }

    @Override
    public void onPlayError(String url, Object... objects) {

    }

    public void enterFullscreen() {
        // 未处于横屏时先切换方向
        if (orientationUtils.getIsLand() != 1) {
            orientationUtils.resolveByClick();
        }
        // Both bar flags come from the hooks below, and both return true.
        mStandardGSYVideoPlayer.startWindowFullscreen(this, isActionBarShown(), isStatusBarShown());
    }

    /**
     * These hooks return fixed values that feed enterFullscreen and onPrepared.
     */
    public boolean isActionBarShown() {
        return true;
    }

    public boolean isStatusBarShown() {
        return true;
    }

    public boolean isLandscapeLocked() {
        return false;
    }

    public boolean isAutoRotateEnabled() {
        return true;
    }

    /**
     * Empty hook, run after enterFullscreen when the fullscreen button is tapped.
     */
    public void onFullscreenStarted() {
    }

    /**
     * onClick sets dialog before the download starts, so it is not null when its cancel action
     * fires. Marking cancelled makes jumpToRectify drop the later result.
     */
    private void cancelSubmit() {
        cancelled = true;
        dialog.dismiss();
    }

    /**
     * Stops the timer and reports the seconds so far with the flag false, then pauses orientation
     * tracking and the video. Setting paused last blocks playVideo until onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacks(tickRunnable);
        presenter.saveTaskOnlineTime(this, org.getOrgId(), tickCount, false);

        if (orientationUtils != null) {
            orientationUtils.setIsPause(true);
        }
        if (mStandardGSYVideoPlayer != null) {
            mStandardGSYVideoPlayer.onVideoPause();
        }
        paused = true;
    }

    /**
     * onRestart runs only after a stop, so a pause that goes straight back to onResume leaves the
     * timer stopped. Here the count restarts from zero.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        tickCount = 0;
        handler.post(tickRunnable);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (orientationUtils != null) {
            orientationUtils.setIsPause(false);
        }
        paused = false;
        if (mStandardGSYVideoPlayer != null) {
            mStandardGSYVideoPlayer.onVideoResume();
        }
    }

    /**
     * Same reset and repost as onRestart, for callers outside the lifecycle.
     */
    public void restartTimer() {
        tickCount = 0;
        handler.post(tickRunnable);
    }

    /**
     * Takes the result of the clip download and ignores it if the user cancelled. Otherwise it
     * closes the dialog. An empty path shows a retry toast. A path opens RectifyReformActivity
     * with the path under "type", the org name under "date" and the org id under "id".
     */
    public void jumpToRectify(String path) {
        if (cancelled) {
            return;
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        if (TextUtils.isEmpty(path)) {
            ToastUtils.showShortToast(this, "视频截取失败，请重新截取");
            return;
        }
        Intent intent = new Intent(this, RectifyReformActivity.class);
        intent.putExtra("type", path);
        intent.putExtra("date", org.getOrgName());
        intent.putExtra("id", org.getOrgId());
        startActivity(intent);
    }
}
