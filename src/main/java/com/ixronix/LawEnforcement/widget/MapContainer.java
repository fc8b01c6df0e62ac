/*
 * A RelativeLayout that, while a gesture over it is in progress, stops the given NestedScrollView
 * from intercepting touches, so the map inside it gets the drag.
 */
package com.ixronix.LawEnforcement.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;

/**
 * Holds a map inside a scrolling page: while a finger is on the map the scroll view may not take
 * the gesture, so the map pans instead of the page scrolling.
 */
public class MapContainer extends RelativeLayout {

    /**
     * Null unless setScrollView is called; in that case the container acts as a plain
     * RelativeLayout.
     */
    private NestedScrollView scrollView;

    public MapContainer(Context context) {
        super(context);
    }

    public MapContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollView(NestedScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scrollView != null) {
            int action = ev.getActionMasked();
            // On DOWN and MOVE, interception by the scroll view is blocked. On UP or CANCEL it is
            // allowed again, so the page scrolls normally on the next gesture outside the map.
            boolean released = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL;
            scrollView.requestDisallowInterceptTouchEvent(!released);
        }
        // Interception is left to the default behaviour, so the map child still receives the
        // events.
        return super.onInterceptTouchEvent(ev);
    }
}
