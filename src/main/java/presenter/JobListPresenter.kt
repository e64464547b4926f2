/*
 * Drives a job-search screen: it fetches a job card and pages of recruitment items, and sends two
 * record actions, reporting each result to the view. Every request is composed with
 * RxScheduler.flo_io_main() and handed to the view's auto-disposer before subscribing. Every
 * callback dismisses the view's loading indicator, but only the two record actions show it
 * themselves in onStart.
 */
package presenter

import app.base.DisposableCanceller
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.findjob.bean.FindJobCard
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentItemPageInfo
import app.recruitment.remote.CollectApi
import app.galvivia.api.GalviViaApiClient
import app.glide.PagingState

class JobListPresenter(private val view: FindJobContract.View) : FindJobContract.Presenter, DisposableCanceller() {

    private val jobRepository = GalviViaApiClient()
    private val recruitmentRepository = CollectApi()
    /**
     * The pager holds the page counter between loadRecruitments calls, so it is state shared by
     * every page request from this presenter.
     */
    private val pager = PagingState()

    override fun loadFindJobs() {
        jobRepository.card.compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(object : NetSubscriber<FindJobCard>() {
                    // The card may be null; it is passed to the view unchanged.
                    override fun onSuccess(card: FindJobCard?) {
                        view.dismissLoading()
                        view.onFindJobCardLoaded(card)
                    }

                    override fun onFailure(e: HttpException?) {
                        view.dismissLoading()
                        // A failed card load is reported through the refresh-error callback rather
                        // than a card-specific one.
                        view.onRefreshFinishedWithError(e)
                    }
                })
    }

    override fun loadRecruitments(params: ApiParams, refresh: Boolean) {
        // The page number is taken from the pager before the request is sent, so a refresh
        // restarts paging; the counter moves only once the page arrives.
        params.fluentPut("pageNum", pager.advancePage(refresh))
                .fluentPut("pageSize", pager.pageSize)
        recruitmentRepository.getRecruitmentPage(params)
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(object : NetSubscriber<RecruitmentItemPageInfo>() {
                    override fun onSuccess(info: RecruitmentItemPageInfo?) {
                        // Committing only here means a failed request leaves the pager as it was,
                        // so retrying with the same refresh flag asks for the same page again.
                        pager.commitPage(refresh)
                        view.dismissLoading()
                        view.onPageLoaded(info, refresh)
                    }

                    override fun onFailure(e: HttpException?) {
                        view.dismissLoading()
                        // The refresh flag is passed through so the view can tell a failed refresh
                        // from a failed next-page load.
                        view.onLoadFailed(e, refresh)
                    }
                })
    }

    /**
     * Sends refreshDetail for the given id and reports through the refresh callbacks, with loading
     * shown from subscription start.
     */
    override fun deleteRecord(id: Long) {
        jobRepository.refreshDetail(id)
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(object : NetSubscriber<String>() {
                    override fun onSuccess(s: String?) {
                        view.dismissLoading()
                        view.onRefreshSuccess()
                    }

                    override fun onFailure(e: HttpException?) {
                        view.dismissLoading()
                        view.onRefreshFailed(e)
                    }

                    override fun onStart() {
                        super.onStart()
                        view.showLoading()
                    }
                })
    }

    override fun clearHistory() {
        // Calls hideJobHunting and reports the outcome through the top callbacks; the returned
        // string is not used.
        jobRepository.hideJobHunting()
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(object : NetSubscriber<String>() {
                    override fun onSuccess(s: String?) {
                        view.dismissLoading()
                        view.onTopSuccess()
                    }

                    override fun onFailure(e: HttpException?) {
                        view.dismissLoading()
                        view.onTopFailed(e)
                    }

                    override fun onStart() {
                        super.onStart()
                        view.showLoading()
                    }
                })
    }
}
