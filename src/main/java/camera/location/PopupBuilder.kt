package camera.location

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.XPopup

/**
 * Applies the shared flags and the view, then calls show(); it runs after any caller settings, so
 * these flags override them.
 */
private fun applyDefaults(view: BasePopupView, builder: XPopup.Builder) {
    builder
        .dismissOnTouchOutside(true)
        .hasShadowBg(true)
        .isDestroyOnDismiss(true)
        .asCustom(view)
        .show()
}

/**
 * Caller settings are applied first, then the defaults.
 */
internal fun BasePopupView.configurePopup(action: XPopup.Builder.() -> Unit) {
    val builder = XPopup.Builder(context)
    builder.action()
    applyDefaults(this, builder)
}

@JvmOverloads
internal fun BasePopupView.show(builder: XPopup.Builder? = null) {
    // Without a builder a fresh one from the view's context is used.
    val target = builder ?: XPopup.Builder(context)
    applyDefaults(this, target)
}
