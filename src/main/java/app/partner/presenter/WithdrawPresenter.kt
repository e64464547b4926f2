/*
 * Drives the withdrawal screen through four independent PartnerRepository requests: withdrawal
 * info, status, submitting a withdrawal and saving WithdrawParam data. Each follows the same
 * pattern: compose with flo_io_main, convert through the view's bindLifecycle and show loading in
 * onStart. It then hides loading before handing the result or HttpException to a method-specific
 * view callback. The methods share no state beyond the view and repository, so they can be called
 * in any order.
 */
package app.partner.presenter

import app.base.DisposableCanceller
import app.partner.PartnerRepository
import app.partner.contract.WithdrawContract
import cn.renravex.szjob.ui.partner.bean.WithdrawParam
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.partner.bean.WithdrawInfo

class WithdrawPresenter(private val view: WithdrawContract.View2) : DisposableCanceller(),
    WithdrawContract.Presenter {
    private val repository = PartnerRepository

    override fun loadWithdrawInfo() {
        repository.getWithdrawInfo()
            .compose(RxScheduler.flo_io_main())
            .to(view.bindLifecycle())
            .subscribe(object : NetSubscriber<WithdrawInfo>() {
                override fun onStart() {
                    // super.onStart() runs first so whatever NetSubscriber does on start still
                    // happens before the loading indicator appears.
                    super.onStart()
                    view.showLoading()
                }

                override fun onSuccess(result: WithdrawInfo?) {
                    // hideLoading comes before the view callback in both success and failure, so
                    // the indicator that onStart showed is taken down on either outcome.
                    view.hideLoading()
                    view.onWithdrawInfoLoaded(result)
                }

                override fun onFailure(ex: HttpException?) {
                    view.hideLoading()
                    view.onWithdrawInfoFailed(ex)
                }
            })
    }

    override fun loadWithdrawStatus() {
        repository.getPartnerShareText()
            .compose(RxScheduler.flo_io_main())
            .to(view.bindLifecycle())
            .subscribe(object : NetSubscriber<String>() {
                override fun onStart() {
                    super.onStart()
                    view.showLoading()
                }

                // The String from getPartnerShareText is not forwarded; the view only learns that
                // the call succeeded.
                override fun onSuccess(result: String?) {
                    view.hideLoading()
                    view.onWithdrawStatusLoaded()
                }

                override fun onFailure(ex: HttpException?) {
                    view.hideLoading()
                    view.onWithdrawStatusFailed(ex)
                }
            })
    }

    /**
     * vcode, datetime and payType go to applyWithdraw unchanged, and the WithdrawInfo it emits
     * reaches the view through onWithdrawSubmitted.
     */
    override fun submitWithdraw(vcode: String, datetime: Long, payType: Int) {
        repository.applyWithdraw(vcode, datetime, payType)
            .compose(RxScheduler.flo_io_main())
            .to(view.bindLifecycle())
            .subscribe(object : NetSubscriber<WithdrawInfo>() {
                override fun onStart() {
                    super.onStart()
                    view.showLoading()
                }

                override fun onSuccess(result: WithdrawInfo?) {
                    view.hideLoading()
                    view.onWithdrawSubmitted(result)
                }

                override fun onFailure(ex: HttpException?) {
                    view.hideLoading()
                    view.onSubmitWithdrawFailed(ex)
                }
            })
    }

    override fun saveWithdrawAccount(param: WithdrawParam) {
        // The WithdrawParam is turned into request params with toParams, and the WithdrawParam the
        // stream emits is handed to onWithdrawAccountSaved.
        repository.getPartnerData(param.toParams())
            .compose(RxScheduler.flo_io_main())
            .to(view.bindLifecycle())
            .subscribe(object : NetSubscriber<WithdrawParam>() {
                override fun onStart() {
                    super.onStart()
                    view.showLoading()
                }

                override fun onSuccess(result: WithdrawParam?) {
                    view.hideLoading()
                    view.onWithdrawAccountSaved(result)
                }

                override fun onFailure(ex: HttpException?) {
                    view.hideLoading()
                    view.onSaveWithdrawAccountFailed(ex)
                }
            })
    }
}
