/*
 * Loads the commission detail once per getData call and hands the outcome to the view. The
 * repository stream is composed with RxScheduler.flo_io_main and converted through the view's
 * bindLifecycle. It is then subscribed with a NetSubscriber whose success and failure callbacks
 * forward to onDetailLoaded or onLoadError.
 */
package app.partner.presenter

import app.base.DisposableCanceller
import app.partner.PartnerRepository
import app.partner.contract.CommissionDetailContract
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.partner.bean.CommissionDetail

class CommissionDetailPresenter(private val view: CommissionDetailContract.View2) : DisposableCanceller(),
    CommissionDetailContract.Presenter {
    private val repository = PartnerRepository

    override fun getData() {
        repository.getCommissionDetail()
            .compose(RxScheduler.flo_io_main())
            .to(view.bindLifecycle())
            .subscribe(object : NetSubscriber<CommissionDetail>() {
                // The result is nullable and is forwarded without a check, so the view must handle
                // a null detail.
                override fun onSuccess(result: CommissionDetail?) {
                    view.onDetailLoaded(result)
                }

                override fun onFailure(ex: HttpException?) {
                    view.onLoadError(ex)
                }
            })
    }
}
