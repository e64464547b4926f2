/*
 * Fetches commission detail for a time window and reports it to the view. loadCommissionByRange
 * passes startTime and endTime by name to the repository and runs the stream through flo_io_main
 * and the view's bindLifecycle. Success then goes to onDataLoaded and failure to onLoadFailed.
 */
package app.partner.presenter

import app.base.DisposableCanceller
import app.partner.PartnerRepository
import app.partner.contract.CommissionDetailContract2
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.partner.bean.CommissionDetail

class CommissionRangePresenter(private val view: CommissionDetailContract2.View2) : DisposableCanceller(),
    CommissionDetailContract2.Presenter {

    private val repository = PartnerRepository

    /**
     * The bounds are passed through as given; nothing here checks that startTime precedes endTime.
     */
    override fun loadCommissionByRange(startTime: Long, endTime: Long) {
        repository.getCommissionDetailByTime(startTime = startTime, endTime = endTime)
            .compose(RxScheduler.flo_io_main())
            .to(view.bindLifecycle())
            .subscribe(object : NetSubscriber<CommissionDetail>() {
                override fun onSuccess(result: CommissionDetail?) {
                    view.onDataLoaded(result)
                }

                override fun onFailure(ex: HttpException?) {
                    view.onLoadFailed(ex)
                }
            })
    }
}
