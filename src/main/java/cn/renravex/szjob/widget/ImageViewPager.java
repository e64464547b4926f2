/*
 * A plain ViewPager subclass with the two standard constructors, so it can be inflated from layout
 * XML and behaves exactly like ViewPager.
 */
package cn.renravex.szjob.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the full-screen picture viewer (image_pager_activity).
 */
public class ImageViewPager extends ViewPager {

    public ImageViewPager(Context context) {
        super(context);
    }

    public ImageViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
