/*
 * A shared, stateless builder function that keeps popups from being destroyed when they are
 * dismissed.
 */
package cn.renravex.szjob.ui.camera.activity

import com.lxj.xpopup.XPopup

internal object DestroyOnDismissOff : (XPopup.Builder) -> XPopup.Builder {
    override fun invoke(builder: XPopup.Builder): XPopup.Builder =
        builder.isDestroyOnDismiss(false)
}
