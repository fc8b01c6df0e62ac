/*
 * Wraps click handling so subclasses implement onSafeClick. onClick calls it only when
 * ClickUtils.isFastClick does not flag the click within the 1,000 ms window; otherwise a toast is
 * shown instead.
 */
package app.listener;

import android.view.View;

import app.qrcode.ClickUtils;
import app.util.ToastUtils;

/**
 * Click listener that limits rapid repeated clicks.
 */
public abstract class SafeClickListener implements View.OnClickListener {

    private final int CLICK_INTERVAL_MS = 1_000;

    /**
     * Safe callback for the click action.
     *
     * @param view target view
     */
    public abstract void onSafeClick(View view);

    @Override
    public void onClick(View view) {
        // 某些快速点击的时候会调用点击事件两次问题
        if (!ClickUtils.isFastClick(CLICK_INTERVAL_MS)) {
            onSafeClick(view);
        } else {
            ToastUtils.showToast("请不要重复点击");
        }
    }
}
