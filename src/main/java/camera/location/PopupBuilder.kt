package camera.location

import com.lxj.xpopup.core.BasePopupView
import wm.b_2.b_3

/**
 * Applies the shared flags and the view, then calls K(); it runs after any caller settings, so
 * these flags override them.
 */
private fun applyDefaults(view: BasePopupView, builder: b_3) {
    builder
        .M(true)
        .L(true)
        .Y(true)
        .r(view)
        .K()
}

/**
 * Caller settings are applied first, then the defaults.
 */
internal fun BasePopupView.configurePopup(action: b_3.() -> Unit) {
    val builder = b_3(context)
    builder.action()
    applyDefaults(this, builder)
}

@JvmOverloads
internal fun BasePopupView.show(builder: b_3? = null) {
    // Without a builder a fresh one from the view's context is used.
    val target = builder ?: b_3(context)
    applyDefaults(this, target)
}
