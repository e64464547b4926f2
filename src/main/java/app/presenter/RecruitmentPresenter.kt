/*
 * Loads data for a recruitment refresh screen and reports it to the view through callbacks.
 * loadInitData fires the timing-refresh detail request and the refresh point config request
 * together, then merges both answers into one TimingRefreshInitData. loadRecruitmentList asks for
 * the whole recruitment list as a single page. Both requests are composed with
 * RxScheduler.flo_io_main() and routed through the view's autoDisposer(). Each shows loading in
 * onStart and dismisses it in both onSuccess and onFailure.
 */
package app.presenter

import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.NetResponse
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.NetSubscribers
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentItemPageInfo
import cn.renravex.szjob.ui.refresh.bean.RefreshPointConfig
import cn.renravex.szjob.ui.refresh.bean.TimingRefreshDetail
import cn.renravex.szjob.ui.refresh.bean.TimingRefreshInitData
import app.base.DisposableCanceller
import app.job.callback.RecruitmentContract
import app.refresh.api.RefreshRepository
import network.member.RecruitmentApi
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.BiFunction

class RecruitmentPresenter(private val view: RecruitmentContract.RefreshCallbackListener) :
    DisposableCanceller(), RecruitmentContract.Presenter {

    private val repository = RefreshRepository()
    private val recruitmentModel = RecruitmentApi()

    override fun loadInitData(businessTypeId: Int) {
        val p1 = ApiParams().fluentPut("businessTypeId", businessTypeId)
        // zip waits for one response from each source and pairs them. The order in listOf(t1, t2)
        // puts detail at index 0 and point config at index 1, and onSuccess reads them by that
        // position. An error from either source ends the zipped stream, so no partial result
        // reaches the view.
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

                    // A null list is forwarded as null rather than as an empty
                    // TimingRefreshInitData, so the view has to handle both cases.
                    if (t == null) {
                        view.onInitDataSuccess(null)
                        return
                    }

                    // Null data in either response leaves that field null. The casts match only
                    // because of the index order fixed in zip.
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

    override fun loadRecruitmentList(params: ApiParams) {
        // Page 1 with pageSize Int.MAX_VALUE (2147483647) asks for every item in one page. The
        // chain's return value is dropped, so these keys reach the request only through params
        // itself, which is the caller's object.
        params.fluentPut("pageSize", Int.MAX_VALUE)
            .fluentPut("pageNumber", 1)
        recruitmentModel.fetchRecruitmentList(params)
            .compose(RxScheduler.flo_io_main())
            .to(view.autoDisposer())
            .subscribe(object : NetSubscriber<RecruitmentItemPageInfo?>() {
                override fun onSuccess(t: RecruitmentItemPageInfo?) {
                    view.dismissLoading()
                    view.onRecruitmentListSuccess(t)
                }

                override fun onFailure(e: HttpException?) {
                    view.dismissLoading()
                    view.onRecruitmentListFailure(e)
                }

                override fun onStart() {
                    super.onStart()
                    view.showLoading()
                }
            })
    }
}
