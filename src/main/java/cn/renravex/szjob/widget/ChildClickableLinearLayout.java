/*
 * LinearLayout that can stop its children from receiving touches. While childClickable is false,
 * onInterceptTouchEvent returns true for every event, so the gesture is taken from the children
 * and delivered to this layout's own onTouchEvent. While it is true, children get touches as
 * usual.
 */
package cn.renravex.szjob.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class ChildClickableLinearLayout extends LinearLayout {

    /**
     * Defaults to true, so children receive touches until setChildClickable(false) is called.
     */
    public boolean childClickable = true;

    public ChildClickableLinearLayout(Context context) {
        super(context);
    }

    public ChildClickableLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ChildClickableLinearLayout(Context context, @Nullable AttributeSet attrs,
                                      int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Read for each event, so a change takes effect with the next touch event that reaches
        // this layout.
        return !childClickable;
    }

    public void setChildClickable(boolean childClickable) {
        this.childClickable = childClickable;
    }

}
