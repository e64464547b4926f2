/*
 * Shows a centred XPopup notice about a company submission. show builds a new dialog on each call
 * with outside-touch and back-press dismissal turned off, so the close icon wired in onCreate is
 * the only shown way out. isDestroyOnDismiss releases the popup once it closes.
 */
package cn.renravex.szjob.ui.realnameauth.widget

import android.content.Context
import android.view.View
import android.widget.ImageView
import cn.renravex.szjob.R
import com.lxj.xpopup.core.CenterPopupView
import com.share_pay.sdklib.R.id as ViewIds
import com.lxj.xpopup.XPopup

class CompanySubmitDialog(context: Context) : CenterPopupView(context) {
    companion object {
        @JvmStatic
        fun show(context: Context) {
            XPopup.Builder(context).dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .asCustom(CompanySubmitDialog(context))
                .show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_company_submit
    }

    override fun onCreate() {
        super.onCreate()
        // The close icon's id comes from the sdklib R class, not the app's.
        findViewById<ImageView>(ViewIds.iv_close).setOnClickListener { onCloseClick(it) }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }
}
