/*
 * Defines the project list and favourites screens over one presenter shape. loadList reports
 * through onListLoaded and onListLoadFailed, which View routes to showList and showListError.
 * View2, for favourites, keeps the refresh flag on errors and routes deletion results to its own
 * names.
 */
package app.projectinfo.contract

import app.base.AutoDisposeProvider
import app.base.Cancellable
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.common.bean.PageInfo
import cn.renravex.szjob.ui.projectinfo.bean.ProjectInfoItem

/**
 * 工程信息列表（列表页与收藏）
 */
interface ProjectInfoListContract {

    interface View : AutoDisposeProvider {
        fun hideLoading() {
            dismissLoading()
        }

        fun showList(info: PageInfo<ProjectInfoItem>?, refresh: Boolean)

        fun showListError(e: HttpException?)

        /**
         * Empty defaults let a list without deletion ignore these calls.
         */
        fun onItemDeleted(position: Int) {
        }

        fun onDeleteFailed(e: HttpException?) {
        }

        // The names ProjectInfoListPresenter reports through.
        fun onListLoaded(data: PageInfo<ProjectInfoItem>?, isFirstPage: Boolean) = showList(data, isFirstPage)

        /**
         * The first-page flag is dropped here; View2 keeps it.
         */
        fun onListLoadFailed(e: HttpException?, isFirstPage: Boolean) = showListError(e)
    }

    /**
     * The favourites list: errors carry the refresh flag, deletion has its own names.
     */
    interface View2 : View {
        fun showListError(e: HttpException?, refresh: Boolean)

        fun showDeleteError(e: HttpException?)

        fun onDeleteSuccess(position: Int)

        /**
         * The one-argument form counts as a refresh error.
         */
        override fun showListError(e: HttpException?) = showListError(e, true)

        override fun onListLoadFailed(e: HttpException?, isFirstPage: Boolean) = showListError(e, isFirstPage)

        override fun onItemDeleted(position: Int) = onDeleteSuccess(position)

        override fun onDeleteFailed(e: HttpException?) = showDeleteError(e)
    }

    interface Presenter : Cancellable {
        fun loadList(params: ApiParams, refresh: Boolean)

        /**
         * Empty by default, so a presenter without deletion needs no body.
         */
        fun deleteItem(id: Long, position: Int) {
        }
    }
}
