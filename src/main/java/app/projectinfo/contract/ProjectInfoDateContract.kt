/*
 * Defines the browse-history list, with deleting one entry and clearing all. The presenter's
 * loadList, deleteItem and clearAll each report success or failure through the matching View
 * callback. View2 redirects the list and clear failures to its own names, so its implementers
 * provide onListFailed and onClearAllFailed instead.
 */
package app.projectinfo.contract

import app.base.AutoDisposeProvider
import app.base.Cancellable
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.common.bean.PageInfo
import cn.renravex.szjob.ui.projectinfo.bean.ProjectInfoItemWithDate

/**
 * 浏览过的工程信息（按日期分组）：列表、删除一条、清空
 */
interface ProjectInfoDateContract {

    interface View : AutoDisposeProvider {
        fun hideLoading() {
            // dismissLoading is inherited from AutoDisposeProvider, the only supertype.
            dismissLoading()
        }

        fun onListLoaded(data: PageInfo<ProjectInfoItemWithDate>?, isFirstPage: Boolean)

        fun onListLoadFailed(e: HttpException?, isFirstPage: Boolean)

        fun onItemDeleted(position: Int)

        fun onDeleteFailed(e: HttpException?)

        fun onAllCleared()

        fun onClearFailed(e: HttpException?)
    }

    /**
     * The browse-record list's names for the failures.
     */
    interface View2 : View {
        fun onListFailed(ex: HttpException?, isRefresh: Boolean)

        fun onClearAllFailed(ex: HttpException?)

        override fun onListLoadFailed(e: HttpException?, isFirstPage: Boolean) = onListFailed(e, isFirstPage)

        override fun onClearFailed(e: HttpException?) = onClearAllFailed(e)
    }

    interface Presenter : Cancellable {
        fun deleteItem(id: Long, position: Int)

        fun clearAll()

        fun loadList(params: ApiParams, isFirstPage: Boolean)
    }
}
