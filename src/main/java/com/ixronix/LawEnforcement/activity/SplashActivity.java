/*
 * Shows a splash image and after a short countdown opens the login screen. initView runs the
 * helper setup, binds views, loads the image and posts the countdown task. The task reposts itself
 * each second until the counter reaches zero, then starts LoginActivity and finishes. onDestroy
 * removes any pending tick so that login does not open after the splash has gone.
 */
package com.ixronix.LawEnforcement.activity;

import android.content.Intent;
import android.os.Handler;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.base.BasePActivity;

import app.base.WeakRefHolder;
import app.core.common.qrcode.ActivityHelper;
import app.util.ImageLoader;

public class SplashActivity extends BasePActivity {

    @BindView(R.id.iv_image)
    public ImageView ivImage;
    private Handler handler = new Handler();
    /**
     * Starting at 4 with an immediate first run, the task counts 4→3 at 0 s, 3→2 at 1 s, 2→1 at 2
     * s and 1→0 at 3 s. It sees zero at 4 s and opens login.
     */
    private int countdown = 4;

    // Ticks once per second and opens the login screen when the count reaches zero
    private Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            if (countdown == 0) {
                // Removes any other queued copy of the task before leaving.
                handler.removeCallbacks(countdownTask);
                startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                SplashActivity.this.finish();
            } else {
                countdown--;
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    public WeakRefHolder createPresenter() {
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        ActivityHelper.setup(this);
        ButterKnife.bind(this);
        ImageLoader.loadImage(this, R.mipmap.splash_gif, ivImage);
        // post runs the first tick right away, without the one-second delay.
        handler.post(countdownTask);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a pending tick that would otherwise start LoginActivity after this activity was
        // destroyed.
        handler.removeCallbacks(countdownTask);
    }
}
