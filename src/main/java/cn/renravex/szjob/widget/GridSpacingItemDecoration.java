/*
 * Adds offsets around grid cells so that every gap between columns, and every gap between rows,
 * equals the chosen spacing, with an optional outer edge. Each item's column and row come from the
 * GridLayoutManager's span lookup. Any other layout manager is treated as one column in which
 * every item is its own row. The pixel constructors use their values as given; the float
 * constructor converts from dp first.
 */
package cn.renravex.szjob.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.lib_common.util.ScreenUtils;

/**
 * 网格列表的间距：同一行的格子之间、行与行之间留出相同的间距，两侧不留。
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;
    private final int verticalSpacing;
    private final int edge;
    private final int verticalEdge;

    public GridSpacingItemDecoration(int spacing) {
        this(spacing, spacing, 0, 0);
    }

    private GridSpacingItemDecoration(int spacing, int verticalSpacing, int edge, int verticalEdge) {
        this.spacing = spacing;
        this.verticalSpacing = verticalSpacing;
        this.edge = edge;
        this.verticalEdge = verticalEdge;
    }

    /**
     * In dp: the spacing between columns and between rows, then the outer spacing left/right and
     * top/bottom.
     */
    public GridSpacingItemDecoration(float spacingDp, float verticalSpacingDp, float edgeDp, float verticalEdgeDp) {
        this(ScreenUtils.dp2px(spacingDp), ScreenUtils.dp2px(verticalSpacingDp),
                ScreenUtils.dp2px(edgeDp), ScreenUtils.dp2px(verticalEdgeDp));
    }

    /**
     * spanCount is the grid's column count; the offsets read it from the list's GridLayoutManager.
     */
    public GridSpacingItemDecoration(int spanCount, int spacing) {
        this(spacing);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position gets no offsets.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        int spanCount = 1, column = 0, row = position, lastRow = state.getItemCount() - 1;
        if (manager instanceof GridLayoutManager) {
            // Column and row from the grid's span lookup, so full-width items (section headers)
            // count as a row of their own, not as one cell.
            GridLayoutManager.SpanSizeLookup lookup = ((GridLayoutManager) manager).getSpanSizeLookup();
            spanCount = ((GridLayoutManager) manager).getSpanCount();
            column = lookup.getSpanIndex(position, spanCount);
            row = lookup.getSpanGroupIndex(position, spanCount);
            lastRow = lookup.getSpanGroupIndex(lastRow, spanCount);
        }
        // Each cell gets the same share of the spacing; the outer cells take the edge.
        int share = (2 * edge + (spanCount - 1) * spacing) / spanCount;
        outRect.left = edge + column * (spacing - share);
        outRect.right = share - outRect.left;
        // Only the first row takes verticalEdge on top. Every later row takes verticalSpacing,
        // which forms the gap below the row above it.
        outRect.top = row > 0 ? verticalSpacing : verticalEdge;
        // bottom is set only on the last row. Other rows leave it as passed in, so rows are
        // separated only by the next row's top.
        if (row == lastRow) {
            outRect.bottom = verticalEdge;
        }
    }
}
