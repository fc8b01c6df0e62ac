/*
 * Vertical title bar that inflates its layout into itself and keeps the back area, title, right
 * text, right icon and divider line for callers to change. The right-side items and the divider
 * become visible only through their setters, and the back area finishes the hosting activity only
 * after setTitle has run.
 */
package com.ixronix.LawEnforcement.base;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixronix.LawEnforcement.R;

public class BaseTitleBar extends LinearLayout {

    public LinearLayout backLayout;
    public TextView titleView;
    public TextView rightText;
    public ImageView rightIcon;
    private View dividerLine;

    public BaseTitleBar(Context context) {
        super(context);
        initView();
    }

    public BaseTitleBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BaseTitleBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void initView() {
        setOrientation(LinearLayout.VERTICAL);
        // attachToRoot is true, so the returned view is this bar and the lookups below search its
        // inflated children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.normal_title_bar, this, true);

        backLayout = view.findViewById(R.id.ll_back);
        titleView = view.findViewById(R.id.tvTopTitle);
        rightText = view.findViewById(R.id.tv_right);
        rightIcon = view.findViewById(R.id.iv_right);
        dividerLine = view.findViewById(R.id.v_line);

        // TextView needs the selected state for marquee scrolling, which applies if the layout
        // sets that ellipsize mode.
        titleView.setSelected(true);
    }

    public void hideBack() {

        backLayout.setVisibility(GONE);
    }

    public void showDivider() {

        dividerLine.setVisibility(VISIBLE);
    }

    /**
     * Shows the icon, then sets its image and click handler.
     */
    public void setRightIcon(int resId, OnClickListener listener) {
        rightIcon.setVisibility(VISIBLE);
        rightIcon.setImageResource(resId);
        rightIcon.setOnClickListener(listener);
    }

    public void setRightText(String text, OnClickListener listener) {
        rightText.setVisibility(VISIBLE);
        rightText.setText(text);
        rightText.setOnClickListener(listener);
    }


    /**
     * Also wires the back area to finish the activity; the context must be an Activity, or the
     * click fails with a ClassCastException.
     */
    public void setTitle(String title) {
        titleView.setText(title);
        backLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ((Activity) getContext()).finish();
            }
        });
    }
}
