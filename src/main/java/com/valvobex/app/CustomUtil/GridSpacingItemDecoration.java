/*
 * Spaces the cells of a GridLayoutManager RecyclerView evenly. Each view's span index and span
 * size pick its left and right shares, and the span group of its position marks the first row.
 */
package com.valvobex.app.CustomUtil;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    /**
     * Gives every column the same share of the gaps: with includeEdge the outer edges get a full
     * gap too. A row that spans several columns (header, progress, empty) is treated as one wide cell.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        int column = params.getSpanIndex();
        int end = column + params.getSpanSize();
        int position = parent.getChildAdapterPosition(view);
        // A view being removed reports position -1 and is never treated as the first row.
        boolean firstRow = position >= 0 && ((GridLayoutManager) parent.getLayoutManager())
                .getSpanSizeLookup().getSpanGroupIndex(position, spanCount) == 0;
        if (includeEdge) {
            // Multiplying before dividing keeps the integer shares exact: with spanCount 3 and
            // spacing 12, columns 0 to 2 get left/right 12/4, 8/8 and 4/12, so every inner gap
            // sums to 12.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = end * spacing / spanCount;
            outRect.top = firstRow ? spacing : 0;
            outRect.bottom = spacing;
        } else {
            // With the same numbers and no edges, columns 0 to 2 get left/right 0/8, 4/4 and 8/0,
            // and a full-width row gets 0/0.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - end * spacing / spanCount;
            outRect.top = firstRow ? 0 : spacing;
        }
    }
}
