// Stand-in for the unserved XPopup library: a popup whose content sits in the middle of the screen.
package com.lxj.xpopup.core;

import android.content.Context;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }

    /** As the library: a centre popup is at most four fifths of the screen's width. */
    @Override
    protected int getMaxWidth() {
        return (int) (screenWidth() * 0.8f);
    }
}
