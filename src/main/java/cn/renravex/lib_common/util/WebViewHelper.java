/*
 * Keeps a page above the soft keyboard by resizing the activity's first content child whenever the
 * window's visible frame changes. The constructor registers resizeToVisibleArea as a global layout
 * listener, so it runs after every layout pass. lastUsableHeight remembers the last height acted
 * on, so later passes with the same frame do nothing.
 */
package cn.renravex.lib_common.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 网页页面的软键盘适配：键盘弹出时把页面内容缩到可见区域，网页里的输入框不被键盘挡住
 */
public class WebViewHelper {

    public final View contentChild;
    /**
     * 全屏页面（内容从屏幕顶端开始）按可见区域底部计算高度，否则按可见区域的高度
     */
    public final boolean fullScreen;
    public int lastUsableHeight;

    public WebViewHelper(Activity activity, boolean fullScreen) {
        this.fullScreen = fullScreen;
        FrameLayout content = activity.findViewById(android.R.id.content);
        contentChild = content.getChildAt(0);
        if (contentChild != null) {
            // The listener is registered only when the content view has a child; otherwise nothing
            // is resized.
            contentChild.getViewTreeObserver().addOnGlobalLayoutListener(this::resizeToVisibleArea);
        }
    }

    public void resizeToVisibleArea() {
        Rect visible = new Rect();
        contentChild.getWindowVisibleDisplayFrame(visible);
        int usableHeight = fullScreen ? visible.bottom : visible.height();
        // Skipping an unchanged height also stops the layout that requestLayout triggers from
        // resizing the view again.
        if (usableHeight <= 0 || usableHeight == lastUsableHeight) {
            return;
        }
        lastUsableHeight = usableHeight;
        // With a 2000 px root, a usable height of 1200 leaves 800, which is more than 500, so the
        // child becomes 1200 px tall; 1950 leaves 50, so it goes back to MATCH_PARENT.
        int fullHeight = contentChild.getRootView().getHeight();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) contentChild.getLayoutParams();
        // A difference of more than a quarter of the screen means the keyboard is up.
        if (fullHeight - usableHeight > fullHeight / 4) {
            params.height = usableHeight;
        } else {
            params.height = FrameLayout.LayoutParams.MATCH_PARENT;
        }
        contentChild.requestLayout();
    }
}
