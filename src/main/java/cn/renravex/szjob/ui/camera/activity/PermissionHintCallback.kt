/*
 * Callback for the permission hint popup that stores a flag when it shows and tells the activity
 * when it closes.
 */
package cn.renravex.szjob.ui.camera.activity

import cn.renravex.lib_common.util.MmkvUtil
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

class PermissionHintCallback(
    private val mmkvUtil: MmkvUtil,
    private val key: String,
    private val activity: CameraActivity,
) : SimpleCallback() {
    /**
     * Stores true under the given key as soon as the popup appears, before the user responds.
     */
    override fun onShow(popupView: BasePopupView?) {
        mmkvUtil.putBoolean(
            key,
            true
        )
    }

    /**
     * Runs on every dismissal, whatever way the popup was closed.
     */
    override fun onDismiss(popupView: BasePopupView?) {
        CameraActivity.dismissPermissionHint(
            activity
        )
    }
}
