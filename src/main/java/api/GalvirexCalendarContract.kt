/*
 * Backs the calendar page. Every Presenter request has a success and a failure callback on View,
 * covering calendar items, one day's records, account books and debt export.
 */
package api

import app.base.AutoDisposeProvider
import app.base.Cancellable
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.common.bean.PageInfo
import cn.renravex.szjob.ui.galvirex.bean.AccountBook
import cn.renravex.szjob.ui.galvirex.bean.CalendarItem
import cn.renravex.szjob.ui.galvirex.bean.GalvirexItem

/**
 * 记工日历 - MVP 约定
 */
interface GalvirexCalendarContract {

    interface View : AutoDisposeProvider {
        fun hideLoading()
        fun onCalendarItemsSuccess(items: List<CalendarItem>?)
        fun onCalendarItemsFailure(e: HttpException?)
        fun onDayWorkpointsSuccess(items: List<GalvirexItem>?)
        fun onDayWorkpointsFailure(e: HttpException?)
        fun onAccountBooksSuccess(info: PageInfo<AccountBook>?)
        fun onAccountBooksFailure(e: HttpException?)
        fun onExportSuccess(position: Int)
        fun onExportFailure(e: HttpException?)
    }

    interface Presenter : Cancellable {
        /**
         * projectId may be null, while startTime and endTime are always required.
         */
        fun loadCalendarItems(projectId: Long?, startTime: Long, endTime: Long)
        fun loadDayWorkpoints(id: Long)
        fun loadAccountBooks()
        /**
         * Export is the only request that takes a position, and onExportSuccess is the only
         * callback that carries one. onExportFailure has none.
         */
        fun exportDebts(id: Long, type: Int, position: Int)
    }
}
