/*
 * Defines the contacted-projects list. The presenter's loadList takes request params and a
 * first-page flag. The view's default onListLoaded and onListLoadFailed pass results and errors on
 * to onDataLoaded and onLoadError, with the flag arriving as refresh.
 */
package app.projectinfo.contract

import app.base.AutoDisposeProvider
import app.base.Cancellable
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.common.bean.PageInfo
import cn.renravex.szjob.ui.projectinfo.bean.ProjectInfoItemWithDate

/**
 * 联系过的工程信息（按日期分组）
 */
interface ProjectInfoByDateContract {

    interface View : AutoDisposeProvider {
        fun onDataLoaded(info: PageInfo<ProjectInfoItemWithDate>?, refresh: Boolean)

        fun onLoadError(ex: HttpException?, refresh: Boolean)

        // The names the presenter reports through.
        fun onListLoaded(data: PageInfo<ProjectInfoItemWithDate>?, isFirstPage: Boolean) = onDataLoaded(data, isFirstPage)

        fun onListLoadFailed(e: HttpException?, isFirstPage: Boolean) = onLoadError(e, isFirstPage)
    }

    interface Presenter : Cancellable {
        fun loadList(params: ApiParams, isFirstPage: Boolean)
    }
}
