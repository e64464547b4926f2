/*
 * Smooth scroller that aligns the target item's start with the list's start in both orientations,
 * so after scrolling the target sits at the top edge (or the left edge in a horizontal list).
 */
package cn.renravex.szjob.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * 平滑滚动到目标位置，并让目标条目停在列表顶部
 */
public class SnapFreeSmoothScroller extends LinearSmoothScroller {

    public SnapFreeSmoothScroller(Context context) {
        super(context);
    }

    @Override
    protected int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    protected int getHorizontalSnapPreference() {
        return SNAP_TO_START;
    }
}
