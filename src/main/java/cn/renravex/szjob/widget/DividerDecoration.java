/*
 * Turns one Builder into fixed spacing rules for a RecyclerView. The constructor resolves unset
 * grid spacings to size and creates a Paint only for a non-zero colour. isDecorated applies the
 * two position filters and the header rule, and both getItemOffsets and onDraw use it.
 * getItemOffsets reserves space, splitting grid spacing across columns. onDraw paints only for
 * non-grid lists not flagged horizontal, filling the same bands that were reserved above and below
 * each row.
 */
package cn.renravex.szjob.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 列表分割线与网格间距，由 Builder 配置。
 * <ul>
 * <li>纵向列表：行与行之间留 size 高的间隔，设了颜色时画成分割线；可选首行之上、末行之下和左右两侧也留，
 * 分割线可左右缩进。</li>
 * <li>横向列表：列与列之间留 size 宽的间隔。</li>
 * <li>GridLayoutManager：列间距 horizontalSpacing、行间距 verticalSpacing（未设时都取 size）。</li>
 * </ul>
 * 位置过滤：draw 过滤返回 false 的位置、hide 过滤返回 true 的位置不留间隔。
 * BaseQuickAdapter 的头部行只在 showHeaderDivider 为 true（默认）时留间隔。
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Takes an adapter position, header rows included.
     */
    public interface PositionFilter {
        boolean test(int position);
    }

    /**
     * Used for linear lists and as the fallback for both grid spacings.
     */
    private final int size;
    private final int horizontalSpacing;
    private final int verticalSpacing;
    private final boolean showFirst;
    private final boolean showLast;
    private final boolean showSide;
    private final boolean showInner;
    private final boolean showHeader;
    /**
     * Lays the offsets out horizontally even when the layout manager is vertical, and turns
     * drawing off.
     */
    private final boolean horizontal;
    /**
     * Insets the painted line only; the reserved space still spans the full width.
     */
    private final int marginStart;
    private final int marginEnd;
    private final PositionFilter drawFilter;
    private final PositionFilter hideFilter;
    /**
     * Null when the colour is 0, so a spacing-only decoration never draws.
     */
    private final Paint paint;

    private DividerDecoration(Builder b) {
        size = b.size;
        // A negative value, including the Builder's -1 default, means unset: size 10 with no
        // horizontal spacing gives 10.
        horizontalSpacing = b.horizontalSpacing >= 0 ? b.horizontalSpacing : b.size;
        verticalSpacing = b.verticalSpacing >= 0 ? b.verticalSpacing : b.size;
        showFirst = b.showFirst;
        showLast = b.showLast;
        showSide = b.showSide;
        showInner = b.showInner;
        showHeader = b.showHeader;
        horizontal = b.horizontal;
        marginStart = b.marginStart;
        marginEnd = b.marginEnd;
        drawFilter = b.drawFilter;
        hideFilter = b.hideFilter;
        if (b.color != 0) {
            paint = new Paint();
            paint.setColor(b.color);
        } else {
            paint = null;
        }
    }

    private boolean isDecorated(RecyclerView parent, int position) {
        // A position must pass drawFilter, if one is set, and must not match hideFilter, if one is
        // set; both can apply together.
        if (drawFilter != null && !drawFilter.test(position)) {
            return false;
        }
        if (hideFilter != null && hideFilter.test(position)) {
            return false;
        }
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // Header rows of a BaseQuickAdapter lie below getHeaderLayoutCount; they are skipped only
        // when showHeader is false, and other adapters have no header rule.
        return showHeader || !(adapter instanceof BaseQuickAdapter)
                || position >= ((BaseQuickAdapter<?, ?>) adapter).getHeaderLayoutCount();
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view without an adapter position gets no offset.
        if (position == RecyclerView.NO_POSITION || !isDecorated(parent, position)) {
            return;
        }
        // Counts every adapter item, headers included, so the last position is the adapter's final
        // one.
        int count = state.getItemCount();
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            GridLayoutManager glm = (GridLayoutManager) lm;
            int spanCount = glm.getSpanCount();
            GridLayoutManager.SpanSizeLookup lookup = glm.getSpanSizeLookup();
            int column = lookup.getSpanIndex(position, spanCount);
            int row = lookup.getSpanGroupIndex(position, spanCount);
            if (showSide) {
                // Each item takes horizontalSpacing·(spanCount+1)/spanCount in total, so columns
                // stay equal: spacing 12 over 3 columns gives left/right of 12/4, 8/8 and 4/12,
                // which leaves 12 at both edges and 4+8 = 12 between columns.
                outRect.left = horizontalSpacing - column * horizontalSpacing / spanCount;
                outRect.right = (column + 1) * horizontalSpacing / spanCount;
            } else {
                // Without edges the outer sides get 0, and each item gives up
                // horizontalSpacing·(spanCount−1)/spanCount: with 12 over 3 columns, left/right
                // are 0/8, 4/4 and 8/0, so each inner gap sums to 12.
                outRect.left = column * horizontalSpacing / spanCount;
                outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;
            }
            // Every row after the first gets verticalSpacing above it, whatever showInner says;
            // the first row gets it only with showFirst.
            outRect.top = row > 0 || showFirst ? verticalSpacing : 0;
            // The last row is the span group of the final adapter position, so every item in that
            // row gets the bottom space when showLast is set.
            int lastRow = lookup.getSpanGroupIndex(count - 1, spanCount);
            outRect.bottom = row == lastRow && showLast ? verticalSpacing : 0;
            return;
        }
        boolean first = position == 0;
        boolean last = position == count - 1;
        // In linear lists, space goes before position 0 only with showFirst, and after each item
        // according to showInner, or according to showLast for the final item.
        int before = first && showFirst ? size : 0;
        // With size 8 and five items, positions 0 to 3 get 8 after them, and position 4 gets 8
        // only if showLast is set.
        int after = last ? (showLast ? size : 0) : (showInner ? size : 0);
        int side = showSide ? size : 0;
        // Horizontal lists put before and after on the left and right and the side spacing on top
        // and bottom; vertical lists swap them.
        if (horizontal || lm instanceof LinearLayoutManager
                && ((LinearLayoutManager) lm).getOrientation() == RecyclerView.HORIZONTAL) {
            outRect.set(before, side, after, side);
        } else {
            outRect.set(side, before, side, after);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Grids and lists flagged horizontal only reserve space, and a missing Paint means there
        // is nothing to paint.
        if (paint == null || horizontal || parent.getLayoutManager() instanceof GridLayoutManager) {
            return;
        }
        int count = state.getItemCount();
        // The line spans the list's inner width, narrowed by marginStart and marginEnd.
        int left = parent.getPaddingLeft() + marginStart;
        int right = parent.getWidth() - parent.getPaddingRight() - marginEnd;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || !isDecorated(parent, position)) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The band above position 0 sits just outside the child's top margin, inside the space
            // reserved by getItemOffsets.
            if (position == 0 && showFirst) {
                int bottom = child.getTop() - lp.topMargin;
                c.drawRect(left, bottom - size, right, bottom, paint);
            }
            boolean last = position == count - 1;
            // Inner bands follow showInner and the last band follows showLast, matching the after
            // rule in getItemOffsets; each is drawn below the child's bottom margin.
            if (last ? showLast : showInner) {
                int top = child.getBottom() + lp.bottomMargin;
                c.drawRect(left, top, right, top + size, paint);
            }
        }
    }

    public static class Builder {

        /**
         * Only used to resolve colour resources in setColorRes.
         */
        private final Context context;
        private int size;
        /**
         * -1 marks unset, so the decoration falls back to size; passing 0 explicitly gives no grid
         * gap.
         */
        private int horizontalSpacing = -1;
        private int verticalSpacing = -1;
        /**
         * 0 means no colour, so there is no Paint and nothing is drawn.
         */
        private int color;
        private boolean showFirst;
        private boolean showLast;
        private boolean showSide;
        /**
         * Inner gaps and header rows are on by default; first, last and sides start off.
         */
        private boolean showInner = true;
        private boolean showHeader = true;
        private boolean horizontal;
        private int marginStart;
        private int marginEnd;
        private PositionFilter drawFilter;
        private PositionFilter hideFilter;

        public Builder(Context context) {
            this.context = context;
        }

        public DividerDecoration build() {
            return new DividerDecoration(this);
        }

        /*
         * The screens name the same settings in several ways; each group below sets one field.
         */

        // 间隔大小（px）
        public Builder size(int px) {
            size = px;
            return this;
        }

        public Builder setSize(int px) {
            return size(px);
        }

        public Builder dividerSize(int px) {
            return size(px);
        }

        public Builder setDividerSize(int px) {
            return size(px);
        }

        public Builder height(int px) {
            return size(px);
        }

        public Builder setHeight(int px) {
            return size(px);
        }

        public Builder setDividerHeight(int px) {
            return size(px);
        }

        public Builder thickness(int px) {
            return size(px);
        }

        public Builder setWidth(int px) {
            return size(px);
        }

        public Builder setDividerWidth(int px) {
            return size(px);
        }

        public Builder spacing(int px) {
            return size(px);
        }

        public Builder setSpacing(int px) {
            return size(px);
        }

        public Builder setSpace(int px) {
            return size(px);
        }

        // 网格间距（px）
        public Builder setHorizontalSpacing(int px) {
            horizontalSpacing = px;
            return this;
        }

        public Builder setHorizontal(int px) {
            return setHorizontalSpacing(px);
        }

        public Builder setVerticalSpacing(int px) {
            verticalSpacing = px;
            return this;
        }

        public Builder setVertical(int px) {
            return setVerticalSpacing(px);
        }

        // 分割线颜色
        public Builder setDividerColor(int color) {
            this.color = color;
            return this;
        }

        public Builder setColorRes(int colorRes) {
            return setDividerColor(ContextCompat.getColor(context, colorRes));
        }

        /**
         * Callers pass either a colour resource id or a colour value here.
         */
        public Builder color(int colorOrRes) {
            // App resource ids carry package id 0x7f in their top byte, so such values are tried
            // as a colour resource first; if the lookup throws NotFoundException, the value is
            // used as a colour.
            if ((colorOrRes >>> 24) == 0x7f) {
                try {
                    return setColorRes(colorOrRes);
                } catch (Resources.NotFoundException e) {
                    // a colour value with alpha 0x7f
                }
            }
            return setDividerColor(colorOrRes);
        }

        public Builder setColor(int colorOrRes) {
            return color(colorOrRes);
        }

        // 首项之前
        public Builder showFirstDivider(boolean show) {
            showFirst = show;
            return this;
        }

        public Builder showFirst(boolean show) {
            return showFirstDivider(show);
        }

        public Builder showTop(boolean show) {
            return showFirstDivider(show);
        }

        public Builder showTopDivider(boolean show) {
            return showFirstDivider(show);
        }

        public Builder includeFirst(boolean show) {
            return showFirstDivider(show);
        }

        public Builder setIncludeFirst(boolean show) {
            return showFirstDivider(show);
        }

        public Builder setStartOffset(boolean show) {
            return showFirstDivider(show);
        }

        // 末项之后
        public Builder showLastDivider(boolean show) {
            showLast = show;
            return this;
        }

        public Builder showLast(boolean show) {
            return showLastDivider(show);
        }

        public Builder showBottomDivider(boolean show) {
            return showLastDivider(show);
        }

        public Builder setShowLastDivider(boolean show) {
            return showLastDivider(show);
        }

        public Builder setDrawLastDivider(boolean show) {
            return showLastDivider(show);
        }

        public Builder includeLast(boolean show) {
            return showLastDivider(show);
        }

        public Builder setIncludeLast(boolean show) {
            return showLastDivider(show);
        }

        // 左右两侧（网格为外边缘）
        public Builder showSideDivider(boolean show) {
            showSide = show;
            return this;
        }

        public Builder includeEdge(boolean show) {
            return showSideDivider(show);
        }

        /**
         * Sets showSide, which spaces both left and right in lists, or the outer edges in grids.
         */
        public Builder showLeft(boolean show) {
            return showSideDivider(show);
        }

        // 项与项之间
        public Builder showInnerDivider(boolean show) {
            showInner = show;
            return this;
        }

        /**
         * Toggles only the gaps between items; first and last keep their own settings.
         */
        public Builder setDrawEnabled(boolean show) {
            return showInnerDivider(show);
        }

        public Builder setSpaceEnabled(boolean show) {
            return showInnerDivider(show);
        }

        public Builder showHeaderDivider(boolean show) {
            showHeader = show;
            return this;
        }

        // 分割线左右缩进（px）
        public Builder marginStart(int px) {
            marginStart = px;
            return this;
        }

        public Builder leftOffset(int px) {
            return marginStart(px);
        }

        public Builder marginEnd(int px) {
            marginEnd = px;
            return this;
        }

        public Builder rightOffset(int px) {
            return marginEnd(px);
        }

        // 列表方向
        public Builder setHorizontal(boolean horizontal) {
            // Overloaded with setHorizontal(int), which sets grid column spacing instead; this
            // boolean form picks the offset orientation and turns drawing off.
            this.horizontal = horizontal;
            return this;
        }

        public Builder vertical(boolean vertical) {
            // Inverted: vertical(true) clears the horizontal flag.
            return setHorizontal(!vertical);
        }

        // 只给返回 true 的位置留间隔
        public Builder shouldDraw(PositionFilter filter) {
            // A later call replaces the earlier filter; it combines with hideIf, and a position
            // must pass both.
            drawFilter = filter;
            return this;
        }

        public Builder setDrawCondition(PositionFilter filter) {
            return shouldDraw(filter);
        }

        public Builder setDividerFilter(PositionFilter filter) {
            return shouldDraw(filter);
        }

        public Builder setDecorationFilter(PositionFilter filter) {
            return shouldDraw(filter);
        }

        public Builder filter(PositionFilter filter) {
            return shouldDraw(filter);
        }

        // 返回 true 的位置不留间隔
        public Builder hideIf(PositionFilter filter) {
            // Checked after drawFilter; a null filter hides nothing.
            hideFilter = filter;
            return this;
        }

        public Builder positionFilter(PositionFilter filter) {
            return hideIf(filter);
        }
    }
}
