/*
 * Converts withdraw records into adapter tree nodes whose children are each record's commission
 * details, or none when null.
 */
package cn.renravex.szjob.ui.partner.bean

import com.chad.library.adapter.base.entity.node.BaseNode

fun Collection<WithdrawRecordItem>.convert2Node(): List<BaseNode> = if (this.isEmpty()) {
    emptyList()
} else this.mapTo(ArrayList<BaseNode>()) {
    val commissions = it.commissionDetails ?: emptyList()
    it.setChildNode(commissions.mapTo(ArrayList<BaseNode>()) { detail -> detail })
    it
}
