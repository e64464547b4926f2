/*
 * Sends analytics requests through a Retrofit client built from HttpManager's shared OkHttp
 * client, RxJava3 call adapter and Gson converter, pointed at ApiConfig.getAnalyticsApi(). Each
 * post passes the params together with a signature that ApiEncrypt computes from those same
 * params.
 */
package reportapi

import app.analytics.api.AnalyticsApi
import cn.renravex.lib_common.network.ApiConfig
import cn.renravex.lib_common.network.ApiEncrypt
import cn.renravex.lib_common.network.HttpManager
import cn.renravex.lib_common.network.NetResponse
import cn.renravex.szjob.analytics.bean.ReportFrequency
import cn.renravex.szjob.analytics.common.SAParams
import io.reactivex.rxjava3.core.Flowable
import retrofit2.Retrofit

/**
 * 埋点接口（ApiConfig.getAnalyticsApi()），请求体按 ApiEncrypt 加签
 */
object AnalyticsService {

    /**
     * Built once, on the first call to any method. ApiConfig.getAnalyticsApi() is read at that
     * moment, and later changes to it are not picked up.
     */
    private val api: AnalyticsApi by lazy {
        val httpManager = HttpManager.getInstance()
        Retrofit.Builder()
            .baseUrl(ApiConfig.getAnalyticsApi())
            .client(httpManager.httpClient)
            .addCallAdapterFactory(httpManager.rxJava3CallAdapterFactory)
            .addConverterFactory(httpManager.gsonConverterFactory)
            .build()
            .create(AnalyticsApi::class.java)
    }

    fun getReportFrequency(): Flowable<NetResponse<ReportFrequency?>> = api.getReportRate()

    fun postEvent(params: SAParams): Flowable<NetResponse<String>> =
        api.saveEventInfo(params, ApiEncrypt.encrypt(params))

    fun postEvents(params: SAParams): Flowable<NetResponse<String>> =
        api.saveEventInfoList(params, ApiEncrypt.encrypt(params))
}
