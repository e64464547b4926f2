/*
 * Centred popup that shows one of two success images depending on identity. It has no show helper,
 * so the caller builds it and passes identity in. onCreate picks the image after the layout is
 * inflated and wires the close icon to dismiss the popup.
 */
package cn.renravex.szjob.ui.realnameauth.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import cn.renravex.szjob.R
import com.lxj.xpopup.core.CenterPopupView
import com.share_pay.sdklib.R.id as ViewIds

/**
 * Lint's ViewConstructor check is suppressed because the only constructor takes identity, so this
 * view has to be built in code rather than inflated from XML.
 */
@SuppressLint("ViewConstructor")
class RealNameAuthSuccessDialog(context: Context, private val identity: Int) :
    CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.realname_auth_person_success_dialog

    override fun onCreate() {
        super.onCreate()
        // The background view comes from the app's R, while the close icon below uses the sdklib
        // ids.
        val photoView = findViewById<ImageView>(R.id.iv_bg)
        // identity 0 shows the personal result, anything else the company one
        if (identity == 0) {
            photoView.setImageResource(R.drawable.bg_realname_auth_person_success)
        } else {
            photoView.setImageResource(R.drawable.bg_realname_auth_company_success)
        }
        findViewById<ImageView>(ViewIds.iv_close).setOnClickListener {
            onCloseClick(it)
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }
}
