/*
 * Shows a bottom sheet where the user types an appeal for a report; tapping submit passes the
 * report id and the trimmed text to a listener.
 */
package cn.renravex.szjob.dialog

import android.content.Context
import android.view.View
import android.widget.EditText
import cn.renravex.szjob.R
import com.lxj.xpopup.core.BottomPopupView

class AppealDialog(context: Context,
                   private val reportId: Long) : BottomPopupView(context) {
    private lateinit var etContent: EditText

    interface OnAppealSubmitListener {
        fun onSubmit(reportId: Long, content: String)
    }

    /**
     * While this is null, submit taps do nothing; the dialog never dismisses itself after
     * submitting, so the listener decides when to close it.
     */
    var onAppealSubmitListener: OnAppealSubmitListener? = null

    override fun onCreate() {
        super.onCreate()

        etContent = findViewById(R.id.et_content)
        findViewById<View>(R.id.iv_close).setOnClickListener(::onCloseClick)
        findViewById<View>(R.id.btn_submit).setOnClickListener(::onSubmitClick)
    }


    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onSubmitClick(view: View) {
        // Trimming turns whitespace-only input into an empty string.
        onAppealSubmitListener?.onSubmit(reportId, etContent.text.toString().trim())

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_appeal
    }

}
