/*
 * Loads a paged list of records and updates one item's state, with results returned on View.
 */
package api

import app.base.AutoDisposeProvider
import app.base.Cancellable
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.common.bean.PageInfo
import cn.renravex.szjob.ui.galvirex.bean.GalvirexItem

/**
 * 记录分页列表 - MVP 约定
 */
interface GalvirexListContract {

    interface View : AutoDisposeProvider {
        fun hideLoading()
        /**
         * refresh is carried into both the success and the error callback, just as loadWorkpoints
         * takes it, so the view knows which kind of load finished.
         */
        fun showWorkpoints(data: PageInfo<GalvirexItem>?, refresh: Boolean)
        fun showWorkpointsError(e: HttpException?, refresh: Boolean)
        fun onItemStateUpdated(position: Int)
        fun showUpdateError(e: HttpException?)
    }

    interface Presenter : Cancellable {
        fun loadWorkpoints(params: ApiParams, refresh: Boolean)
        /**
         * position appears again only in onItemStateUpdated, and showUpdateError has none.
         */
        fun updateItemState(id: Long, type: Int, position: Int)
    }
}
