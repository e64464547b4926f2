// Stand-in for the unserved GroupedRecyclerViewAdapter library: the frame that holds a grouped
// list (the app only places it in a layout); it shows its child list as a plain frame.
package com.donkingliang.groupedadapter.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Unlike the library's layout, no header stays pinned on scroll.
 */
public class StickyHeaderLayout extends FrameLayout {
    public StickyHeaderLayout(Context context) {
        super(context);
    }

    public StickyHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
