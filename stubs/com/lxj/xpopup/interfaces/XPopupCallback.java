// Stand-in for the unserved XPopup library: callback told when a popup shows and is dismissed.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Only show and dismiss here; XPopup's callback also has onCreated, beforeShow, beforeDismiss and
 * onBackPressed.
 */
public interface XPopupCallback {
    void onShow(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);
}
