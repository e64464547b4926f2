/*
 * Wraps the real-name info and face-verify endpoints of RealNameApi as Flowables. Every new
 * instance builds its own Retrofit api, so no api is shared between instances. Signed calls pass
 * the result of encrypt() on an ApiParams as a separate sign argument.
 */
package app.realname

import cn.renravex.lib_common.network.ApiConfig
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.HttpManager
import cn.renravex.lib_common.network.NetResponse
import cn.renravex.szjob.ui.realnameauth.bean.FaceVerifyInfo
import cn.renravex.szjob.ui.realnameauth.bean.RealNameAuthInfo
import io.reactivex.rxjava3.core.Flowable
import retrofit2.Retrofit

/**
 * 实名认证业务数据仓库
 */
class RealNameRepository {

    private val api: RealNameApi

    init {
        api = Retrofit.Builder().apply {
            val http = HttpManager.getInstance()
            baseUrl(ApiConfig.getApi())
            client(http.httpClient)
            addCallAdapterFactory(http.rxJava3CallAdapterFactory)
            addConverterFactory(http.gsonConverterFactory)
        }.build().create(RealNameApi::class.java)
    }

    fun getRealNameAuthInfo(): Flowable<NetResponse<RealNameAuthInfo?>> {
        return api.getRealNameAuthInfo()
    }

    fun submitFaceVerify(params: ApiParams): Flowable<NetResponse<FaceVerifyInfo?>> {
        val sign = params.encrypt()
        return api.submitFaceVerify(params, sign)
    }

    /**
     * Only non-null values are put, and params is used only to produce the sign. The three raw
     * values go to the api call directly, nulls included. Example: orderNo = null leaves orderNo
     * out of params but still passes null as orderNo.
     */
    fun getFaceVerifyResult(liveRate: String?, orderNo: String?, code: String?): Flowable<NetResponse<Boolean?>> {
        val params = ApiParams()
        params.ofGet()
        code?.let { params.fluentPut("code", code) }
        liveRate?.let { params.fluentPut("liveRate", liveRate) }
        orderNo?.let { params.fluentPut("orderNo", orderNo) }
        val sign = params.encrypt()
        return api.getFaceVerifyResult(code, liveRate, orderNo, sign)
    }
}
