// Stand-in for the unserved XPopup library: a full-width popup that drops down below the builder's
// atView (offsetY further down).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams contentLayoutParams() {
        // The shade here covers the whole window, above atView too; XPopup's part-shadow popup
        // shades only the area below atView.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                size(getPopupHeight()), Gravity.TOP);
        View atView = popupInfo.atView;
        if (atView != null) {
            int[] location = new int[2];
            atView.getLocationInWindow(location);
            lp.topMargin = location[1] + atView.getHeight() + popupInfo.offsetY;
        }
        return lp;
    }
}
