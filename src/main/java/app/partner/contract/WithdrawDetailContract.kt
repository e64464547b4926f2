/*
 * MVP contract for paged withdraw records with a time filter. The start and end times are
 * nullable, and the refresh flag given to the presenter comes back with either result.
 */
package app.partner.contract

import app.base.AutoDisposeProvider
import app.base.Cancellable
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.partner.bean.WithdrawRecord

/**
 * 提现明细（可按时间筛选，分页）
 */
interface WithdrawDetailContract {

    interface WithdrawView : AutoDisposeProvider {

        fun onRecordsLoaded(data: WithdrawRecord?, refresh: Boolean)

        fun onLoadError(ex: HttpException?, refresh: Boolean)
    }

    interface WithdrawPresenter : Cancellable {

        fun loadWithdrawRecords(startTime: Long?, endTime: Long?, refresh: Boolean)
    }
}
