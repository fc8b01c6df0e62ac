/*
 * One static helper that changes the window flags of the activity it is given; it keeps no state.
 */
package app.core.common.qrcode;

import android.app.Activity;
import android.view.WindowManager;

public class ActivityHelper {

    /**
     * Shows the activity full screen, without the status bar (the splash screen).
     */
    public static void setup(Activity activity) {
        // Passing the same value as the mask turns FLAG_FULLSCREEN on and leaves every other
        // window flag as it was.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
