/*
 * Extends GalvirexCalendarContract.View with the home workpoint page's own callback names. Each
 * default override passes its argument unchanged to the local counterpart, so a page implements
 * only the local methods. hideLoading is routed to dismissLoading, which has to come from the
 * inherited view types.
 */
package contract

import api.GalvirexCalendarContract
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.common.bean.PageInfo
import cn.renravex.szjob.ui.galvirex.bean.AccountBook
import cn.renravex.szjob.ui.galvirex.bean.CalendarItem
import cn.renravex.szjob.ui.galvirex.bean.GalvirexItem

/**
 * 首页记工 - MVP 约定：首页记工页面以自己的回调名接收 GalvirexListPresenter2 的结果
 */
interface WorkpointContract {

    interface View : GalvirexCalendarContract.View {
        fun onWorkpointsLoaded(list: List<GalvirexItem>?)
        fun onGalvirexError(ex: HttpException?)
        fun onAccountBooksLoaded(info: PageInfo<AccountBook>?)
        fun onAccountBookError(ex: HttpException?)
        fun onCalendarLoaded(list: List<CalendarItem>?)
        fun onCalendarError(ex: HttpException?)
        fun onItemDeleted(position: Int)
        fun onDeleteError(ex: HttpException?)

        override fun hideLoading() = dismissLoading()
        override fun onCalendarItemsSuccess(items: List<CalendarItem>?) = onCalendarLoaded(items)
        override fun onCalendarItemsFailure(e: HttpException?) = onCalendarError(e)
        override fun onDayWorkpointsSuccess(items: List<GalvirexItem>?) = onWorkpointsLoaded(items)
        override fun onDayWorkpointsFailure(e: HttpException?) = onGalvirexError(e)
        override fun onAccountBooksSuccess(info: PageInfo<AccountBook>?) = onAccountBooksLoaded(info)
        override fun onAccountBooksFailure(e: HttpException?) = onAccountBookError(e)
        /**
         * Export results arrive under the deletion names: the position from onExportSuccess
         * reaches onItemDeleted unchanged, and an export error reaches onDeleteError.
         */
        override fun onExportSuccess(position: Int) = onItemDeleted(position)
        override fun onExportFailure(e: HttpException?) = onDeleteError(e)
    }
}
