// Stand-in for the unserved AndroidPicker (WheelPicker) library: the linked three-wheel layout of
// the address picker (the app only places it in a layout).
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Shows no wheels at all, unlike AndroidPicker's layout with its three linked wheels.
 */
public class LinkageWheelLayout extends LinearLayout {
    public LinkageWheelLayout(Context context) {
        super(context);
    }

    public LinkageWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
