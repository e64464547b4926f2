// Stand-in for the unserved XPopup library: where a drawer or attached popup is placed.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    /**
     * Only Left and Bottom here; XPopup's enum also has Right and Top.
     */
    Left, Bottom
}
