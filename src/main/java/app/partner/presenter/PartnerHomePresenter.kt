/*
 * Presenter for the partner home page. Each request goes through PartnerRepository, is composed
 * with RxScheduler.flo_io_main, is converted by the view's lifecycle provider and reports through
 * a NetSubscriber. Loading the info and binding the withdraw account are separate calls with
 * separate failure callbacks.
 */
package app.partner.presenter

import app.base.DisposableCanceller
import app.partner.PartnerRepository
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import app.partner2.PartnerInfoContract
import cn.renravex.szjob.ui.partner.bean.PartnerInfo
import cn.renravex.szjob.ui.partner.bean.WithdrawParam

/**
 * 合伙人主页：加载合伙人信息、绑定提现账号
 */
class PartnerHomePresenter(private val view: PartnerInfoContract.PartnerInfoView) : DisposableCanceller(),
    PartnerInfoContract.PartnerInfoPresenter {

    /**
     * Refers to the shared PartnerRepository instead of creating one.
     */
    private val repository = PartnerRepository

    override fun loadPartnerInfo() {
        // The order is scheduling, then the lifecycle conversion, then subscribe. to() returns the
        // converted type that accepts the subscriber.
        repository.getPartnerInfo()
            .compose(RxScheduler.flo_io_main())
            .to(view.lifecycleProvider())
            .subscribe(object : NetSubscriber<PartnerInfo>() {
                override fun onSuccess(result: PartnerInfo?) {
                    view.onPartnerInfo(result)
                }

                override fun onFailure(e: HttpException?) {
                    view.onInfoError(e)
                }
            })
    }

    override fun updatePartner(param: WithdrawParam) {
        // The WithdrawParam is turned into request params with toParams. A success hands the
        // returned WithdrawParam, which may be null, to onPartnerExtra.
        repository.getPartnerData(param.toParams())
            .compose(RxScheduler.flo_io_main())
            .to(view.lifecycleProvider())
            .subscribe(object : NetSubscriber<WithdrawParam>() {
                override fun onSuccess(result: WithdrawParam?) {
                    view.onPartnerExtra(result)
                }

                override fun onFailure(e: HttpException?) {
                    // Failures here go to onLoadError, apart from the info load's onInfoError.
                    view.onLoadError(e)
                }
            })
    }
}
