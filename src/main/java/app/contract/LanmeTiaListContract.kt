/*
 * Has the same shape as the detail contract, except that the presenter fetches by page number with
 * loadItems instead of loadPage with a refresh flag. The view still gets results and failures as
 * nullable values.
 */
package app.contract

import app.base.AutoDisposeProvider
import app.base.Cancellable
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.common.bean.PageInfo
import cn.renravex.szjob.ui.lanmetia.bean.LanmeTiaItem

/**
 * 优质工人列表：按页取工人，取工人电话
 */
interface LanmeTiaListContract {

    interface LanmeTiaListViewContract : AutoDisposeProvider {
        fun hideLoading()
        fun onPageLoaded(info: PageInfo<LanmeTiaItem>?)
        fun onPageLoadFailed(e: HttpException?)
        fun onDetailLoaded(detail: String?)
        fun onDetailLoadFailed(e: HttpException?)
    }

    interface LanmeTiaListPresenterContract : Cancellable {
        fun loadItems(pageNum: Int, params: ApiParams)
        fun loadDetail(id: Long)
    }
}
