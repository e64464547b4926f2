// Stand-in for the unserved XPopup library: popup animations (the stand-in shows popups without one).
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    /**
     * Only NoAnimation here; XPopup's enum also holds its scale, translate and other animations.
     */
    NoAnimation
}
