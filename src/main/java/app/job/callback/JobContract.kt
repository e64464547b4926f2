package app.job.callback

import app.base.AutoDisposeProvider
import app.base.Cancellable
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.findjob.bean.FindJobCard
import cn.renravex.szjob.ui.refresh.bean.TimingRefreshInitData

/**
 * Pairs the find-job presenter with its view; the view gets cards, timing-refresh data and their
 * errors.
 */
interface JobContract {
    /**
     * 找工作板块。
     */
    interface FindJobPresenter : Cancellable {
        /**
         * Picking a business type is expected to reload the find-job cards for that type.
         */
        fun onBusinessTypeSelected(businessTypeId: Int)

        fun onFindJobRetry()
    }

    /**
     * 找工作板块。
     */
    interface FindJobView : AutoDisposeProvider {
        fun onFindJobCards(data: FindJobCard?)

        /**
         * The exception may be null, so handlers must cope without one.
         */
        fun onFindJobError(ex: HttpException?)

        fun onTimingRefreshInit(data: TimingRefreshInitData?)

        fun onTimingRefreshError(ex: HttpException?)
    }
}
