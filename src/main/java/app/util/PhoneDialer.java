/*
 * Opens the system dialer prefilled with the given number, or shows a toast when the number is
 * null or empty. The application context read when the class loads is used for both.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.ixronix.LawEnforcement.MyApp;

public class PhoneDialer {
    private static Context appContext = MyApp.appContext;

    /**
     * @Description 电话调用
     */
    public static void callPhone(FragmentActivity activity, String phone) {

        // A null or empty number only shows a toast. No dialer follows.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShortToast(appContext, "无电话号码");
            return;
        }

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        // The activity is started from the application context rather than an activity, which
        // requires the new-task flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);

    }
}
