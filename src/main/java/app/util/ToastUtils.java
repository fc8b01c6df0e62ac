/*
 * Shows short or long toasts from a string resource id or from text.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class ToastUtils {


    public static void showShortToast(Context mContext, int id) {
        Toast.makeText(mContext, id, Toast.LENGTH_SHORT).show();
    }

    public static void showShortToast(Context mContext, CharSequence msg) {
        // Null or empty text is dropped silently; the resource-id overloads have no such check.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(Context mContext, int id) {
        Toast.makeText(mContext, id, Toast.LENGTH_LONG).show();

    }

    public static void showLongToast(Context mContext, CharSequence msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Toast.makeText(mContext, msg, Toast.LENGTH_LONG).show();
    }

    public static void showToast(String msg) {
        // Uses the application context kept in MyApp, so it can be called without an Activity.
        showShortToast(com.ixronix.LawEnforcement.MyApp.appContext, msg);
    }
}
