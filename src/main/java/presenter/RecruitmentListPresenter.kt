/*
 * Loads pages of recruitment items for a list view through one repository and a pager kept for the
 * presenter's lifetime. Unlike JobListPresenter, it neither shows nor dismisses a loading
 * indicator; every result or failure goes straight to the view along with the refresh flag.
 */
package presenter

import app.base.DisposableCanceller
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentItemPageInfo
import app.recruitment.remote.CollectApi
import app.recruitment.list.RecruitmentListContract
import app.glide.PagingState

class RecruitmentListPresenter(private val view: RecruitmentListContract.View2) : RecruitmentListContract.Presenter, DisposableCanceller() {

    private val recruitmentRepository = CollectApi()
    private val pager = PagingState()

    override fun loadPage(params: ApiParams, refresh: Boolean) {
        // The page number is taken before the request goes out, so a refresh resets paging; the
        // pager moves only once the page arrives.
        params.fluentPut("pageNum", pager.advancePage(refresh))
                .fluentPut("pageSize", pager.pageSize)
        recruitmentRepository.getRecruitmentPage(params)
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(object : NetSubscriber<RecruitmentItemPageInfo>() {
                    override fun onSuccess(info: RecruitmentItemPageInfo?) {
                        pager.commitPage(refresh)
                        // The page info may be null and is passed on unchanged.
                        view.onPageLoaded(info, refresh)
                    }

                    override fun onFailure(e: HttpException?) {
                        // A failure leaves the pager uncommitted, so the next call with the same
                        // refresh flag requests the same page again.
                        view.onLoadFailed(e, refresh)
                    }
                })
    }
}
