/*
 * A stateless holder for library set-up that takes the application object; init covers only
 * utilcode.
 */
package app.law.core.manager;

import com.blankj.utilcode.util.Utils;
import com.ixronix.LawEnforcement.MyApp;

/**
 * Start-up work of the libraries: blankj utilcode needs the application before its ToastUtils,
 * AppUtils and KeyboardUtils can be used.
 */
public class InitManager {

    public static void init(MyApp app) {
        Utils.init(app);
    }
}
