/*
 * Serves a calendar and list screen: calendar items for a time range, one day's workpoint items,
 * the first page of account books, and a debt export. Each method makes one GalvirexRepository2
 * call bound to the view's auto-dispose and shows a loading indicator when it starts. The
 * indicator is hidden on both success and failure, and the result goes to a matching view
 * callback. No state is kept between calls, so repeated calls simply start new subscriptions.
 */
package galvirex.presenter

import api.GalvirexCalendarContract
import app.base.DisposableCanceller
import app.galvirex.api.GalvirexRepository2
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.common.bean.PageInfo
import cn.renravex.szjob.ui.galvirex.bean.AccountBook
import cn.renravex.szjob.ui.galvirex.bean.CalendarItem
import cn.renravex.szjob.ui.galvirex.bean.GalvirexItem

/**
 * Presenter for the galvirex calendar and list. Every request is bound to the view's lifecycle
 * and delivers on main.
 */
class GalvirexListPresenter2(private val view: GalvirexCalendarContract.View) :
    DisposableCanceller(), GalvirexCalendarContract.Presenter {

    /**
     * Refers to the GalvirexRepository2 object, the only data source this presenter uses.
     */
    private val repository = GalvirexRepository2

    override fun loadCalendarItems(projectId: Long?, startTime: Long, endTime: Long) {
        // projectId may be null and is passed on as is, while both time bounds are required.
        repository.getCalendarItems(projectId, startTime, endTime)
            .compose(RxScheduler.flo_io_main())
            .to(view.bindAutoDispose())
            .subscribe(object : NetSubscriber<List<CalendarItem>>() {
                override fun onStart() {
                    super.onStart()
                    view.showLoading()
                }

                override fun onSuccess(items: List<CalendarItem>?) {
                    view.hideLoading()
                    view.onCalendarItemsSuccess(items)
                }

                override fun onFailure(e: HttpException?) {
                    view.hideLoading()
                    view.onCalendarItemsFailure(e)
                }
            })
    }

    override fun loadDayWorkpoints(id: Long) {
        repository.getDayWorkpoints(id)
            .compose(RxScheduler.flo_io_main())
            .to(view.bindAutoDispose())
            .subscribe(object : NetSubscriber<List<GalvirexItem>>() {
                override fun onStart() {
                    super.onStart()
                    view.showLoading()
                }

                override fun onSuccess(items: List<GalvirexItem>?) {
                    // Here the view callback runs before hideLoading, the reverse of the other
                    // methods in this class, so the view handles the items while the indicator is
                    // still showing.
                    view.onDayWorkpointsSuccess(items)
                    view.hideLoading()
                }

                override fun onFailure(e: HttpException?) {
                    view.onDayWorkpointsFailure(e)
                    view.hideLoading()
                }
            })
    }

    override fun loadAccountBooks() {
        // Always asks for page 1 with page size 10. No argument lets a caller ask for another
        // page.
        val params = ApiParams()
            .fluentPut("pageNum", 1)
            .fluentPut("pageSize", 10)
        repository.getAccountBooks(params)
            .compose(RxScheduler.flo_io_main())
            .to(view.bindAutoDispose())
            .subscribe(object : NetSubscriber<PageInfo<AccountBook>>() {
                override fun onStart() {
                    super.onStart()
                    view.showLoading()
                }

                override fun onSuccess(accountBookPageInfo: PageInfo<AccountBook>?) {
                    view.hideLoading()
                    view.onAccountBooksSuccess(accountBookPageInfo)
                }

                override fun onFailure(e: HttpException?) {
                    view.hideLoading()
                    view.onAccountBooksFailure(e)
                }
            })
    }

    override fun exportDebts(id: Long, type: Int, position: Int) {
        // Only id and type go to the server, and position stays on the client.
        val params = ApiParams()
        params["id"] = id
        params["type"] = type
        repository.exportDebts(params)
            .compose(RxScheduler.flo_io_main())
            .to(view.bindAutoDispose())
            .subscribe(object : NetSubscriber<String>() {
                override fun onStart() {
                    super.onStart()
                    view.showLoading()
                }

                override fun onSuccess(s: String?) {
                    view.hideLoading()
                    // The String returned by the export is not passed on, and the view gets back
                    // only the position it gave. ReportExportPresenter, by contrast, hands the
                    // string to its view.
                    view.onExportSuccess(position)
                }

                override fun onFailure(e: HttpException?) {
                    view.hideLoading()
                    view.onExportFailure(e)
                }
            })
    }
}
