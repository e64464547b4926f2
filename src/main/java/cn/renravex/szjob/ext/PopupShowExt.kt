/*
 * Thin wrappers that forward to BasePopupView's own showPopup, hideSoftKeyboard and hideKeyboard.
 * The file-level JvmName makes them static methods of PopupShowExt for Java callers.
 */
@file:JvmName("PopupShowExt")

package cn.renravex.szjob.ext

import com.lxj.xpopup.core.BasePopupView

/**
 * Shows the popup with the app's popup defaults (see showPopup).
 */
fun BasePopupView.showWithBuilder() {
    showPopup()
}

/**
 * The extension above also compiles to a static showWithBuilder(BasePopupView), so this overload
 * needs another JVM name to avoid a clash.
 */
@JvmName("showPopupWithBuilder")
fun showWithBuilder(popup: BasePopupView) {
    popup.showPopup()
}

fun showConfigured(popup: BasePopupView) {
    popup.showPopup()
}

fun hideSoftKeyboard(popup: BasePopupView) {
    popup.hideSoftKeyboard()
}

fun hideKeyboard(popup: BasePopupView) {
    popup.hideKeyboard()
}
