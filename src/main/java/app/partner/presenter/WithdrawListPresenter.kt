/*
 * Loads withdrawal data page by page into the view. requestWithdraw adds the page number from the
 * PagingState and its page size to the caller's params, then sends them to getComWithdrawWrap. The
 * result or error is reported together with the refresh flag, and the paging state is committed
 * only after a successful response.
 */
package app.partner.presenter

import app.base.DisposableCanceller
import app.glide.PagingState
import app.partner.PartnerRepository
import app.partner2.WithdrawListContract
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.partner.bean.ComWithdrawWrap

class WithdrawListPresenter(private val view: WithdrawListContract.View2) : DisposableCanceller(),
    WithdrawListContract.Presenter {

    private val repository = PartnerRepository

    /**
     * Held for the presenter's lifetime, so the page position carries across requestWithdraw
     * calls.
     */
    private val pageHelper = PagingState()

    override fun requestWithdraw(params: ApiParams, refresh: Boolean) {
        // The chain's return value is not used; params itself is what goes to the repository.
        params
            .fluentPut("pageNum", pageHelper.advancePage(refresh))
            .fluentPut("pageSize", pageHelper.pageSize)
        repository.getComWithdrawWrap(params)
            .compose(RxScheduler.flo_io_main())
            .to(view.bindLifecycle())
            .subscribe(object : NetSubscriber<ComWithdrawWrap?>() {
                override fun onSuccess(result: ComWithdrawWrap?) {
                    view.onWithdrawResult(result, refresh)
                    // Runs after the view has the data; the failure branch never reaches
                    // commitPage.
                    pageHelper.commitPage(refresh)
                }

                override fun onFailure(ex: HttpException?) {
                    view.onWithdrawError(ex, refresh)
                }
            })
    }
}
