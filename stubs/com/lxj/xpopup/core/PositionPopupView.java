// Stand-in for the unserved XPopup library: a popup at a given place; placed like an attached popup.
package com.lxj.xpopup.core;

import android.content.Context;
import android.widget.FrameLayout;

public class PositionPopupView extends BasePopupView {
    public PositionPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams contentLayoutParams() {
        // XPopup places a position popup by its offsets alone, not under atView as here.
        return AttachPopupView.attachedBelow(this, popupInfo);
    }
}
