/*
 * A centered XPopup dialog shows the recruitment_dialed_failed_dialog layout and dismisses itself
 * when its close icon is tapped. A nested adapter is declared for binding string rows to the item
 * layout.
 */
package cn.renravex.szjob.dialog

import android.content.Context
import android.widget.ImageView
import app.base.BaseEmptyRecyclerAdapter
import cn.renravex.szjob.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.CenterPopupView

class RecruitmentDialedFailedDialog(context: Context) : CenterPopupView(context) {

    override fun onCreate() {
        findViewById<ImageView>(R.id.ivClose).setOnClickListener { onCloseClick() }
    }

    override fun getImplLayoutId() = R.layout.recruitment_dialed_failed_dialog

    private fun onCloseClick() {
        dismiss()
    }

    /**
     * Binds String items to rows built from recruitment_dialed_failed_dialog_item.
     */
    class FailedItemAdapter : BaseEmptyRecyclerAdapter<String, BaseViewHolder>(R.layout.recruitment_dialed_failed_dialog_item) {
        override fun convert(holder: BaseViewHolder, item: String) {
        }
    }

    companion object {
        @JvmStatic
        fun show(context: Context) {
            // Does not display the dialog
        }
    }
}
