/*
 * Wraps RefreshApi so callers pass plain parameters and get Flowables back, with the sign header
 * filled in here. The Retrofit instance is built once per repository in init, reusing the
 * HttpManager instance's client and factories.
 */
package app.refresh.api

import cn.renravex.lib_common.network.ApiConfig
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.HttpManager
import cn.renravex.lib_common.network.NetResponse
import cn.renravex.szjob.ui.refresh.bean.RefreshPointConfig
import cn.renravex.szjob.ui.refresh.bean.TimingRefreshDetail
import io.reactivex.rxjava3.core.Flowable
import retrofit2.Retrofit

class RefreshRepository {

    private val api: RefreshApi

    init {
        val httpManager = HttpManager.getInstance()
        // The base URL is read from ApiConfig at construction, so each repository keeps the URL it
        // was built with.
        val retrofit = Retrofit.Builder()
            .baseUrl(ApiConfig.getApi())
            .client(httpManager.httpClient)
            .addCallAdapterFactory(httpManager.rxJava3CallAdapterFactory)
            .addConverterFactory(httpManager.gsonConverterFactory)
            .build()
        api = retrofit.create(RefreshApi::class.java)
    }

    /**
     * 获取刷新积分配置
     */
    fun getRefreshPointConfig(businessTypeId: Int): Flowable<NetResponse<RefreshPointConfig>> {
        // Builds a GET-style ApiParams holding the same businessTypeId that is sent in the query,
        // and passes its encrypt() result as the sign header.
        val params = ApiParams()
            .ofGet()
            .fluentPut("businessTypeId", businessTypeId)
            .encrypt()
        return api.getRefreshPointConfig(businessTypeId, params)
    }

    /**
     * 获取定时刷新配置详情
     */
    fun getTimingRefreshDetail(params: ApiParams): Flowable<NetResponse<TimingRefreshDetail>> = api.getTimingRefreshDetail(params, params.encrypt())

    /**
     * 保存定时刷新配置
     */
    fun saveTimingRefreshConfig(params: ApiParams): Flowable<NetResponse<String>> = api.saveTimingRefreshConfig(params, params.encrypt())

}
