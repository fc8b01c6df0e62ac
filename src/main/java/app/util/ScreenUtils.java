/*
 * Static helpers for screen size, dp and px conversion, navigation and status bar queries,
 * RelativeLayout margins and window dimming. The conversions all read the display density.
 * hasNavigationBar combines a system resource with the qemu.hw.mainkeys value from
 * getSystemProperty, and getNavigationBarHeight builds on it. The margin setters copy the view's
 * RelativeLayout params, change the copy and set a fresh copy back.
 */
package app.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import java.lang.reflect.Method;

/**
 * Android 屏幕工具类, 提供屏幕相关的信息.
 */
public class ScreenUtils {
    public static int dp2px(Context context, float f) {
        // Rounds to the nearest pixel: 10 dp at density 2.75 is 27.5 + 0.5, which gives 28 px.
        // dpToPixels and dpToPxRounded compute the same value.
        return (int) ((f * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    /**
     * dp转px
     */
    public static int dpToPixels(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * dp转px
     */
    public static int dpToPxSafe(Context context, float f) {
        // A null context returns -1 instead of a size.
        if (context == null) {
            return -1;
        }
        // Truncates instead of rounding: 10 dp at density 2.75 gives 27, one less than dp2px.
        return (int) (f * context.getResources().getDisplayMetrics().density);
    }

    /**
     * dp转px
     */
    public static int dpToPxRounded(Context context, float f) {
        return (int) (0.5f + f * context.getResources().getDisplayMetrics().density);
    }

    public static final int getColorCompat(Context context, int i) {
        // From Android 6 ContextCompat is used; older versions call the Resources method directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return ContextCompat.getColor(context, i);
        }
        return context.getResources().getColor(i);
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int getMeasuredHeight(View view) {
        // UNSPECIFIED lets the view report its natural size with no limit from a parent, so this
        // works on views that have not been laid out yet.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }

    /**
     * Reads qemu.hw.mainkeys through reflection on the hidden SystemProperties class. Returns null
     * before KitKat or if any step throws.
     */
    private static String getSystemProperty() {
        Class<?> systemProperties = null;
        String value = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                systemProperties = Class.forName("android.os.SystemProperties");
                Method getProperty = systemProperties.getDeclaredMethod("get", new Class[]{String.class});
                getProperty.setAccessible(true);
                value = (String) getProperty.invoke(systemProperties, new Object[]{"qemu.hw.mainkeys"});
            } catch (Throwable ignored) {
            }
        }
        return value;
    }

    /**
     * Returns 0 when hasNavigationBar reports no bar or the system dimen is missing.
     */
    public static int getNavigationBarHeight(Context context) {
        if (hasNavigationBar(context)) {
            Resources resources = context.getResources();
            int resId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            if (resId > 0) {
                return resources.getDimensionPixelSize(resId);
            }
        }
        return 0;
    }

    public static View getContentView(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Child 0 of android.R.id.content is the root of the layout passed to setContentView; the
        // result is null if none has been set.
        return content.getChildAt(0);
    }

    //获得屏幕高度
    public static int getScreenHeight(Context context) {
        return getDisplayMetrics(context).heightPixels;
    }

    //获得屏幕宽度
    public static int getScreenWidth(Context context) {
        return getDisplayMetrics(context).widthPixels;
    }

    public static int getStatusBarHeight(Context activity) {
        Rect rectangle = new Rect();
        // Casts to Activity, so any other Context throws ClassCastException. The top of the decor
        // view's visible frame is taken as the status bar height.
        android.view.Window window = ((Activity) activity).getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
        return rectangle.top;
    }

    public static int getMeasuredWidth(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredWidth();
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public static boolean hasNavigationBar(Context context) {
        boolean noMenuKey = false;
        boolean hasNavBar = false;
        Resources res = context.getResources();
        // If the system resource exists, the property can override it: 1 means no bar and 0 means
        // a bar. Without the resource, a device with no permanent menu key is assumed to have a
        // bar.
        int resId = res.getIdentifier("config_showNavigationBar", "bool", "android");
        if (resId != 0) {
            boolean hasNav = res.getBoolean(resId);
            String systemBar = getSystemProperty();
            if ("1".equals(systemBar)) {
                hasNav = false;
            } else if ("0".equals(systemBar)) {
                hasNav = true;
            }
            hasNavBar = hasNav;
        } else {
            noMenuKey = !ViewConfiguration.get(context).hasPermanentMenuKey();
            hasNavBar = noMenuKey;
        }
        return hasNavBar;
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * px转dp
     */
    public static int pxToDp(Context context, float f) {
        // Rounds to the nearest dp: 1002 px at density 2.5 is 400.8 + 0.5, which is cast to 401.
        return (int) (0.5f + (f / context.getResources().getDisplayMetrics().density));
    }

    /**
     * px转dp
     */
    public static float pxToDpFloat(Context context, float f) {
        if (context == null) {
            return -1F;
        }
        return f / context.getResources().getDisplayMetrics().density;
    }

    /**
     * px转dp并四舍五入
     */
    public static int pxToDpRounded(Context context, float f) {
        // A null context gives -1 from pxToDpFloat, which becomes (int)(-0.5) = 0 here.
        return (int) (0.5f + ScreenUtils.pxToDpFloat(context, f));
    }

    public static void setMargins(View targetView, int leftMargin, int topMargin) {
        // The cast needs a RelativeLayout parent, otherwise it throws ClassCastException. Copying
        // the params keeps their rules and the other margins.
        RelativeLayout.LayoutParams marginLayoutParams = new RelativeLayout.LayoutParams((RelativeLayout.LayoutParams) targetView.getLayoutParams());
        marginLayoutParams.setMargins(leftMargin, topMargin, marginLayoutParams.rightMargin, marginLayoutParams.bottomMargin);

        ViewGroup.LayoutParams layoutParams = new RelativeLayout.LayoutParams(marginLayoutParams);
        targetView.setLayoutParams(layoutParams);
    }

    //设置左边距
    public static void setLeftMargin(View targetView, int leftMargin) {
        RelativeLayout.LayoutParams marginLayoutParams = new RelativeLayout.LayoutParams((RelativeLayout.LayoutParams) targetView.getLayoutParams());
        marginLayoutParams.setMargins(leftMargin, marginLayoutParams.topMargin, marginLayoutParams.rightMargin, marginLayoutParams.bottomMargin);
        ViewGroup.LayoutParams layoutParams = new RelativeLayout.LayoutParams(marginLayoutParams);
        targetView.setLayoutParams(layoutParams);
    }

    public static void setTopMarginRule(View targetView, int topMargin, int rule) {

        RelativeLayout.LayoutParams marginLayoutParams = new RelativeLayout.LayoutParams((RelativeLayout.LayoutParams) targetView.getLayoutParams());
        // The bottom margin is always set to 45 px here, replacing the old one;
        // setTopMarginAndRule keeps it instead.
        marginLayoutParams.setMargins(marginLayoutParams.leftMargin, topMargin, marginLayoutParams.rightMargin, 45);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(marginLayoutParams);
        // -1 means no rule is added. Otherwise a verb such as RelativeLayout.CENTER_IN_PARENT is
        // added with no anchor.
        if (rule != -1) {
            params.addRule(rule);
        }
        targetView.setLayoutParams(params);
    }

    public static void setTopMarginAndRule(View targetView, int topMargin, int rule) {
        RelativeLayout.LayoutParams marginLayoutParams = new RelativeLayout.LayoutParams((RelativeLayout.LayoutParams) targetView.getLayoutParams());
        marginLayoutParams.setMargins(marginLayoutParams.leftMargin, topMargin, marginLayoutParams.rightMargin, marginLayoutParams.bottomMargin);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(marginLayoutParams);
        if (rule != -1) {
            params.addRule(rule);
        }
        targetView.setLayoutParams(params);
    }

    public static void setDimBackground(Context context, int mode) {
        if (context != null && context instanceof Activity) {
            Window window = ((Activity) context).getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Mode 0 makes the whole window half transparent, and any other mode restores full
            // opacity. A non-Activity context is ignored.
            if (mode == 0) {
                attributes.alpha = 0.5F;
            } else {
                attributes.alpha = 1.0F;
            }

            window.setAttributes(attributes);
        }
    }


}
