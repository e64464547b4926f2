/*
 * Exposes partner, share-text, withdrawal and commission endpoints as RxJava Flowables. They all
 * go through one Retrofit PartnerApi, which is built the first time the object is accessed. Each
 * method returns the api call's Flowable without subscribing to it, so callers choose the threads
 * and when to subscribe. Methods that send an ApiParams call encrypt() on it and pass the result
 * as a separate sign argument, so every field must be put before encrypt runs.
 */
package app.partner

import cn.renravex.lib_common.network.ApiConfig
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.HttpManager
import cn.renravex.lib_common.network.NetResponse
import cn.renravex.szjob.ui.partner.bean.ComWithdrawWrap
import cn.renravex.szjob.ui.partner.bean.CommissionDetail
import cn.renravex.szjob.ui.partner.bean.PartnerInfo
import cn.renravex.szjob.ui.partner.bean.WithdrawInfo
import cn.renravex.szjob.ui.partner.bean.WithdrawParam
import cn.renravex.szjob.ui.partner.bean.WithdrawRecord
import io.reactivex.rxjava3.core.Flowable
import retrofit2.Retrofit

/**
 * 合伙人业务数据仓库
 */
object PartnerRepository {

    /**
     * Assigned once in init and shared by every caller, since this is a Kotlin object.
     */
    private val api: PartnerApi

    init {
        // Uses HttpManager's shared client, RxJava3 call adapter and Gson converter, which is why
        // each PartnerApi method can return a Flowable of NetResponse.
        api = Retrofit.Builder().apply {
            val http = HttpManager.getInstance()
            baseUrl(ApiConfig.getApi())
            client(http.httpClient)
            addCallAdapterFactory(http.rxJava3CallAdapterFactory)
            addConverterFactory(http.gsonConverterFactory)
        }.build().create(PartnerApi::class.java)
    }

    fun getPartnerInfo(): Flowable<NetResponse<PartnerInfo>> {
        return api.getPartnerInfo()
    }

    fun getPartnerShareText(): Flowable<NetResponse<String>> {
        return api.getPartnerShareText()
    }

    fun getWithdrawInfo(): Flowable<NetResponse<WithdrawInfo>> {
        return api.getWithdrawInfo()
    }

    fun getPartnerData(params: ApiParams): Flowable<NetResponse<WithdrawParam>> {
        // The caller's params are signed as they arrive; nothing is added to them here.
        val sign = params.encrypt()
        return api.getPartnerData(params, sign)
    }

    fun getComWithdrawWrap(params: ApiParams): Flowable<NetResponse<ComWithdrawWrap?>> {
        val sign = params.encrypt()
        return api.getComWithdrawWrap(params, sign)
    }

    fun getCommissionDetail(): Flowable<NetResponse<CommissionDetail?>> {
        // Passing two nulls means no time fields are put, so the commission request goes out with
        // no time filter.
        return getCommissionDetailByTime(null, null)
    }

    // 起止时间都有值时才按时间筛选
    fun getCommissionDetailByTime(startTime: Long?, endTime: Long?): Flowable<NetResponse<CommissionDetail?>> {
        val params = ApiParams()
        // Example: startTime = 1000 with endTime = null puts neither key, which gives the same
        // request as getCommissionDetail.
        if (startTime != null && endTime != null) {
            params.fluentPut("beginTime", startTime)
                    .fluentPut("endTime", endTime)
        }
        // Runs after the optional time fields are put, so encrypt is called on the final params.
        val sign = params.encrypt()
        return api.getCommissionDetail(params, sign)
    }


    fun applyWithdraw(vcode: String, datetime: Long, payType: Int): Flowable<NetResponse<WithdrawInfo>> {
        val params = ApiParams()
                .fluentPut("captchaCode", vcode)
                .fluentPut("dateTime", datetime.toString())
                .fluentPut("payType", payType)
        val sign = params.encrypt()
        return api.applyWithdraw(params, sign)
    }

    fun getWithdrawRecords(params: ApiParams): Flowable<NetResponse<WithdrawRecord?>> {
        val sign = params.encrypt()
        return api.getWithdrawRecords(params, sign)
    }
}
