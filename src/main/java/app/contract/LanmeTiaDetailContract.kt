/*
 * Pairs the view callbacks and presenter calls for the detail page. The view side receives a page
 * of details, the phone text, or their failures, all as nullable values. The presenter side starts
 * those loads and, through Cancellable, can drop them.
 */
package app.contract

import app.base.AutoDisposeProvider
import app.base.Cancellable
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.common.bean.PageInfo
import cn.renravex.szjob.ui.lanmetia.bean.LanmeTiaDetail

/**
 * 优质工人详情：分页取详情，取工人电话
 */
interface LanmeTiaDetailContract {

    interface LanmeTiaDetailViewContract : AutoDisposeProvider {
        fun hideLoading()
        fun onPageLoaded(info: PageInfo<LanmeTiaDetail>?)
        fun onPageLoadFailed(e: HttpException?)
        fun onDetailLoaded(detail: String?)
        fun onDetailLoadFailed(e: HttpException?)
    }

    interface LanmeTiaDetailPresenterContract : Cancellable {
        fun loadPage(params: ApiParams, refresh: Boolean)
        fun loadDetail(id: Long)
    }
}
