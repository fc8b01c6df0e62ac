/* Stand-in for Umeng's vivo push channel registrar (VivoRegister): the vendor push service is not part of
 * this build, so registering does nothing. */
package org.android.agoo.vivo;

import android.content.Context;

public class VivoRegister {

    public static void register(Context context) {
    }
}
