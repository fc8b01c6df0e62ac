/*
 * Splits a fixed gap between neighbouring cells of a grid so that every column loses the same
 * width, and adds a top gap to every row except the first.
 */
package com.ixronix.LawEnforcement.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Equal gaps of spacing px between the cells of a picture grid (none at the outer edges).
 */
public class PictureSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    public PictureSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Without a GridLayoutManager every item is treated as a single column: left and right are
        // 0 and only top gaps are added.
        int spanCount = 1;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }
        int column = position % spanCount;
        // Example with spacing 12 and 3 columns: column 0 gets left 0 and right 8, column 1 gets 4
        // and 4, and column 2 gets 8 and 0. Each pair of neighbours adds up to 12, and every cell
        // gives up 8 px.
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        // Only items after the first row get a top gap, so there is none above the grid.
        if (position >= spanCount) {
            outRect.top = spacing;
        }
    }
}
