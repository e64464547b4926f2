/*
 * Declares MVP contracts for the find-job section. The presenter reacts to a business-type choice
 * and to a retry, and the view receives job cards and timed-refresh init data. The sub-interfaces
 * bridge two naming schemes. Presenter maps the section events onto load calls, and Listener
 * routes every callback name to one of four abstract handlers.
 */
package app.job.callback

import app.base.AutoDisposeProvider
import app.base.Cancellable
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.findjob.bean.FindJobCard
import cn.renravex.szjob.ui.refresh.bean.TimingRefreshInitData

interface JobContract {
    /**
     * 找工作板块。
     */
    interface FindJobPresenter : Cancellable {
        fun onBusinessTypeSelected(businessTypeId: Int)

        fun onFindJobRetry()
    }

    /**
     * 找工作板块。
     */
    interface FindJobView : AutoDisposeProvider {
        fun onFindJobCards(data: FindJobCard?)

        fun onFindJobError(ex: HttpException?)

        fun onTimingRefreshInit(data: TimingRefreshInitData?)

        fun onTimingRefreshError(ex: HttpException?)
    }

    /**
     * 定时刷新—求职页的 presenter：加载求职卡片与定时刷新数据（即上面的找工作 presenter）。
     */
    interface Presenter : FindJobPresenter {
        fun loadFindJobCard()

        fun loadInitData(businessTypeId: Int)

        /**
         * Choosing a business type reloads only the refresh init data for that id. The job card is
         * reloaded only by onFindJobRetry.
         */
        override fun onBusinessTypeSelected(businessTypeId: Int) = loadInitData(businessTypeId)

        override fun onFindJobRetry() = loadFindJobCard()
    }

    /**
     * 定时刷新—求职页：即上面的找工作 view，presenter 与页面各用一套名字。
     */
    interface Listener : FindJobView {
        fun onFindJobCardLoaded(findJobCard: FindJobCard?)

        fun onFindJobCardLoadFailed(exception: HttpException?)

        fun onInitDataLoaded(data: TimingRefreshInitData?)

        fun onInitDataLoadFailed(exception: HttpException?)

        /**
         * These overrides sit in the middle of each chain. Overriding one in an implementer also
         * reroutes the matching success or failure name below, because those call through here.
         */
        override fun onFindJobCards(data: FindJobCard?) = onFindJobCardLoaded(data)

        override fun onFindJobError(ex: HttpException?) = onFindJobCardLoadFailed(ex)

        override fun onTimingRefreshInit(data: TimingRefreshInitData?) = onInitDataLoaded(data)

        override fun onTimingRefreshError(ex: HttpException?) = onInitDataLoadFailed(ex)

        /**
         * For example, onFindJobCardSuccess calls onFindJobCards, which reaches
         * onFindJobCardLoaded. Likewise onInitDataFailure reaches onInitDataLoadFailed via
         * onTimingRefreshError.
         */
        fun onFindJobCardSuccess(findJobCard: FindJobCard?) = onFindJobCards(findJobCard)

        fun onFindJobCardFailure(e: HttpException?) = onFindJobError(e)

        fun onInitDataSuccess(data: TimingRefreshInitData?) = onTimingRefreshInit(data)

        fun onInitDataFailure(e: HttpException?) = onTimingRefreshError(e)
    }
}
