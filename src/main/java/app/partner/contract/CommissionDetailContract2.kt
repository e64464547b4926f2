/*
 * MVP contract for commission within a time range. loadCommissionByRange takes start and end times
 * as longs, and the view gets the nullable detail or the error.
 */
package app.partner.contract

import app.base.AutoDisposeProvider
import app.base.Cancellable
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.partner.bean.CommissionDetail

/**
 * 一段时间内（本月）的收益
 */
interface CommissionDetailContract2 {

    interface View2 : AutoDisposeProvider {

        fun onDataLoaded(detail: CommissionDetail?)

        fun onLoadFailed(ex: HttpException?)
    }

    interface Presenter : Cancellable {

        fun loadCommissionByRange(startTime: Long, endTime: Long)
    }
}
