/*
 * Shows a popup attached below a given view, offering an ignore action that only closes it and a
 * setup action that runs the caller's callback and then closes it. Its width is the screen width
 * minus 12dp on each side.
 */
package cn.renravex.szjob.ui.camera.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import cn.renravex.lib_common.util.ScreenUtils
import cn.renravex.szjob.R
import cn.renravex.szjob.ext.strictShow
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import kotlin.jvm.JvmStatic

@SuppressLint("ViewConstructor")
class CameraLocationPermissionPopup(
    context: Context,
    private val onSetupListener: () -> Unit
) : AttachPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.camera_location_permission_popup

    override fun onCreate() {
        findViewById<TextView>(R.id.tvIgnore).setOnClickListener { dismiss() }
        // The callback runs before dismiss, so it fires while the popup is still on screen.
        findViewById<TextView>(R.id.tvSetup).setOnClickListener { onSetupListener.invoke(); dismiss() }
    }

    override fun getPopupWidth(): Int {
        // For example, if dp2px(12) gives 36 on a 1080-pixel-wide screen, the width is 1080 - 72 =
        // 1008.
        return ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(12) * 2
    }

    companion object {
        @JvmStatic
        fun show(
            context: Context,
            atView: View,
            onSetupListener: () -> Unit
        ) {
            CameraLocationPermissionPopup(context, onSetupListener).strictShow {
                isRequestFocus(false)
                popupPosition(PopupPosition.Bottom)
                popupAnimation(PopupAnimation.NoAnimation)
                isCenterHorizontal(true)
                offsetY(ScreenUtils.dp2px(6))
                atView(atView)
                // The block ends with this, so the configured builder is what the lambda returns.
                this
            }
        }
    }
}
