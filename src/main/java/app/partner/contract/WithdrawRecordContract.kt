/*
 * Same shape as WithdrawDetailContract under other names. The presenter loads with nullable start
 * and end times and a refresh flag, and the view callbacks receive that flag back.
 */
package app.partner.contract

import app.base.AutoDisposeProvider
import app.base.Cancellable
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.partner.bean.WithdrawRecord

/**
 * 累计提现（可按时间筛选，分页）
 */
interface WithdrawRecordContract {

    interface View2 : AutoDisposeProvider {

        fun onLoadSuccess(record: WithdrawRecord?, refresh: Boolean)

        fun onLoadFailed(e: HttpException?, refresh: Boolean)
    }

    interface Presenter : Cancellable {

        fun loadWithdrawRecords(startTime: Long?, endTime: Long?, refresh: Boolean)
    }
}
