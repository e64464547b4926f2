package app.job.callback

import app.base.AutoDisposeProvider
import app.base.Cancellable
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.common.bean.PageInfo
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentItem
import cn.renravex.szjob.ui.subscribe.bean.Subscribe
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentItemPageInfo
import cn.renravex.szjob.ui.refresh.bean.TimingRefreshInitData

/**
 * Pairs the recruitment presenter with its view for paged lists and timing refresh.
 */
interface RecruitmentContract {
    /**
     * 找工人模块。
     */
    interface RecruitmentPresenter : Cancellable {
        fun onRecruitmentTypeSelected(businessTypeId: Int)

        /**
         * Params carry the filter and paging state for the page returned through
         * onRecruitmentPage.
         */
        fun loadRecruitments(params: ApiParams)
    }

    /**
     * 找工人模块接口。
     */
    interface RecruitmentView : AutoDisposeProvider {
        fun onRecruitmentPage(data: RecruitmentItemPageInfo?)

        /**
         * The exception may be null, so handlers must cope without one.
         */
        fun onRecruitmentError(ex: HttpException?)

        fun onRecruitmentRefreshInit(data: TimingRefreshInitData?)

        fun onRecruitmentRefreshError(ex: HttpException?)
    }

    /**
     * 我的订阅：是否已订阅、订阅信息、符合订阅的招工列表
     */
    interface Presenter : Cancellable {
        fun checkApplied()

        fun loadSubscribe()

        fun loadPage(refresh: Boolean)
    }

    interface View2 : AutoDisposeProvider {
        fun showApplied(flag: Boolean?)

        fun onCheckAppliedError(e: HttpException?)

        fun showSubscribe(subscribe: Subscribe?)

        fun onSubscribeError(e: HttpException?)

        fun showPage(info: PageInfo<RecruitmentItem>?, refresh: Boolean)

        fun onLoadPageError(e: HttpException?)
    }
}
