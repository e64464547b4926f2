/*
 * Makes an image view draggable by finger within an optional rectangle, moving it through
 * translation rather than through layout. During ACTION_MOVE the finger's offset from the down
 * point is added to the current translation and clamped to bounds. On ACTION_UP after a drag, the
 * view snaps horizontally to whichever half of its parent holds its centre. downX, downY and
 * dragging carry state between the touch events, and a gesture that never counts as a drag falls
 * through to the default handling.
 */
package cn.renravex.szjob.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可以拖拽的签到功能
 */
public class HomeSignInView extends AppCompatImageView {
    /**
     * 拖拽不能超出的边界
     */
    public Rect bounds;

    /**
     * Touch position at ACTION_DOWN in this view's own coordinates, used as the reference point
     * for each move.
     */
    public int downX = 0;
    public int downY = 0;
    /**
     * Set once a move passes the 2 px threshold; ACTION_UP checks it to tell a drag from a plain
     * tap and then resets it.
     */
    public boolean dragging = false;

    public HomeSignInView(Context context) {
        super(context);
    }

    public HomeSignInView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeSignInView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private int getMarginLeft() {
        int marginLeft = 0;
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (layoutParams == null) {
            return marginLeft;
        }
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            marginLeft = ((ViewGroup.MarginLayoutParams) layoutParams).rightMargin;
        }
        return marginLeft;
    }

    private int getMarginRight() {
        int marginRight = 0;
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (layoutParams == null) {
            return marginRight;
        }
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            marginRight = ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin;
        }
        return marginRight;
    }

    /**
     * 设置拖拽边界
     */
    public void setBounds(int left, int top, int right, int bottom) {
        // Created lazily, so the drag is unconstrained until setBounds is called; the values are
        // compared with getLeft, getTop, getRight and getBottom, so they are in the parent's
        // layout coordinates.
        if (bounds == null) {
            bounds = new Rect();
        }
        bounds.set(left, top, right, bottom);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Event coordinates are local to the view and already reflect its translation, so
                // the delta computed on move is relative to where the view currently sits.
                downX = (int) event.getX();
                downY = (int) event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                int curX = (int) event.getX();
                int curY = (int) event.getY();
                int deltaX = curX - downX;
                int deltaY = curY - downY;
                // Movement of under 2 px on both axes is ignored.
                if (Math.abs(deltaX) < 2 && Math.abs(deltaY) < 2) {
                    break;
                }

                // Adding the current translation turns the finger's offset into an absolute
                // translation: with translationX 10 and a move of 5 px to the right, layoutDeltaX
                // becomes 15.
                int layoutDeltaX = deltaX;
                int layoutDeltaY = deltaY;
                dragging = true;

                // 重新计算坐标点
                layoutDeltaX += getTranslationX();
                layoutDeltaY += getTranslationY();

                // 边界保护
                if (bounds != null) {
                    // left
                    if (layoutDeltaX + getLeft() < bounds.left) {
                        // Example: with getLeft 100 and bounds.left 0, a target translation of
                        // -120 would put the left edge at -20, so the translation is limited to
                        // -100.
                        layoutDeltaX = bounds.left - getLeft();
                    }
                    // top
                    if (layoutDeltaY + getTop() < bounds.top) {
                        layoutDeltaY = bounds.top - getTop();
                    }
                    // right
                    if (layoutDeltaX + getRight() > bounds.right) {
                        // Right and bottom are checked after left and top, so if the bounds are
                        // smaller than the view, the right and bottom limits win.
                        layoutDeltaX = bounds.right - getRight();
                    }
                    // bottom
                    if (layoutDeltaY + getBottom() > bounds.bottom) {
                        layoutDeltaY = bounds.bottom - getBottom();
                    }
                }

                setTranslationX(layoutDeltaX);
                setTranslationY(layoutDeltaY);
                break;
            case MotionEvent.ACTION_UP:
                // A tap without movement falls through to the default handling, so normal click
                // behaviour still applies.
                if (!dragging) {
                    break;
                }
                // 重置
                dragging = false;
                // 自动想左右移动停靠
                if (getParent() instanceof ViewGroup) {
                    ViewGroup parent = (ViewGroup) getParent();
                    int parentW = parent.getWidth();
                    // Example: a parent width of 1000 gives halfParentW 500; a 100 px wide view
                    // whose left edge sits at 420 has its centre at 470, so it snaps left.
                    int halfParentW = parentW / 2;
                    float layoutHalfW = getWidth() / 2f;
                    // auto move
                    float left = getLeft() + getTranslationX();
                    if (left + layoutHalfW <= halfParentW) {
                        // 向左停靠
                        int marginLeft = getMarginLeft();
                        // A translation of -getLeft plus the value from getMarginLeft places the
                        // view's left edge that far from the parent's left edge.
                        setTranslationX(-getLeft() + marginLeft);
                    } else {
                        // 向右停靠
                        int marginRight = getMarginRight();
                        // This translation puts the view's right edge at parent.getRight() less
                        // the value from getMarginRight.
                        setTranslationX(parent.getRight() - getLeft() - getWidth() - marginRight);
                    }
                }
                // Consuming the up event after a drag keeps it from also being handled as a click.
                return true;
        }
        return super.onTouchEvent(event);
    }
}
