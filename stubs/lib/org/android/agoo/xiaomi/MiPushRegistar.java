/* Stand-in for Umeng's Xiaomi push channel registrar (MiPushRegistar): the vendor push service is not part of
 * this build, so registering does nothing. */
package org.android.agoo.xiaomi;

import android.content.Context;

public class MiPushRegistar {

    public static void register(Context context, String appId, String appKey) {
    }
}
