package app.qrcode;

import android.os.SystemClock;

/**
 * A static guard against repeated clicks, built on the monotonic clock that counts time since
 * boot.
 */
public class ClickUtils {

    private static long lastClickTime;

    /**
     * True when the previous accepted click was less than intervalMs ago. Only accepted clicks
     * move the reference time.
     */
    public static boolean isFastClick(int intervalMs) {
        long now = SystemClock.elapsedRealtime();
        // With intervalMs 500 and a click accepted at 1000 ms, a click at 1300 returns true, and
        // one at 1600 returns false and becomes the new reference.
        if (lastClickTime != 0 && now - lastClickTime < intervalMs) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
