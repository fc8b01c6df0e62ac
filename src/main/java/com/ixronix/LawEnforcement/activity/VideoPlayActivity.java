/*
 * Plays the video whose URL arrives in the intent's "date" extra, in a GSY player view bound by
 * ButterKnife. initView sets up a GSYVideoOptionBuilder with this activity as the
 * VideoAllCallBack, applies it to the view and starts playback. The player then calls back
 * onPrepared, which switches the OrientationUtils listener on, and onQuitFullscreen, which returns
 * to portrait. The lifecycle methods pass pause and resume on to the player and the orientation
 * helper. onDestroy releases the player only if onPrepared has set isPlay. orientationUtils must
 * exist before playback starts and before any configuration change, because onPrepared and
 * onConfigurationChanged both dereference it.
 */
package com.ixronix.LawEnforcement.activity;

import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.base.BasePActivity;
import com.ixronix.LawEnforcement.widget.MyVideoView;

import app.base.WeakRefHolder;
import app.util.ImageLoader;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import java.util.Objects;

/**
 * Player screen for one video URL; it registers itself through setVideoAllCallBack, so the VideoAllCallBack
 * methods below run on player events, most of them empty.
 */
public class VideoPlayActivity extends BasePActivity implements VideoAllCallBack {


    /**
     * Shared by initView and playVideo: initView sets the fixed options once, and playVideo adds
     * the URL and then builds everything onto the view.
     */
    private GSYVideoOptionBuilder videoBuilder;
    /**
     * Assigned by ButterKnife.bind in initView and null until then, which is why onPause and
     * onResume check it.
     */
    @BindView(R.id.sgvp)
    public MyVideoView mStandardGSYVideoPlayer;
    /**
     * Created in initView after the player view is bound. It is disabled right away, enabled in
     * onPrepared and disabled again on every configuration change.
     */
    private OrientationUtils orientationUtils;
    /**
     * Set only in onPrepared. onDestroy releases the current player only when it is true, so a
     * video that never reached onPrepared is not released there.
     */
    public boolean isPlay;
    /**
     * True from onPause until the next onResume; while it is set, playVideo returns without doing
     * anything.
     */
    public boolean isPause;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_play;
    }

    @Override
    public WeakRefHolder createPresenter() {
        // Returns null, so this screen has no presenter.
        return null;
    }

    /**
     * Rotates to landscape and opens window fullscreen, then runs the empty onFullscreenStarted
     * hook; it is reached only through the fullscreen button listener set in initView.
     */
    private void onFullscreenClick(View view) {
        startFullscreen();
        onFullscreenStarted();
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // A missing extra gives null, which goes to playVideo unchanged.
        String videoUrl = getIntent().getStringExtra("date");
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        videoBuilder = new GSYVideoOptionBuilder();
        // setVideoAllCallBack(this) routes player events to the callback methods below. With
        // setRotateViewAuto(false) the view does not rotate by itself, so rotation is left to
        // orientationUtils.
        videoBuilder
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setCacheWithPlay(true)
                .setSeekRatio(1)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setVideoAllCallBack(this);

        mStandardGSYVideoPlayer.setNeedShowWifiTip(false);
        mStandardGSYVideoPlayer.setEnlargeImageRes(R.mipmap.video_fullscreen);
        mStandardGSYVideoPlayer.setShrinkImageRes(R.mipmap.video_fullscreen);
        mStandardGSYVideoPlayer.getBackButton().setVisibility(View.GONE);
        //隐藏全屏按键
        mStandardGSYVideoPlayer.getFullscreenButton().setVisibility(View.GONE);


        //设置旋转
        orientationUtils = new OrientationUtils(this, mStandardGSYVideoPlayer);

        //设置画面显示类型
        GSYVideoType.setShowType(4);
        //关闭自动旋转
        orientationUtils.setEnable(false);

        //设置全屏按键功能
        if (mStandardGSYVideoPlayer.getFullscreenButton() != null) {
            // Sends taps to onFullscreenClick, which rotates before entering window fullscreen.
            mStandardGSYVideoPlayer.getFullscreenButton().setOnClickListener(view -> {
                onFullscreenClick(view);
            });
        }
        // Must run after orientationUtils is created above, because the onPrepared callback throws if it is
        // still null.
        playVideo(videoUrl);

        //返回按钮
        findViewById(R.id.iv_back).setOnClickListener(view -> onBackClick(view));
    }

    /**
     * Fixed policy values. With auto-rotate true and rotate-lock false, the expression in
     * onPrepared becomes true and enables the orientation listener.
     */
    public boolean isAutoRotate() {
        return true;
    }

    /**
     * Passed to startWindowFullscreen as the action bar flag, and isShowStatusBar as the status
     * bar flag; both are true.
     */
    public boolean isShowActionBar() {
        return true;
    }

    public boolean isShowStatusBar() {
        return true;
    }

    public boolean isRotateLocked() {
        return false;
    }

    /**
     * 开始横屏播放
     */
    public void startFullscreen() {
        //直接横屏
        if (orientationUtils.getIsLand() != 1) {
            // Rotates only when getIsLand is not 1, so calling this again in that state does not
            // trigger another rotation.
            orientationUtils.resolveByClick();
        }

        mStandardGSYVideoPlayer.startWindowFullscreen(this, isShowActionBar(), isShowStatusBar());
    }

    /**
     * Empty hook, run right after startFullscreen when the fullscreen button is tapped.
     */
    public void onFullscreenStarted() {

    }

    private void playVideo(String url) {

        // Returns before building or starting the player while the activity is paused.
        if (isPause) {
            return;
        }

        ImageView imageView = new ImageView(this);

        ImageLoader.loadImage(this, url,imageView);
        // The URL is the only option set per call and the title is left empty. build applies every
        // builder option to the bound view, and only then does startPlayLogic begin loading.
        videoBuilder.setUrl(url)
                .setVideoTitle("")
                .build(mStandardGSYVideoPlayer);

        mStandardGSYVideoPlayer.startPlayLogic();
    }

    @Override
    public void onStartPrepared(String url, Object... objects) {

    }

    @Override
    public void onPrepared(String url, Object... objects) {
        Objects.requireNonNull(orientationUtils, "initVideo() or initVideoBuilderMode() first");
        // Using the fixed values above this is true && !false, so the orientation listener is
        // enabled once the video is ready.
        orientationUtils.setEnable(isAutoRotate() && !isRotateLocked());
        isPlay = true;
    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {

    }

    @Override
    public void onClickStartError(String url, Object... objects) {

    }

    @Override
    public void onClickStop(String url, Object... objects) {

    }

    @Override
    public void onClickStopFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickResume(String url, Object... objects) {

    }

    @Override
    public void onClickResumeFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbar(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbarFullscreen(String url, Object... objects) {

    }

    @Override
    public void onAutoComplete(String url, Object... objects) {

    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {

    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        // Returns to portrait; null-guarded, unlike onPrepared.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
    }

    @Override
    public void onQuitSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onEnterSmallWidget(String url, Object... objects) {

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

    @Override
    public void onPlayError(String url, Object... objects) {

    }

    @Override
    public void onClickStartThumb(String url, Object... objects) {

    }

    @Override
    public void onClickBlank(String url, Object... objects) {

    }

    @Override
    public void onClickBlankFullscreen(String url, Object... objects) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Turns the orientation listener off after every configuration change, undoing the enable
        // done in onPrepared; there is no null check, so initView must already have run.
        orientationUtils.setEnable(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The null checks cover the case where initView has not yet set these fields.
        if (orientationUtils != null) {

            orientationUtils.setIsPause(true);
        }
        if (mStandardGSYVideoPlayer != null) {
            mStandardGSYVideoPlayer.onVideoPause();
        }
        // Set after the player is paused; playVideo reads it.
        isPause = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (orientationUtils != null) {

            orientationUtils.setIsPause(false);
        }
        // Cleared before onVideoResume, so the flag is already false while the player resumes.
        isPause = false;
        if (mStandardGSYVideoPlayer != null) {
            mStandardGSYVideoPlayer.onVideoResume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the current player only if onPrepared has run. The orientation listener is
        // released in either case, as long as the helper exists.
        if (isPlay) {
            mStandardGSYVideoPlayer.getCurrentPlayer().release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }
}
