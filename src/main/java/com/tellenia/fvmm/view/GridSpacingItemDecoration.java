/*
 * Gives each RecyclerView grid item offsets that spread one spacing value evenly over spanCount
 * columns, leaving the first headerCount items without spacing. Columns are counted from the first
 * item after the headers. includeEdge decides whether the outer left and right edges, and the
 * first row's top, get spacing as well.
 */
package com.tellenia.fvmm.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// 表格间距
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount, spacing, headerCount;
    private boolean includeEdge;
    /**
     * 间隙
     *
     * @param spanCount   列数 like 2
     * @param headerCount header数
     * @param spacing     间隙值
     * @param includeEdge 是否含有边界
     */
    public GridSpacingItemDecoration(int spanCount, int headerCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.headerCount = headerCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        // Columns start after the headers: with headerCount 1 and spanCount 3, position 4 falls in
        // column (4 - 1) % 3 = 0.
        int column = (pos - headerCount) % spanCount; // item column

        //header不设置间隙
        if (pos < headerCount) {
            // Header items keep all-zero offsets.
            return;
        }

        if (includeEdge) {      // 含边界
            // Example with spanCount 3 and spacing 30: columns 0, 1 and 2 get left/right of 30/10,
            // 20/20 and 10/30, so each outer edge gets 30 and each inner gap is 10 + 20 = 30.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (pos < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {    // 第一列和最后一列，有0间隙
            // Same example without edges: columns get 0/20, 10/10 and 20/0, so the outer edges are
            // flush and each inner gap is still 30.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            outRect.top = spacing;
        }

    }
}
