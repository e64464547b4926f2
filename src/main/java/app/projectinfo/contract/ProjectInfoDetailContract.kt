/*
 * Defines the project detail screen: loadDetail fetches by params, and setFavorite sets the
 * favourite flag for an id and business type. Results come back through showDetail and the default
 * showDetailError, onSetFavoriteSuccess and onSetFavoriteFailure, which forward to the view's own
 * names.
 */
package app.projectinfo.contract

import app.base.AutoDisposeProvider
import app.base.Cancellable
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.projectinfo.bean.ProjectInfoDetail

/**
 * 工程信息详情：详情与收藏
 */
interface ProjectInfoDetailContract {

    interface View : AutoDisposeProvider {
        fun hideLoading() {
            dismissLoading()
        }

        fun showDetail(data: ProjectInfoDetail?)

        fun onLoadDetailError(e: HttpException?)

        fun onFavoriteStateChanged(isFavorite: Boolean)

        fun onSetFavoriteError(e: HttpException?)

        // The names the presenter reports through.
        fun showDetailError(e: HttpException?) = onLoadDetailError(e)

        fun onSetFavoriteSuccess(isFavorite: Boolean) = onFavoriteStateChanged(isFavorite)

        fun onSetFavoriteFailure(e: HttpException?) = onSetFavoriteError(e)
    }

    interface Presenter : Cancellable {
        fun setFavorite(id: Long, businessType: Int, isFavorite: Boolean)

        fun loadDetail(params: ApiParams)
    }
}
