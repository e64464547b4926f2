// Stand-in for the unserved XPopup library: a popup that fills the screen height at one side
// (the left unless the builder's popupPosition says otherwise).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

public class DrawerPopupView extends BasePopupView {
    public DrawerPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams contentLayoutParams() {
        int gravity = popupInfo.popupPosition == null || popupInfo.popupPosition == PopupPosition.Left
                ? Gravity.START : Gravity.END;
        return new FrameLayout.LayoutParams(size(getPopupWidth()), ViewGroup.LayoutParams.MATCH_PARENT, gravity);
    }
}
