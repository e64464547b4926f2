/*
 * Shows a popup through the XPopup builder. configurePopup and showPopup add outside-touch
 * dismissal, a shadow and destroy-on-dismiss. strictShow adds only destroy-on-dismiss.
 */
@file:JvmName("PopupExtKt")

package cn.renravex.szjob.ext

import com.lxj.xpopup.core.BasePopupView
import app.dialog.KeyboardUtils
import com.lxj.xpopup.XPopup

fun BasePopupView.configurePopup(action: XPopup.Builder.() -> XPopup.Builder) {
    val builder = XPopup.Builder(context)
            .dismissOnTouchOutside(true)
            .hasShadowBg(true)
            .isDestroyOnDismiss(true)
    // The action runs after the defaults, so it can override them. Its returned builder is
    // ignored.
    action(builder)
    builder.asCustom(this).show()
}

/**
 * When a builder is passed, these three defaults override its settings.
 */
@JvmOverloads
fun BasePopupView.showPopup(builder: XPopup.Builder? = null) {
    (builder ?: XPopup.Builder(context)).dismissOnTouchOutside(true)
            .hasShadowBg(true)
            .isDestroyOnDismiss(true)
            .asCustom(this).show()
}

fun BasePopupView.hideSoftKeyboard() {
    KeyboardUtils.hideSoftInput(context)
}

/**
 * Does the same as hideSoftKeyboard.
 */
fun BasePopupView.hideKeyboard() {
    KeyboardUtils.hideSoftInput(context)
}

/**
 * 只按 action 的配置显示弹窗（不加点外部关闭、阴影等默认项），关闭后销毁
 */
fun BasePopupView.strictShow(action: XPopup.Builder.() -> XPopup.Builder) {
    val builder = XPopup.Builder(context).isDestroyOnDismiss(true)
    action(builder)
    builder.asCustom(this).show()
}
