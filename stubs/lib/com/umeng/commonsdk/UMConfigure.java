/* Stand-in for Umeng common's UMConfigure: SDK start-up with the app key (there is no Umeng
 * service in this build, so it does nothing). */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
    }
}
