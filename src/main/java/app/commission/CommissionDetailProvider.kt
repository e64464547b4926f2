/*
 * Renders one commission detail row in a node-based list and, on a child click, opens the withdraw
 * item screen for that row. convert fills the name, description and formatted amount from the
 * CommissionDetailItem. onChildClick finds the parent node of the clicked position, treats it as a
 * WithdrawRecordItem, and passes that record's id together with the row's commission type id.
 */
package app.commission

import android.view.View
import com.chad.library.adapter.base.entity.node.BaseNode
import app.glide.formatMoney
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.partner.activity.ComWithdrawItemActivity
import cn.renravex.szjob.ui.partner.bean.CommissionDetailItem
import cn.renravex.szjob.ui.partner.bean.WithdrawRecordItem
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CommissionDetailProvider : BaseNodeProvider() {
    /**
     * View type 2 is how the node adapter picks this provider for a node, so it must not collide
     * with other providers on the same adapter.
     */
    override val itemViewType: Int
        get() = 2

    override val layoutId: Int
        get() = R.layout.withdraw_order_detail_item

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // Unchecked cast: a node routed here that is not a CommissionDetailItem throws
        // ClassCastException.
        val commission_detail_item = item as CommissionDetailItem
        helper.setText(R.id.tv_name, commission_detail_item.getCommissionTypeName())
                .setText(R.id.tv_desc, commission_detail_item.getDescription())
                .setText(
                        R.id.tv_amount,
                        formatMoney(commission_detail_item.getMoney())
                )
    }

    override fun onChildClick(
            helper: BaseViewHolder,
            view: View,
            data: BaseNode,
            position: Int,
    ) {
        // With no attached adapter the parent cannot be found, so the click does nothing.
        val adapter = getAdapter()
        if (adapter != null) {
            // 取当前明细所属的提现记录
            val withdraw_record_item =
                    adapter.getItem(adapter.findParentNode(position)) as WithdrawRecordItem?
            val commission_detail_item = data as CommissionDetailItem
            // If the parent item is null, a null record id is passed along.
            ComWithdrawItemActivity.start(
                    context,
                    withdraw_record_item?.id,
                    commission_detail_item.getCommissionTypeId(),
                    2,
                    0
            )
        }
    }
}
