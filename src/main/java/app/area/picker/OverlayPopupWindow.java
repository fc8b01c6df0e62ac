/*
 * A PopupWindow that, whenever it is shown, also adds a separate translucent overlay view to the
 * window manager over a rectangle bounded by anchor views or the screen, and removes that view
 * again on dismiss. Each anchor is kept as a weak reference along with the pixel bound taken from
 * it; before a show, any anchor whose bound is still zero is measured again. The overlay window is
 * flagged not touchable and not focusable, so it does not take touches or keyboard focus. The
 * shown flag makes sure the overlay is added only once and removed only when it was added.
 */
package app.area.picker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.ixronix.LawEnforcement.R;

import java.lang.ref.WeakReference;

public class OverlayPopupWindow extends PopupWindow {

    /**
     * A value of -1 means no custom animation; resolveAnimationStyle then falls back to
     * R.style.DarkAnimation.
     */
    private int animationStyle = -1;
    private View overlayView;
    private WindowManager windowManager;

    /**
     * True only while overlayView is attached to windowManager; attachOverlay and dismiss both
     * check it.
     */
    private boolean shown = false;
    private int screenWidth;
    private int screenHeight;

    /**
     * Overlay edges in window pixels. They start at 0 and change only through resetBounds or an
     * anchor setter, and the apply methods treat 0 as not yet measured.
     */
    private int leftBound;
    private int rightBound;
    private int topBound;
    private int bottomBound;

    /**
     * Weak references do not keep anchor views alive; once one is cleared, its apply method skips
     * it.
     */
    private WeakReference<View> bottomAnchor;
    private WeakReference<View> topAnchor;
    private WeakReference<View> leftAnchor;
    private WeakReference<View> rightAnchor;
    private WeakReference<View> anchorView;

    /**
     * If contentView is null, windowManager and overlayView stay null and attachOverlay returns
     * early. The screen size is read once here and used only by resetBounds.
     */
    public OverlayPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
        if (contentView != null) {
            windowManager = (WindowManager)
                    contentView.getContext().getSystemService(Context.WINDOW_SERVICE);
            overlayView = new View(contentView.getContext());
            overlayView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            // #a0000000 is black with alpha 0xA0 (160 of 255), roughly 63% opaque.
            overlayView.setBackgroundColor(Color.parseColor("#a0000000"));
            DisplayMetrics metrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(metrics);
            screenWidth = metrics.widthPixels;
            screenHeight = metrics.heightPixels;
        }
    }

    /**
     * applyAnchorView runs last, so when it fires it overwrites all four bounds the side anchors
     * set. For example, with a right anchor giving rightBound 300 and bottomBound still 0, the
     * anchor view replaces rightBound as well.
     */
    private void updateBounds() {
        applyRightAnchor();
        applyLeftAnchor();
        applyTopAnchor();
        applyBottomAnchor();
        applyAnchorView();
    }

    /**
     * Like the other apply methods, this measures again only while the bound is 0, so a bound that
     * is already nonzero stays as it is even if the anchor has moved.
     */
    private void applyBottomAnchor() {
        if (bottomAnchor != null) {
            View anchor = bottomAnchor.get();
            if (anchor != null && bottomBound == 0) {
                setBottomAnchor(anchor);
            }
        }
    }

    private void applyTopAnchor() {
        if (topAnchor != null) {
            View anchor = topAnchor.get();
            if (anchor != null && topBound == 0) {
                setTopAnchor(anchor);
            }
        }
    }

    private void applyAnchorView() {
        if (anchorView != null) {
            View anchor = anchorView.get();
            if (anchor != null && (rightBound == 0 || bottomBound == 0)) {
                setAnchorView(anchor);
            }
        }
    }

    private void applyRightAnchor() {
        if (rightAnchor != null) {
            View anchor = rightAnchor.get();
            if (anchor != null && rightBound == 0) {
                setRightAnchor(anchor);
            }
        }
    }

    private void applyLeftAnchor() {
        if (leftAnchor != null) {
            View anchor = leftAnchor.get();
            if (anchor != null && leftBound == 0) {
                setLeftAnchor(anchor);
            }
        }
    }

    private int resolveAnimationStyle() {
        return animationStyle == -1 ? R.style.DarkAnimation : animationStyle;
    }

    /**
     * Turns edges into an origin and a size. For example, left 0, top 200, right 1080 and bottom
     * 1920 give x 0, y 200, width 1080 and height 1720.
     */
    private void applyLayoutBounds(WindowManager.LayoutParams params) {
        params.x = leftBound;
        params.y = topBound;
        params.width = rightBound - params.x;
        params.height = bottomBound - params.y;
    }

    /**
     * Clears the input-related flags and then sets NOT_TOUCHABLE and NOT_FOCUSABLE. Before
     * Honeycomb the mask leaves FLAG_SPLIT_TOUCH out. A fresh LayoutParams starts with flags 0, so
     * here the result is just those two flags.
     */
    private int applyWindowFlags(int flags) {
        flags = flags & (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB ?
                ~(WindowManager.LayoutParams.FLAG_IGNORE_CHEEK_PRESSES |
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE |
                        WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH |
                        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS |
                        WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM) :
                ~(WindowManager.LayoutParams.FLAG_IGNORE_CHEEK_PRESSES |
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE |
                        WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH |
                        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS |
                        WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM |
                        WindowManager.LayoutParams.FLAG_SPLIT_TOUCH)
        );
        flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        return flags;
    }

    /**
     * The sub-window type together with the parent's window token attaches the overlay to the
     * anchor's window, and the TRANSLUCENT format lets its semi-transparent color blend with what
     * lies beneath.
     */
    private WindowManager.LayoutParams createLayoutParams(IBinder token) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.gravity = Gravity.START | Gravity.TOP;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.flags = applyWindowFlags(params.flags);
        params.type = WindowManager.LayoutParams.LAST_SUB_WINDOW;
        params.token = token;
        params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED;
        return params;
    }

    /**
     * Returns early if the overlay is already shown, the popup is showing, or there is no content.
     * It must run before super's show, because isShowing becomes true once the popup is shown and
     * would then block it.
     */
    private void attachOverlay(View parent) {
        if (shown || isShowing() || getContentView() == null) {
            return;
        }
        updateBounds();
        if (overlayView != null) {
            WindowManager.LayoutParams params = createLayoutParams(parent.getWindowToken());
            applyLayoutBounds(params);
            params.windowAnimations = resolveAnimationStyle();
            windowManager.addView(overlayView, params);
            shown = true;
        }
    }

    /**
     * removeViewImmediate detaches the overlay at once, and clearing shown makes a second dismiss
     * skip the removal.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (overlayView != null && shown) {
            windowManager.removeViewImmediate(overlayView);
            shown = false;
        }
    }

    /**
     * Shared scratch buffer for getLocationInWindow; each setter reads it right after filling it.
     */
    private int[] location = new int[2];

    /**
     * 设置底部的锚点，popupwindow的底部边界将紧贴锚点顶部
     */
    public void setBottomAnchor(View anchor) {
        this.bottomAnchor = new WeakReference<View>(anchor);
        anchor.getLocationInWindow(location);
        this.bottomBound = location[1];
    }

    /**
     * 设置顶部锚点
     */
    public void setTopAnchor(View anchor) {
        this.topAnchor = new WeakReference<View>(anchor);
        anchor.getLocationInWindow(location);
        // The top bound is the anchor's bottom edge. An anchor at y 100 with height 50 gives a
        // topBound of 150.
        this.topBound = location[1] + anchor.getHeight();
    }

    /**
     * 重置边界
     */
    public void resetBounds() {
        // Makes the overlay span the whole screen, from 0,0 to screenWidth,screenHeight.
        leftBound = 0;
        rightBound = screenWidth;
        bottomBound = screenHeight;
        topBound = 0;
    }

    /**
     * 设置左边的锚点，popupwindow的左边边界将紧贴到该锚点的右边
     */
    public void setLeftAnchor(View anchor) {
        this.leftAnchor = new WeakReference<View>(anchor);
        anchor.getLocationInWindow(location);
        this.leftBound = location[0] + anchor.getWidth();
    }

    /**
     * 设置这个锚点，popupwindow的上下左右边界将紧贴锚点的上下左右
     */
    public void setAnchorView(View anchor) {
        // An anchor at (40, 300) with size 200×100 gives left 40, top 300, right 240 and bottom
        // 400.
        this.anchorView = new WeakReference<View>(anchor);
        anchor.getLocationInWindow(location);
        this.leftBound = location[0];
        this.rightBound = location[0] + anchor.getWidth();
        this.bottomBound = location[1] + anchor.getHeight();
        this.topBound = location[1];
    }

    /**
     * 设置右边的锚点，popupwindow的右边边界将紧贴到该锚点的左边
     */
    public void setRightAnchor(View anchor) {
        this.rightAnchor = new WeakReference<View>(anchor);
        anchor.getLocationInWindow(location);
        this.rightBound = location[0];
    }

    /**
     * 获取遮罩层的动画风格
     */
    public int getAnimStyle() {
        return this.animationStyle;
    }

    /**
     * 清除所有的锚点
     */
    public void clearAnchors() {
        // Bounds go back to full screen before the anchors are dropped, so the next show covers
        // the screen unless new anchors are set.
        resetBounds();
        if (leftAnchor != null) {
            leftAnchor.clear();
        }
        if (rightAnchor != null) {
            rightAnchor.clear();
        }
        if (topAnchor != null) {
            topAnchor.clear();
        }
        if (bottomAnchor != null) {
            bottomAnchor.clear();
        }
        if (anchorView != null) {
            anchorView.clear();
        }
        anchorView = null;
        bottomAnchor = null;
        topAnchor = null;
        rightAnchor = null;
        leftAnchor = null;
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        attachOverlay(anchor);
        super.showAsDropDown(anchor, xoff, yoff);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        attachOverlay(parent);
        super.showAtLocation(parent, gravity, x, y);
    }

    /**
     * 设置背景颜色
     *
     * @param color 遮罩层颜色
     */
    public void setOverlayColor(int color) {
        if (overlayView != null) {
            overlayView.setBackgroundColor(color);
        }
    }

    /**
     * 设置浮层的窗口动画
     *
     * @param resId 动画资源Id
     */
    public void setWindowAnimation(int resId) {
        // Used on the next attachOverlay; an overlay that is already attached keeps its current
        // animation.
        this.animationStyle = resId;
    }

}
