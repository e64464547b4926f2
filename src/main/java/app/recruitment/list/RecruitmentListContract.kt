/*
 * MVP contract for a paged recruitment list, in which the presenter loads one page per call. The
 * view then gets either the page or the failure, with the same refresh flag passed back.
 */
package app.recruitment.list

import app.base.AutoDisposeProvider
import app.base.Cancellable
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentItemPageInfo

// [zh] MVP 使用 [en] MVP use //

interface RecruitmentListContract {
    interface Presenter : Cancellable {
        /**
         *
         * @param params 请求参数
         * @param refresh 是否为刷新操作
         */
        fun loadPage(params: ApiParams, refresh: Boolean)
    }

    interface View2 : AutoDisposeProvider {
        /**
         * The refresh flag lets the view tell a failed reload apart from a failed next-page load.
         */
        fun onLoadFailed(ex: HttpException?, refresh: Boolean)
        fun onPageLoaded(pageInfo: RecruitmentItemPageInfo?, refresh: Boolean)
    }
}
