/*
 * Shows withdrawals as a node tree with two row providers: one for withdrawal rows and one for the
 * commission rows under them.
 */
package adapter

import app.commission.CommissionDetailProvider
import app.commission.WithdrawRecordProvider
import cn.renravex.szjob.ui.partner.bean.WithdrawRecordItem
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * 提现明细：提现单（1）下挂各类佣金（2）
 */
class WithdrawRecordAdapter2 : BaseNodeAdapter() {

    init {
        addNodeProvider(WithdrawRecordProvider())
        addNodeProvider(CommissionDetailProvider())
    }

    /**
     * Any node that is not a WithdrawRecordItem gets type 2, so every child row renders through
     * the second provider.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int =
        if (data[position] is WithdrawRecordItem) 1 else 2
}
