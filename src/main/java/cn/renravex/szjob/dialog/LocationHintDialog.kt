/*
 * Shows a bottom popup with a location hint at most once per stored flag. show reads a persisted
 * boolean, builds a popup that back press and outside touches cannot close and that is destroyed
 * on dismiss, then records the flag. Tapping OK dismisses it.
 */
package cn.renravex.szjob.dialog

import android.content.Context
import android.view.View
import android.widget.Button
import com.lxj.xpopup.interfaces.SimpleCallback
import cn.renravex.lib_common.util.MmkvUtil
import cn.renravex.szjob.R
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.XPopup

/**
 * The constructor is private, so instances are only created through show.
 */
class LocationHintDialog private constructor(context: Context) : BottomPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        findViewById<Button>(R.id.btn_ok).setOnClickListener { onOkClicked(this, it) }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.location_hint_dialog_layout
    }

    companion object {
        private const val SAVE_KEY = "location_hint_showed"

        private fun onOkClicked(dialog: LocationHintDialog, view: View) {
            dialog.dismiss()
        }

        // Shown only once: the flag is stored after the first display
        @JvmStatic
        fun show(context: Context, callback: SimpleCallback? = null) {
            // A missing key reads as false, so the first call goes on to build the popup.
            if (MmkvUtil.getInstance().getBooleanWithDefault(SAVE_KEY, false)) return
            XPopup.Builder(context)
                .setPopupCallback(callback)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(LocationHintDialog(context))
                .show()
            // The flag is written as soon as show() is requested, not when OK is tapped, so later
            // calls return early even if the user never pressed OK.
            MmkvUtil.getInstance().putBoolean(SAVE_KEY, true)
        }
    }
}
