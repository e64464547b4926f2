package app.partner.presenter

import app.base.DisposableCanceller
import app.partner.PartnerApi
import cn.renravex.lib_common.network.ApiConfig
import cn.renravex.lib_common.network.HttpManager
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.partner.activity.PartnerHomeContract
import cn.renravex.szjob.ui.partner.bean.PartnerInfo
import cn.renravex.szjob.ui.partner.bean.WithdrawParam
import retrofit2.Retrofit

/**
 * 合伙人主页：加载合伙人信息、绑定提现账号
 */
class PartnerHomePresenter(private val view: PartnerHomeContract.View) : DisposableCanceller() {

    private val api: PartnerApi = let {
        val http = HttpManager.getInstance()
        Retrofit.Builder()
            .baseUrl(ApiConfig.getApi())
            .client(http.httpClient)
            .addCallAdapterFactory(http.rxJava3CallAdapterFactory)
            .addConverterFactory(http.gsonConverterFactory)
            .build()
            .create(PartnerApi::class.java)
    }

    fun loadPartnerInfo() {
        api.getPartnerInfo()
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
        val params = param.toParams()
        api.bindAccount(params, params.encrypt())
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
