/*
 * Presenter that fetches the VIP recharge configuration and a member's info from the API
 * repository and forwards each result or error to the view. Both requests run on an IO thread,
 * deliver on the main thread, and are bound to the view's lifecycle before subscribing. Loading is
 * shown only when the config request starts, but both requests hide it on success and on failure.
 */
package vip

import app.base.DisposableCanceller
import app.remote.ApiRepository
import cn.renravex.lib_common.bean.MemberInfo
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.NetResponse
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.vip.bean.VipRechargeConfig


class VipRechargePresenter(private val view: VipRechargeContract.View) :
    DisposableCanceller(), VipRechargeContract.Presenter {

    private val api: ApiRepository = ApiRepository.getInstance()

    override fun getData() {
        api.vipRechargeConfig
                .compose(RxScheduler.flo_io_main<NetResponse<VipRechargeConfig>>())
                .to(view.bindLifecycle<NetResponse<VipRechargeConfig>>())
                .subscribe(object : NetSubscriber<VipRechargeConfig>() {

                    // Calls super.onStart first so the base subscriber's start logic still runs
                    // before loading is shown.
                    override fun onStart() {
                        super.onStart()
                        view.showLoading()
                    }

                    override fun onSuccess(config: VipRechargeConfig?) {
                        view.hideLoading()
                        view.showVipRechargeConfig(config)
                    }

                    override fun onFailure(e: HttpException?) {
                        view.hideLoading()
                        view.showRechargeConfigError(e)
                    }
                })
    }

    override fun loadMemberInfo(memberId: Long) {
        // The member id is sent as the single request parameter under the key memberId.
        val params = ApiParams().fluentPut("memberId", memberId)

        api.getMemberInfo(params)
                .compose(RxScheduler.flo_io_main<NetResponse<MemberInfo>>())
                .to(view.bindLifecycle<NetResponse<MemberInfo>>())
                .subscribe(object : NetSubscriber<MemberInfo>() {

                    // With no onStart override here, hideLoading can run without a matching
                    // showLoading from this request.
                    override fun onSuccess(info: MemberInfo?) {
                        view.hideLoading()
                        view.showMemberInfo(info)
                    }

                    override fun onFailure(e: HttpException?) {
                        view.hideLoading()
                        view.showMemberInfoError(e)
                    }
                })
    }
}
