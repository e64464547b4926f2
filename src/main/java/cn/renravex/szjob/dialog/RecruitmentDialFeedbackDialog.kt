/*
 * Shows a feedback popup about a call, filled with the called person's profile, either at once or
 * after a delay. Both public entry points end in showFeedbackDialog, which builds the dialog,
 * hands it the data and shows it through XPopup; an outside touch closes it, a back press does
 * not. setData posts the view filling so it runs after the layout exists. The failed area and the
 * close icon only close the popup, while the success area closes it and then opens
 * RecruitmentDialedSuccessDialog.
 */
package cn.renravex.szjob.dialog

import android.content.Context
import android.os.Handler
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import cn.lannetix.lib.AnoLabelView
import cn.renravex.szjob.R
import cn.renravex.szjob.dialog.bean.DialedData
import com.lxj.xpopup.core.CenterPopupView
import app.glide.UrlUtils
import app.image.ImageLoader
import com.lxj.xpopup.XPopup

class RecruitmentDialFeedbackDialog(context: Context) : CenterPopupView(context) {
    private var data: DialedData? = null

    companion object {
        /**
         * 展示反馈弹窗
         * @param data 拨打的用户数据
         */
        @JvmStatic
        fun displayDialog(context: Context, data: DialedData) {
            displayDialogWithDelay(context, data, null)
        }

        /**
         * 展示反馈弹窗（延时）
         * @param data 拨打的用户数据
         * @param delay 延时时长
         */
        @JvmStatic
        fun displayDialogWithDelay(context: Context, data: DialedData, delay: Long? = null) {
            // The no-argument Handler uses the calling thread's Looper, so the caller must be on a
            // thread with one, such as the main thread; a null delay becomes 0, which still defers
            // the show to a later pass of the message loop.
            Handler()
                .postDelayed({ showFeedbackDialog(context, data) }, delay ?: 0)
        }

        private fun showFeedbackDialog(context: Context, data: DialedData) {
            val dialog = RecruitmentDialFeedbackDialog(context)
                .apply {
                    setData(data)
                }
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(true)
                .isDestroyOnDismiss(true)
                .asCustom(dialog)
                .show()
        }
    }

    override fun onCreate() {
        findViewById<ImageView>(R.id.ivClose)
            .setOnClickListener { dismiss() }
        findViewById<FrameLayout>(R.id.flFailed)
            .setOnClickListener { dismiss() }
        findViewById<FrameLayout>(R.id.flSuccess)
            .setOnClickListener {
                dismiss()
                // Dismisses first, then opens the success popup with this dialog's context.
                RecruitmentDialedSuccessDialog.show(context)
            }
    }

    fun setData(data: DialedData) {
        this.data = data
        // Posted so that setDataInner's findViewById calls run once the popup layout has been
        // inflated, not when setData is called right after construction.
        post {
            setDataInner(data)
        }
    }

    private fun setDataInner(data: DialedData) {
        with(data) {
            findViewById<ImageView>(R.id.ivAvatar).apply {
                ImageLoader.getInstance().loadCircled(
                    context,
                    UrlUtils.getImageUrl(avatar),
                    R.drawable.ic_person_avatar_default,
                    this
                )
            }
            findViewById<TextView>(R.id.tvName).apply {
                text = name
            }
            findViewById<TextView>(R.id.tvProfile).apply {
                // Gender and nation are joined with one space, for example "A" and "B" give "A B".
                text = listOf(gender, nation).joinToString(" ")
            }

            findViewById<TextView>(R.id.tvDesc).apply {
                // A null or empty description hides the view, so no blank gap is left.
                if (description.isNullOrEmpty()) {
                    visibility = GONE
                } else {
                    visibility = VISIBLE
                    text = description
                }
            }

            findViewById<AnoLabelView>(R.id.labelWorkType).apply {
                // The work-type label is hidden the same way when the list is null or empty.
                if (workTypeNames.isNullOrEmpty()) {
                    visibility = GONE
                } else {
                    visibility = VISIBLE
                    setData(workTypeNames)
                }
            }

            findViewById<TextView>(R.id.tvLocation).apply {
                text = location
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.recruitment_dial_feedback_dialog
    }
}
