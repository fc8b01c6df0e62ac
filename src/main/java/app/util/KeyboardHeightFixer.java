/*
 * Makes a view's height follow the bottom of the window's visible frame, so the view shrinks when
 * the soft keyboard covers the screen and grows back when it hides. attach hooks a global layout
 * listener that calls updateLayoutHeight on every layout pass. hasNavigationBar is an unrelated
 * static check.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.lang.reflect.Method;

public class KeyboardHeightFixer {

    public static void notifyLayoutChanged(KeyboardHeightFixer keyboardHeightFixer) {
        keyboardHeightFixer.updateLayoutHeight();
    }

    private View contentView;
    private ViewGroup.LayoutParams contentLayoutParams;//用于布局

    private int previousHeight; // 上一次高度

    /**
     * @param contentView 使用此视图来测量布局可见高度
     */
    private KeyboardHeightFixer(View contentView) {
        this.contentView = contentView;
        this.contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                KeyboardHeightFixer.notifyLayoutChanged(KeyboardHeightFixer.this);
            }
        });
        // Captured once and edited in place later, so the view must already have layout params or
        // updateLayoutHeight fails.
        contentLayoutParams = this.contentView.getLayoutParams();
    }

    public static void attach(View contentView) {
        new KeyboardHeightFixer(contentView);
    }

    /**
     * 判断是否有底部导航虚拟键
     */
    public static boolean hasNavigationBar(Context context) {
        boolean hasNavigationBar = false;
        Resources rs = context.getResources();
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        try {
            Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            // A value of 1 forces no bar and 0 forces a bar. Any other value, or a reflection
            // failure, keeps the resource value.
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {

        }
        return hasNavigationBar;
    }

    /**
     * 获取视图可见高度
     */
    private int getVisibleHeight() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);

        // This is the bottom edge, not the frame height: if the keyboard covers the lowest 800 px
        // of a 1920 px screen, bottom is 1120 and that becomes the view height.
        return r.bottom;

    }

    private void updateLayoutHeight() {
        int height = getVisibleHeight();
        // requestLayout causes another global layout; comparing with previousHeight ends that
        // cycle once the height stops changing.
        if (height != previousHeight) {
            contentLayoutParams.height = height;
            contentView.requestLayout();
            previousHeight = height;
        }
    }

}
