/* Stand-in for Umeng's Huawei push channel registrar (HuaWeiRegister): the vendor push service is not part of
 * this build, so registering does nothing. */
package org.android.agoo.huawei;

import android.app.Application;

public class HuaWeiRegister {

    public static void register(Application application) {
    }
}
