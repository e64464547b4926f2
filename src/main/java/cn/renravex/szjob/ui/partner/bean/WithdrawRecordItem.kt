package cn.renravex.szjob.ui.partner.bean

import node.ListNode

/**
 * A null commissionDetails gives an empty child list, so every record's child nodes are always
 * set.
 */
fun Collection<WithdrawRecordItem>.convert2Node(): List<ListNode> = if (this.isEmpty()) {
    emptyList()
} else this.mapTo(ArrayList<ListNode>()) {
    val commissions = it.commissionDetails ?: emptyList()
    it.setChildNode(commissions.mapTo(ArrayList<ListNode>()) { detail -> detail })
    it
}
