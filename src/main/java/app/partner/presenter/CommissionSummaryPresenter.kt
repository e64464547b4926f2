/*
 * Serves the commission list contract with the same getCommissionDetail request that
 * CommissionDetailPresenter makes; only the contract and the view callbacks differ. Success goes
 * to onDataLoaded and failure to onLoadFailed. Each getData call starts a new subscription,
 * converted through the view's bindLifecycle.
 */
package app.partner.presenter

import app.base.DisposableCanceller
import app.partner.PartnerRepository
import app.partner.contract.CommissionListContract
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.partner.bean.CommissionDetail

class CommissionSummaryPresenter(private val view: CommissionListContract.View2) : DisposableCanceller(),
    CommissionListContract.Presenter {

    private val repository = PartnerRepository

    override fun getData() {
        repository.getCommissionDetail()
            .compose(RxScheduler.flo_io_main())
            .to(view.bindLifecycle())
            .subscribe(object : NetSubscriber<CommissionDetail>() {
                // A null result is passed on as is.
                override fun onSuccess(result: CommissionDetail?) {
                    view.onDataLoaded(result)
                }

                override fun onFailure(ex: HttpException?) {
                    view.onLoadFailed(ex)
                }
            })
    }
}
