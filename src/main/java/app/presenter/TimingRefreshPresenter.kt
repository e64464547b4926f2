/*
 * Loads the find-job card and the timing-refresh start data for a job screen. loadInitData matches
 * the method of the same name in RecruitmentPresenter. It zips the detail request with the point
 * config request, reads the pair by position and hands the view one TimingRefreshInitData.
 * loadFindJobCard runs on its own and never shows or dismisses loading, so it can finish before or
 * after loadInitData without changing the indicator.
 */
package app.presenter

import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.NetResponse
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.NetSubscribers
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.findjob.bean.FindJobCard
import cn.renravex.szjob.ui.refresh.bean.RefreshPointConfig
import cn.renravex.szjob.ui.refresh.bean.TimingRefreshDetail
import cn.renravex.szjob.ui.refresh.bean.TimingRefreshInitData
import app.base.DisposableCanceller
import app.job.callback.JobContract
import app.galvivia.api.GalviViaApiClient
import app.refresh.api.RefreshRepository
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.BiFunction

class TimingRefreshPresenter(private val view: JobContract.Listener) : DisposableCanceller(), JobContract.Presenter {

    private val repository = RefreshRepository()
    private val findJobModel = GalviViaApiClient()

    override fun loadFindJobCard() {
        findJobModel.getCard()
            .compose(RxScheduler.flo_io_main())
            .to(view.autoDisposer())
            .subscribe(object : NetSubscriber<FindJobCard>() {
                // A null card is passed through unchanged, and the view decides what to show.
                override fun onSuccess(t: FindJobCard?) {
                    view.onFindJobCardSuccess(t)
                }

                override fun onFailure(e: HttpException?) {
                    view.onFindJobCardFailure(e)
                }
            })
    }

    override fun loadInitData(businessTypeId: Int) {
        val p1 = ApiParams().fluentPut("businessTypeId", businessTypeId)
        // Detail is requested with an ApiParams holding businessTypeId, while point config gets
        // the raw businessTypeId. listOf(t1, t2) keeps detail at index 0 and point config at index
        // 1.
        Flowable
            .zip(
                repository.getTimingRefreshDetail(p1), // detail
                repository.getRefreshPointConfig(businessTypeId), // point config
                BiFunction { t1, t2 -> listOf(t1, t2) }
            )
            .compose(RxScheduler.flo_io_main())
            .to(view.autoDisposer())
            .subscribe(object : NetSubscribers() {
                override fun onStart() {
                    super.onStart()
                    view.showLoading()
                }

                override fun onSuccess(t: List<NetResponse<*>>?) {
                    view.dismissLoading()

                    // A null list leads to onInitDataSuccess(null), not to the failure callback.
                    if (t == null) {
                        view.onInitDataSuccess(null)
                        return
                    }

                    val result = TimingRefreshInitData().apply {
                        detail = t[0].data as TimingRefreshDetail?
                        pointConfig = t[1].data as RefreshPointConfig?
                    }
                    view.onInitDataSuccess(result)
                }

                override fun onFailure(e: HttpException?) {
                    view.dismissLoading()
                    view.onInitDataFailure(e)
                }
            })
    }
}
