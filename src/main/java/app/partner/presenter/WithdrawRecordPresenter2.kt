/*
 * Loads withdraw records one page at a time for a WithdrawView. It sends the begin and end times
 * plus paging values to PartnerRepository, then hands each result or error back to the view
 * together with the refresh flag. The PagingState field is the only state kept between calls.
 */
package app.partner.presenter

import app.base.DisposableCanceller
import app.glide.PagingState
import app.partner.contract.WithdrawDetailContract.WithdrawPresenter
import app.partner.contract.WithdrawDetailContract.WithdrawView
import app.partner.PartnerRepository
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.partner.bean.WithdrawRecord

class WithdrawRecordPresenter2(private val view: WithdrawView) : DisposableCanceller(),
    WithdrawPresenter {

    private val repository = PartnerRepository
    private val pageParams = PagingState()

    override fun loadWithdrawRecords(startTime: Long?, endTime: Long?, refresh: Boolean) {
        repository.getWithdrawRecords(ApiParams().apply {
            put("beginTime", startTime)
            put("endTime", endTime)
            // The page number comes from advancePage with the refresh flag, and pageSize is read
            // from the same PagingState.
            put("pageNum", pageParams.advancePage(refresh))
            put("pageSize", pageParams.pageSize)
        }).compose(RxScheduler.flo_io_main())
            .to(view.bindToLifecycle())
            .subscribe(object : NetSubscriber<WithdrawRecord>() {
                override fun onSuccess(data: WithdrawRecord?) {
                    view.onRecordsLoaded(data, refresh)
                    // the page counter only moves on once a page has been delivered
                    pageParams.commitPage(refresh)
                }

                override fun onFailure(e: HttpException?) {
                    // Unlike onSuccess, this branch never calls commitPage, so a failed request
                    // leaves the paging state unchanged.
                    view.onLoadError(e, refresh)
                }
            })
    }
}
