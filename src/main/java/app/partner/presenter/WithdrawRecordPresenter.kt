/*
 * Loads withdrawal records for an optional time window, one page per call. loadWithdrawRecords
 * builds a fresh ApiParams with the bounds and paging values and asks getWithdrawRecords for that
 * page. It passes the result and the refresh flag to the view. The PagingState field persists
 * between calls and is committed only on success.
 */
package app.partner.presenter

import app.base.DisposableCanceller
import app.glide.PagingState
import app.partner.PartnerRepository
import app.partner.contract.WithdrawRecordContract
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.partner.bean.WithdrawRecord

class WithdrawRecordPresenter(private val view: WithdrawRecordContract.View2) : DisposableCanceller(),
    WithdrawRecordContract.Presenter {

    private val repository = PartnerRepository

    private val pageHelper = PagingState()

    override fun loadWithdrawRecords(startTime: Long?, endTime: Long?, refresh: Boolean) {
        val params = ApiParams()
        // startTime is sent under the key beginTime, and put is called for both bounds whether or
        // not they are null.
        params.put("beginTime", startTime)
        params.put("endTime", endTime)
        // advancePage runs before the request while commitPage waits for onSuccess, so a failed
        // load never reaches commitPage.
        params.put("pageNum", pageHelper.advancePage(refresh))
        params.put("pageSize", pageHelper.pageSize)
        repository.getWithdrawRecords(params)
            .compose(RxScheduler.flo_io_main())
            .to(view.bindLifecycle())
            .subscribe(object : NetSubscriber<WithdrawRecord>() {
                override fun onSuccess(result: WithdrawRecord?) {
                    view.onLoadSuccess(result, refresh)
                    pageHelper.commitPage(refresh)
                }

                override fun onFailure(ex: HttpException?) {
                    view.onLoadFailed(ex, refresh)
                }
            })
    }
}
