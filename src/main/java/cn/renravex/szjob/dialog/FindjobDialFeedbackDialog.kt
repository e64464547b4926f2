/*
 * Shows a centered popup after a call with the callee's details from a DialedData record, then
 * lets the user report the call as failed or successful. Callers use show or showDelayed, which
 * post to a Handler and then run showNow. showNow builds the dialog, passes the record through
 * setData, and hands the dialog to XPopup. setData keeps the record and defers view binding with
 * post. Close only dismisses, while the failed and success buttons dismiss this popup and then
 * open the matching follow-up popup.
 */
package cn.renravex.szjob.dialog

import android.content.Context
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.glide.UrlUtils
import app.image.ImageLoader
import cn.lannetix.lib.AnoLabelView
import cn.renravex.szjob.R
import cn.renravex.szjob.dialog.bean.DialedData
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.XPopup

/**
 * 打电话反馈弹窗
 *
 */
class FindjobDialFeedbackDialog(context: Context) : CenterPopupView(context) {
    /**
     * Binding uses the argument given to setData. This field is read only by onSuccessClicked, to
     * check whether setData ran.
     */
    private var data: DialedData? = null
    override fun getImplLayoutId(): Int {
        return R.layout.findjob_dial_feedback_dialog
    }

    override fun onCreate() {
        findViewById<ImageView>(R.id.ivClose).setOnClickListener(this::onCloseClicked)
        findViewById<FrameLayout>(R.id.flFailed).setOnClickListener(this::onFailedClicked)
        findViewById<FrameLayout>(R.id.flSuccess).setOnClickListener(this::onSuccessClicked)
    }

    private fun onCloseClicked(@Suppress("UNUSED_PARAMETER") v: View) {
        dismiss()
    }

    private fun onFailedClicked(@Suppress("UNUSED_PARAMETER") v: View) {
        dismiss()
        FindjobDialedFailedDialog.show(context)
    }

    private fun onSuccessClicked(@Suppress("UNUSED_PARAMETER") v: View) {
        dismiss()
        // The success popup opens only when setData has stored a record, and it is given none of
        // the record's fields.
        data?.let {
            FindjobDialedSuccessDialog.show(context)
        }
    }

    private fun setDataInner(data: DialedData) {
        findViewById<ImageView>(R.id.ivAvatar).apply {
            ImageLoader.getInstance().loadCircled(
                context, UrlUtils.toCdnImageUrl(data.avatar),
                R.drawable.ic_person_avatar_default, this
            )
        }

        findViewById<TextView>(R.id.tvName).text = data.name

        findViewById<TextView>(R.id.tvProfile).apply {
            // Gender and nation are joined with one space between them, so "A" and "B" gives "A
            // B".
            text = listOf(data.gender, data.nation).joinToString(" ")
        }

        findViewById<TextView>(R.id.tvDesc).apply {
            // A null or empty description hides the row with GONE, so it takes no space in the
            // layout.
            if (data.description.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                text = data.description
            }
        }

        findViewById<AnoLabelView>(R.id.labelWorkType).apply {
            // The label view is given the names list only when it has at least one entry;
            // otherwise it is hidden.
            if (data.workTypeNames.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                setData(data.workTypeNames)
            }
        }

        findViewById<TextView>(R.id.tvLocation).text = data.location
    }

    fun setData(data: DialedData) {
        this.data = data
        // showNow calls setData before show, so post runs the binding on a later pass of the main
        // looper.
        post {
            setDataInner(data)
        }
    }

    companion object {
        @JvmStatic
        fun show(context: Context, data: DialedData) {
            showDelayed(context, data, null)
        }

        @JvmStatic
        fun showDelayed(context: Context, data: DialedData, delayMs: Long? = null) {
            // The no-argument Handler binds to the calling thread's Looper, so callers must be on
            // a thread that has one. A null delay becomes 0, which still posts instead of showing
            // inline.
            Handler().postDelayed({
                showNow(context, data)
            }, delayMs ?: 0)
        }

        private fun showNow(context: Context, data: DialedData) {
            val it = FindjobDialFeedbackDialog(context)
            it.setData(data)
            XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .asCustom(it)
                .show()
        }
    }
}
