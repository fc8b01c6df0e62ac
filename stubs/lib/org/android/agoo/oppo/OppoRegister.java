/* Stand-in for Umeng's OPPO push channel registrar (OppoRegister): the vendor push service is not part of
 * this build, so registering does nothing. */
package org.android.agoo.oppo;

import android.content.Context;

public class OppoRegister {

    public static void register(Context context, String appKey, String appSecret) {
    }
}
