/*
 * Horizontal, non-reversed LinearLayoutManager whose smoothScrollToPosition builds a new scroller
 * on each call. The scroller's time per pixel is derived from screen density, so it covers a given
 * physical distance at a steady speed.
 */
package cn.renravex.szjob.widget;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 支持指定滚动速度的线性布局管理器
 */

public class SmoothScrollLayoutManager extends LinearLayoutManager {
    public SmoothScrollLayoutManager(Context context) {
        super(context, HORIZONTAL, false);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                       final int position) {
        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            // 这里可以改成你想设置的速度
            private static final float SPEED = 30f;

            @Override
            public int getVerticalSnapPreference() {
                // 返回可以理解为滚到屏幕顶部还是底部等等
                return SNAP_TO_START;
            }

            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Milliseconds per pixel is 30 divided by density dpi. At 480 dpi that is 0.0625
                // ms, so 1,600 pixels take about 100 ms; the same physical distance takes about
                // the same time on any density.
                return SPEED / displayMetrics.densityDpi;
            }
        };

        // The target must be set before startSmoothScroll hands the scroller to the RecyclerView.
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
