package app.partner.presenter

import app.base.DisposableCanceller
import app.partner.PartnerRepository
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.partner.activity.PartnerHomeContract
import cn.renravex.szjob.ui.partner.bean.PartnerInfo
import cn.renravex.szjob.ui.partner.bean.WithdrawParam

/**
 * 合伙人主页：加载合伙人信息、绑定提现账号
 */
class PartnerHomePresenter(private val view: PartnerHomeContract.View) : DisposableCanceller() {

    private val repository = PartnerRepository

    fun loadPartnerInfo() {
        repository.getPartnerInfo()
            .compose(RxScheduler.flo_io_main())
            .to(view.lifecycleProvider())
            .subscribe(object : NetSubscriber<PartnerInfo>() {
                override fun onSuccess(result: PartnerInfo?) {
                    view.onPartnerInfoLoaded(result)
                }

                override fun onFailure(e: HttpException?) {
                    view.onLoadFailed(e)
                }
            })
    }

    fun bindAccount(param: WithdrawParam) {
        repository.getPartnerData(param.toParams())
            .compose(RxScheduler.flo_io_main())
            .to(view.lifecycleProvider())
            .subscribe(object : NetSubscriber<WithdrawParam>() {
                override fun onSuccess(result: WithdrawParam?) {
                    view.onBindSuccess(result)
                }

                override fun onFailure(e: HttpException?) {
                    view.onBindFailed(e)
                }
            })
    }
}
