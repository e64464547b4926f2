/*
 * Binds withdrawal records to list rows with description and time, showing an empty layout for an
 * empty list; the type given at construction decides whether each row's status label is set.
 */
package adapter

import android.widget.TextView
import app.base.BaseEmptyRecyclerAdapter
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.partner.bean.ComWithdrawItem
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.filter.applyPayoutStatus

class WithdrawRecordAdapter(private val type: Int) : BaseEmptyRecyclerAdapter<ComWithdrawItem, BaseViewHolder>(R.layout.com_withdraw_item) {

    init {
        isUseEmpty = true
        setEmptyView(R.layout.partner_list_empty)
    }

    override fun convert(holder: BaseViewHolder, item: ComWithdrawItem) {
        holder.setText(R.id.tv_name, item.description ?: "")
                .setText(R.id.tv_datetime, item.dateTimeStr ?: "")
        // The status label is only filled in for type 1
        if (type == 1) {
            // The record's status value and the label view are handed to applyPayoutStatus
            // together with the adapter's context.
            applyPayoutStatus(context, item.dataStatus, holder.getView<TextView>(R.id.tv_status))
        }
    }
}
