/*
 * Builds one Retrofit client for SubscribeApi when an instance is created and exposes its
 * endpoints as Flowable streams of NetResponse. It uses the shared HttpManager's HTTP client,
 * RxJava3 call adapter and Gson converter. Each public method forwards straight to the matching
 * SubscribeApi call without changing the result. The two methods that take ApiParams send both the
 * params and the value of params.encrypt() with the request.
 */
package app.job.api

import cn.renravex.lib_common.network.ApiConfig
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.HttpManager
import cn.renravex.lib_common.network.NetResponse
import cn.renravex.szjob.ui.common.bean.PageInfo
import cn.renravex.szjob.ui.common.bean.QuickWorkType
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentItem
import cn.renravex.szjob.ui.subscribe.bean.Subscribe
import io.reactivex.rxjava3.core.Flowable
import upload.FileUploader
import retrofit2.Retrofit

class JobRepository : FileUploader() {
    private val api: SubscribeApi

    init {
        val manager = HttpManager.getInstance()
        // ApiConfig.getApi() is read once here, so each instance keeps the base URL it was built
        // with.
        api = Retrofit.Builder()
            .baseUrl(ApiConfig.getApi())
            .client(manager.httpClient)
            .addCallAdapterFactory(manager.rxJava3CallAdapterFactory)
            .addConverterFactory(manager.gsonConverterFactory)
            .build()
            .create(SubscribeApi::class.java)
    }

    /**
     * 判断用户是否订阅
     *
     */
    fun isSubscribed(): Flowable<NetResponse<Boolean>> {
        return api.isSubscribed()
    }

    /**
     * 获取订阅消息
     *
     */
    fun getSubscribe(): Flowable<NetResponse<Subscribe?>> {
        return api.getSubscribe()
    }

    /**
     * 岗位列表
     *
     * @param params 岗位列表筛选的相关参数
     */
    fun getRecruitmentList(params: ApiParams): Flowable<NetResponse<PageInfo<RecruitmentItem>?>> {
        // The same params object goes out twice, as given and through encrypt(). Any key added
        // after this call is not part of the request.
        return api.getRecruitmentList(params, params.encrypt())
    }

    fun getCount(): Flowable<NetResponse<Int?>> {
        return api.getCount()
    }

    /**
     * 获取工种信息数据
     *
     */
    fun getQuickWorkTypes(): Flowable<NetResponse<List<QuickWorkType>?>> {
        return api.getQuickWorkTypes()
    }

    fun submitForm(params: ApiParams): Flowable<NetResponse<String>> {
        return api.submitForm(params, params.encrypt())
    }
}
