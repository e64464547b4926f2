/*
 * Centered hint popup whose confirm text only closes it, so no result reaches the caller.
 */
package cn.renravex.szjob.ui.camera.view

import android.content.Context
import android.widget.TextView
import cn.renravex.szjob.R
import com.lxj.xpopup.core.CenterPopupView

class CameraPermissionHintPopup(
    context: Context
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.camera_permission_hint_popup

    override fun onCreate() {
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener { dismiss() }
    }
}
