/*
 * Makes the children given in XML into the content state and adds two generated states above it, a
 * spinner and an empty-text label, which showLoading, showContent and showEmpty switch between.
 * All three views are built in onFinishInflate, so the show methods work only on a layout inflated
 * from XML.
 */
package com.ixronix.LawEnforcement.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Wraps its layout children (the content) and adds a loading view and an empty view of its own;
 * exactly one of the three shows. The children are moved into one content frame, so their own
 * visibility, which screens switch themselves, is never touched. The content shows at first.
 */
public class LoadingLayout extends FrameLayout {

    /**
     * Null until onFinishInflate runs; show would throw on a layout built only in code.
     */
    private FrameLayout contentView;
    private View loadingView;
    private View emptyView;

    public LoadingLayout(Context context) {
        super(context);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        contentView = new FrameLayout(getContext());
        // The loop always takes index 0 after removing it, because removal shifts the remaining
        // children down. The children therefore keep their order and their XML layout params.
        while (getChildCount() > 0) {
            View child = getChildAt(0);
            // A view that still has a parent cannot be added to another one, so it is removed
            // before being moved.
            removeViewAt(0);
            contentView.addView(child, child.getLayoutParams());
        }
        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        loadingView = new ProgressBar(getContext());
        // The loading and empty views are added after the content frame, so they draw above it and
        // sit centred.
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        TextView emptyText = new TextView(getContext());
        emptyText.setText("暂无数据");
        emptyView = emptyText;
        addView(emptyView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        showContent();
    }

    public void showLoading() {
        show(loadingView);
    }

    public void showContent() {
        show(contentView);
    }

    public void showEmpty() {
        show(emptyView);
    }

    /**
     * All three visibilities are set on every call, so exactly one state shows no matter which one
     * showed before.
     */
    private void show(View view) {
        contentView.setVisibility(view == contentView ? VISIBLE : GONE);
        loadingView.setVisibility(view == loadingView ? VISIBLE : GONE);
        emptyView.setVisibility(view == emptyView ? VISIBLE : GONE);
    }
}
