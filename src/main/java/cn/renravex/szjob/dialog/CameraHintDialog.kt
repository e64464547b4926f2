/*
 * Shows a camera hint bottom sheet at most once; show checks a stored MMKV flag, shows the dialog
 * only while the flag is unset, then sets it.
 */
package cn.renravex.szjob.dialog

import android.content.Context
import android.view.View
import android.widget.Button
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback
import cn.renravex.lib_common.util.MmkvUtil
import cn.renravex.szjob.R
import com.lxj.xpopup.core.BottomPopupView

/**
 * The private constructor means instances come only from show.
 */
class CameraHintDialog private constructor(context: Context) : BottomPopupView(context) {
    override fun onCreate() {
        super.onCreate()

        findViewById<Button>(R.id.btn_ok).setOnClickListener(::onCloseClick)
    }


    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.camera_hint_dialog_layout
    }

    companion object {
        private const val SAVE_KEY = "camera_hint_showed"
        @JvmStatic
        fun show(context: Context, callback: SimpleCallback? = null) {
            if(isShown()){
                return
            }else{
                // Outside touches and the back key cannot close it, so the OK button is the only
                // way to dismiss it.
                val builder = XPopup.Builder(context).setPopupCallback(callback).isDestroyOnDismiss(true)
                builder.dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(CameraHintDialog(context))
                    .show()
                // The flag is saved when the dialog opens, not when OK is tapped, so an
                // interrupted hint still counts as shown.
                MmkvUtil.getInstance().putBoolean(SAVE_KEY, true)
            }
        }

        fun isShown(): Boolean {
            return MmkvUtil.getInstance().getBooleanWithDefault(SAVE_KEY, false)
        }
    }
}
