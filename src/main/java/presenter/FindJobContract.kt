/*
 * Pairs a view of result callbacks with a presenter of actions for the job-seeker card page; the
 * view provides autoDisposer through AutoDisposeProvider, and the presenter is Cancellable.
 */
package presenter

import app.base.AutoDisposeProvider
import app.base.Cancellable
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.findjob.bean.FindJobCard
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentItemPageInfo

/**
 * 找活名片管理页：我的名片（刷新、隐藏）与按名片推荐的招工列表
 */
interface FindJobContract {

    interface View : AutoDisposeProvider {
        fun onFindJobCardLoaded(findJobCard: FindJobCard?)
        fun onRefreshFinishedWithError(e: HttpException?)
        /**
         * The refresh argument of loadRecruitments has its counterpart in the refresh flag of
         * onPageLoaded and onLoadFailed.
         */
        fun onPageLoaded(pageInfo: RecruitmentItemPageInfo?, refresh: Boolean)
        fun onLoadFailed(e: HttpException?, refresh: Boolean)
        fun onRefreshSuccess()
        fun onRefreshFailed(e: HttpException?)
        fun onTopSuccess()
        fun onTopFailed(e: HttpException?)
    }

    interface Presenter : Cancellable {
        fun loadFindJobs()
        fun loadRecruitments(params: ApiParams, refresh: Boolean)
        fun deleteRecord(id: Long)
        fun clearHistory()
    }
}
