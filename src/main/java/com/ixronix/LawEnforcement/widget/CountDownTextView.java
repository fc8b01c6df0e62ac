/*
 * A TextView that, once start() is called, disables itself and shows the seconds left, then
 * restores its saved text and its enabled state. timer is the only record that a countdown is
 * running, and both start() and onFinish read or clear it.
 */
package com.ixronix.LawEnforcement.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The "get code" button: start() disables it and counts 60 seconds down in its text, then puts the
 * original text back and enables it again.
 */
public class CountDownTextView extends TextView {

    /**
     * Non-null only while a countdown runs; onFinish sets it back to null.
     */
    private CountDownTimer timer;
    /**
     * Saved only when no timer is running, so a restart in the middle of a count does not save a
     * text such as "37s" as the normal one.
     */
    private CharSequence normalText;

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void start() {
        if (timer != null) {
            timer.cancel();
        } else {
            normalText = getText();
        }
        setEnabled(false);
        timer = new CountDownTimer(60_000, 1_000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up. With 59,001 ms left it shows "60s", and with 1 ms left it shows "1s",
                // so "0s" is never shown before onFinish.
                setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                timer = null;
                setText(normalText);
                setEnabled(true);
            }
        }.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops any further ticks and the onFinish call once the view leaves the window.
        if (timer != null) {
            timer.cancel();
        }
    }
}
