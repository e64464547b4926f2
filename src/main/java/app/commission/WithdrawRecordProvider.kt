/*
 * Renders one withdrawal record row in a node-tree list and toggles its child rows on click.
 * convert fills in the amount, time, order number and status, and onClick asks the owning node
 * adapter to expand or collapse the row at that position.
 */
package app.commission

import android.view.View
import android.widget.CheckedTextView
import android.widget.TextView
import app.filter.applyWithdrawStatus
import app.glide.formatMoney
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.partner.bean.WithdrawRecordItem
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 一条提现单；点击展开或收起这次提现包含的佣金明细
 */
class WithdrawRecordProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.withdraw_order_num_item

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // Any node that reaches this provider and is not a WithdrawRecordItem throws
        // ClassCastException.
        val record = item as WithdrawRecordItem
        // The arrow's checked state mirrors isExpanded.
        helper.getView<CheckedTextView>(R.id.ctv_expand).isChecked = record.isExpanded
        helper.setText(R.id.tv_amount, formatMoney(record.money))
            .setText(R.id.tv_datetime, record.dateTimeStr ?: "")
            .setText(R.id.tv_order_no, record.orderNo ?: "")
        applyWithdrawStatus(context, record.dataStatus, helper.getView<TextView>(R.id.tv_status))
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        // Before the provider is attached the adapter is null, and the call is skipped.
        getAdapter()?.expandOrCollapse(position)
    }
}
