/*
 * Defines the my-posts list, with changing a post's state and removing it. The presenter's
 * updateState and submitItem take the row position, which the success callbacks carry back. The
 * View's defaults map the presenter's reporting names onto the abstract methods an implementer
 * writes.
 */
package app.projectinfo.contract

import app.base.AutoDisposeProvider
import app.base.Cancellable
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.constant.BusinessState
import cn.renravex.szjob.ui.common.bean.PageInfo
import cn.renravex.szjob.ui.projectinfo.bean.ProjectInfoItem

/**
 * 我的发布：列表、上下架、删除
 */
interface ProjectInfoItemContract {

    interface View : AutoDisposeProvider {
        fun hideLoading() {
            dismissLoading()
        }

        fun onUpdateStateSuccess(position: Int, state: BusinessState)

        fun onUpdateStateError(e: HttpException?)

        fun onDeleteSuccess(position: Int)

        fun onSubmitError(e: HttpException?)

        fun onLoadSuccess(info: PageInfo<ProjectInfoItem>?, refresh: Boolean)

        fun onLoadError(e: HttpException?, refresh: Boolean)

        // The names the presenter reports through, passed on to the ones above.
        fun onUpdateStateFailure(e: HttpException?) = onUpdateStateError(e)

        /**
         * A submitItem success is delivered to onDeleteSuccess, so the view handles it as the
         * row's removal.
         */
        fun onSubmitSuccess(position: Int) = onDeleteSuccess(position)

        fun onSubmitFailure(e: HttpException?) = onSubmitError(e)

        fun showItems(info: PageInfo<ProjectInfoItem>?, refresh: Boolean) = onLoadSuccess(info, refresh)

        fun showItemsError(e: HttpException?, refresh: Boolean) = onLoadError(e, refresh)
    }

    interface Presenter : Cancellable {
        fun updateState(id: Long, businessTypeId: Int, position: Int, state: BusinessState)

        fun submitItem(id: Long, businessTypeId: Int, position: Int)

        fun loadItems(params: ApiParams, refresh: Boolean)
    }
}
