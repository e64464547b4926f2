// Stand-in for the unserved XPopup library: a popup placed just below the builder's atView
// (offsetY further down), at its left edge or centred on it.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams contentLayoutParams() {
        return attachedBelow(this, popupInfo);
    }

    static FrameLayout.LayoutParams attachedBelow(BasePopupView popup, PopupInfo info) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size(popup.getPopupWidth()),
                size(popup.getPopupHeight()), Gravity.TOP | Gravity.START);
        View atView = info.atView;
        if (atView != null) {
            int[] location = new int[2];
            atView.getLocationInWindow(location);
            lp.topMargin = location[1] + atView.getHeight() + info.offsetY;
            if (info.isCenterHorizontal) {
                lp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            } else {
                lp.leftMargin = location[0];
            }
        }
        return lp;
    }
}
