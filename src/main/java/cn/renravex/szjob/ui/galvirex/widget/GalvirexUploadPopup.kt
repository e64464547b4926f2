/*
 * Centered popup with two image choices, camera and picture upload. Each choice is backed by a
 * callback whose Boolean result decides whether the popup closes. The companion's show builds the
 * popup and hands it to showConfigured to display it.
 */
package cn.renravex.szjob.ui.galvirex.widget

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import cn.renravex.szjob.R
import cn.renravex.szjob.ext.showConfigured
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class GalvirexUploadPopup(
    context: Context,
    private val onCameraClick: () -> Boolean,
    private val onUploadClick: () -> Boolean
) : CenterPopupView(context) {

    /**
     * JvmStatic lets Java callers write GalvirexUploadPopup.show(...) without going through
     * Companion.
     */
    companion object {
        @JvmStatic
        fun show(
            context: Context,
            onCameraClick: () -> Boolean,
            onUploadClick: () -> Boolean
        ) {
            // A new popup is built on every call, so nothing carries over between displays.
            showConfigured(
                GalvirexUploadPopup(context, onCameraClick, onUploadClick)
            )
        }
    }

    override fun getImplLayoutId() = R.layout.galvirex_upload_popup

    override fun onCreate() {
        super.onCreate()

        // 回调返回 true 时关闭弹窗
        findViewById<ImageView>(R.id.ivWatermarkCamera).setOnClickListener {
            // On false the popup stays open, and both options remain usable.
            if (onCameraClick.invoke()) {
                dismiss()
            }
        }
        findViewById<ImageView>(R.id.ivUploadPic).setOnClickListener {
            if (onUploadClick.invoke()) {
                dismiss()
            }
        }
    }
}
