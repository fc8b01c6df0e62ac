/*
 * Shows an OverlayPopupWindow at a chosen place relative to a view, setting its overlay colour,
 * animation and anchors before each show. The first four methods call clearAnchors before any new
 * top anchor is set, so anchors from an earlier show do not carry over. showCustomPopup works
 * differently. It inflates a layout, builds the window if none is given, and shows it at the right
 * edge. It dims the activity only when isDarkStyle is set, then hands the view and window to
 * OnPopupInflatedListener.
 */
package app.util;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.area.picker.OverlayPopupWindow;

import com.ixronix.LawEnforcement.MyApp;

public class PopupWindowHelper {


    /**
     * When isShowBottom is true, the window is pinned to the bottom of v's window with no anchor.
     * Otherwise it drops below v, with v as the top anchor. isTransparent picks a fully
     * transparent overlay instead of semi-transparent black.
     */
    public static void showPopup(OverlayPopupWindow popupWindow, View v, boolean isShowBottom, boolean isTransparent) {
        //xoff,yoff基于anchor的左下角进行偏移。
        popupWindow.setWindowAnimation(-1);

        // 设置背景遮罩灰色
        if (isTransparent) {
            popupWindow.setOverlayColor(Color.parseColor("#00ffffff"));//透明
        } else {
            popupWindow.setOverlayColor(Color.parseColor("#a0000000")); //黑色半透
        }
        popupWindow.clearAnchors();

        if (isShowBottom) {
            popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        } else {
            popupWindow.setTopAnchor(v);
            popupWindow.showAsDropDown(v, 0, 0);
        }

    }

    /**
     * 锚定指定控件下方
     *
     * @param popupWindow
     * @param view
     * @param isClickOut
     */
    public static void showPopupDropDownCentered(OverlayPopupWindow popupWindow, View view, boolean isClickOut) {
        // 触屏事件设置
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Outside touches dismiss the window only when isClickOut is true.
        popupWindow.setOutsideTouchable(isClickOut);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);

        popupWindow.setWindowAnimation(-1);
        popupWindow.setOverlayColor(Color.parseColor("#a0000000"));

        popupWindow.clearAnchors();
        // With view as the top anchor, the drop-down is offset by half of view.getRight(), which
        // is a parent-relative position. For example, a right edge at 400 px shifts the window 200
        // px to the right.
        popupWindow.setTopAnchor(view);
        //水平偏移 view.getRight() 的一半
        popupWindow.showAsDropDown(view, view.getRight() / 2, 0);
    }


    /**
     * Plain drop-down directly below view at zero offset, over the semi-transparent black overlay.
     * Focus and outside-touch settings are left unchanged.
     */
    public static void showPopupDropDown(OverlayPopupWindow popupWindow, View view) {
        //xoff,yoff基于anchor的左下角进行偏移。
        popupWindow.setWindowAnimation(-1);
        popupWindow.setOverlayColor(Color.parseColor("#a0000000"));

        popupWindow.clearAnchors();
        popupWindow.setTopAnchor(view);
        popupWindow.showAsDropDown(view, 0, 0);

    }

    /**
     * 锚定指定控件下方，按屏幕宽度水平偏移
     *
     * @param popupWindow
     * @param view
     */
    public static void showPopupFullWidth(OverlayPopupWindow popupWindow, View view, boolean isTransparent) {

        if (isTransparent) {
            popupWindow.setOverlayColor(Color.parseColor("#00ffffff"));//透明
        } else {
            popupWindow.setOverlayColor(Color.parseColor("#a0000000")); //黑色半透
        }

        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        popupWindow.setWindowAnimation(-1);
        popupWindow.clearAnchors();
        // The x offset that follows is the full screen width from ScreenUtils, measured from
        // view's left edge: 1080 px on a screen 1080 px wide.
        popupWindow.setTopAnchor(view);
        //屏幕宽度 偏移
        popupWindow.showAsDropDown(view, ScreenUtils.getScreenWidth(MyApp.appContext), 0);

    }

    /**
     * 显示自定义view侧边栏
     *
     * @param activity
     * @param popupWindow
     * @param layoutId
     * @param parent
     */
    public static void showCustomPopup(Activity activity, OverlayPopupWindow popupWindow,
                                       int layoutId, View parent,
                                       boolean isDarkStyle,
                                       OnPopupInflatedListener listener) {

        // The layout is inflated with no parent, so the layout params of its root are not applied.
        View contentView = LayoutInflater.from(activity).inflate(layoutId, null);
        // Only a window built here gets contentView. A window passed in keeps its own content, yet
        // contentView is still handed to the listener. A window built here is not returned, so the
        // listener is the only way to reach it.
        if (popupWindow == null) {
            popupWindow = new OverlayPopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }

        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        // 设置点击窗口外边窗口消失
        popupWindow.setOutsideTouchable(true);
        // Shown against parent's window at the right edge, shifted 1000 px down.
        popupWindow.showAtLocation(parent, Gravity.RIGHT, 0, 1000);


        //背景变暗，关闭时恢复
        if (isDarkStyle) {
            popupWindow.setTopAnchor(parent);
            UiUtils.setActivityAlpha(activity, 0.5f);
            // This dismiss listener restores full opacity. Setting another dismiss listener on the
            // same window later replaces it.
            popupWindow.setOnDismissListener(() -> {
                UiUtils.setActivityAlpha(activity, 1f);
            });
        }

        // listener must be non-null, and it runs after the window is already showing.
        listener.onInflated(contentView, popupWindow);
    }


    public interface OnPopupInflatedListener {
        void onInflated(View contentView, OverlayPopupWindow popupWindow);
    }
}
