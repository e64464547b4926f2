/*
 * Callback fired with a popup and the phone number it acted on.
 */
package app.member.verify

import com.lxj.xpopup.core.BasePopupView

interface PopupPhoneActionListener {
    fun onPhoneAction(popupView: BasePopupView,phone:String)
}
