// Stand-in for the unserved XPopup library: a popup whose content spans the bottom of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams contentLayoutParams() {
        // Ignores enableDrag; XPopup's bottom popup can be dragged down to close.
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size(getPopupHeight()), Gravity.BOTTOM);
    }
}
