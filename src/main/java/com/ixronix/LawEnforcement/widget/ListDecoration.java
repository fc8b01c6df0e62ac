/*
 * Adds even RecyclerView spacing, placed either above or below each item. One leading item instead
 * gets headerTop above it and spacing below. With hasHeader that item is adapter position 1,
 * leaving the header at position 0 under the normal rule; without it, the item is position 0.
 */
package com.ixronix.LawEnforcement.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ListDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    /**
     * Stays 0 when the three-argument constructor is used, so the leading item then gets no top
     * offset.
     */
    private int headerTop;
    private boolean spaceAbove = false;

    private boolean hasHeader;

    public ListDecoration(int spacing, boolean hasHeader, boolean spaceAbove) {
        this.spacing = spacing;
        this.hasHeader = hasHeader;
        this.spaceAbove = spaceAbove;
    }

    public ListDecoration(int spacing, int headerTop, boolean hasHeader, boolean spaceAbove) {
        this.spacing = spacing;
        this.headerTop = headerTop;
        this.hasHeader = hasHeader;
        this.spaceAbove = spaceAbove;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // RecyclerView returns NO_POSITION (-1) for views being removed, and such views fall into
        // the ordinary spacing branch.
        int position = parent.getChildAdapterPosition(view);
        if (hasHeader) {
            if (position == 1) {
                outRect.top = headerTop;
                outRect.bottom = spacing;
            } else {
                if (spaceAbove) {//顶部留白
                    outRect.top = spacing;
                } else {
                    outRect.bottom = spacing;
                }
            }
        } else {
            if (position == 0) {
                outRect.top = headerTop;
                outRect.bottom = spacing;
            } else {
                if (spaceAbove) {//顶部留白
                    outRect.top = spacing;
                } else {
                    outRect.bottom = spacing;
                }
            }
        }
    }
}
