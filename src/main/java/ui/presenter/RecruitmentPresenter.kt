/*
 * Presents recruitment data by running three independent repository requests and forwarding their
 * results or errors to the view. Every request follows one chain: the repository stream is
 * composed with RxScheduler.flo_io_main(), converted through the view's autoDisposer(), and
 * consumed by a NetSubscriber whose callbacks call back into the view. Only loadPage shares state
 * across calls, through the pager.
 */
package ui.presenter

import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.common.bean.PageInfo
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentItem
import cn.renravex.szjob.ui.subscribe.bean.Subscribe

import app.base.DisposableCanceller
import app.glide.PagingState
import app.job.callback.RecruitmentContract
import app.job.api.JobRepository

class RecruitmentPresenter(private val view: RecruitmentContract.View2)
    : DisposableCanceller(), RecruitmentContract.Presenter {

    private val repository = JobRepository()
    private val pager = PagingState()

    override fun checkApplied() {
        repository.isSubscribed()
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(object : NetSubscriber<Boolean>() {
                    // The loading indicator shown in onStart is dismissed in both outcomes; the
                    // possibly null flag is passed on unchanged.
                    override fun onSuccess(flag: Boolean?) {
                        view.dismissLoading()
                        view.showApplied(flag)
                    }

                    override fun onFailure(error: HttpException?) {
                        view.dismissLoading()
                        view.onCheckAppliedError(error)
                    }

                    override fun onStart() {
                        super.onStart()
                        view.showLoading()
                    }
                })
    }

    /**
     * Unlike checkApplied, this request shows no loading indicator.
     */
    override fun loadSubscribe() {
        repository.getSubscribe()
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(object : NetSubscriber<Subscribe>() {
                    override fun onSuccess(subscribe: Subscribe?) {
                        view.showSubscribe(subscribe)
                    }

                    override fun onFailure(error: HttpException?) {
                        view.onSubscribeError(error)
                    }
                })
    }

    override fun loadPage(refresh: Boolean) {
        // The page number comes from advancePage with the same refresh flag that later goes to
        // commitPage and showPage.
        val params = ApiParams()
                .fluentPut("pageNum", pager.advancePage(refresh))
                .fluentPut("pageSize", pager.pageSize)
        repository.getRecruitmentList(params)
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(object : NetSubscriber<PageInfo<RecruitmentItem>>() {
                    override fun onSuccess(info: PageInfo<RecruitmentItem>?) {
                        // commitPage runs only after a successful response and before the view
                        // renders it; on failure the pager is left without a commit.
                        pager.commitPage(refresh)
                        view.showPage(info, refresh)
                    }

                    override fun onFailure(error: HttpException?) {
                        view.onLoadPageError(error)
                    }
                })
    }
}
