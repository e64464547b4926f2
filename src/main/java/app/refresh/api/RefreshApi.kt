/*
 * Declares the Retrofit endpoints for refresh point configuration and timed refresh settings, each
 * returning an RxJava Flowable of a NetResponse. Every call also carries a sign header, which
 * RefreshRepository computes from the request parameters.
 */
package app.refresh.api

import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.NetResponse
import cn.renravex.szjob.ui.refresh.bean.RefreshPointConfig
import cn.renravex.szjob.ui.refresh.bean.TimingRefreshDetail
import io.reactivex.rxjava3.core.Flowable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The GET call sends its parameter in the query string, and the two POST calls send theirs in the
 * JSON body.
 */
interface RefreshApi {

    /**
     * 获取刷新积分配置
     */
    @GET("/task/getRefreshIntegralConfig")
    fun getRefreshPointConfig(
        @Query("businessTypeId") businessTypeId: Int,
        @Header("sign") sign: String
    ): Flowable<NetResponse<RefreshPointConfig>>

    /**
     * 获取定时刷新配置详情
     */
    @POST("/task/getNewMemberTimeRefreshConfig")
    fun getTimingRefreshDetail(
        @Body params: ApiParams,
        @Header("sign") sign: String
    ): Flowable<NetResponse<TimingRefreshDetail>>

    /**
     * 保存定时刷新配置
     */
    @POST("/task/saveMemberTimeRefreshConfig")
    fun saveTimingRefreshConfig(
        @Body params: ApiParams,
        @Header("sign") sign: String
    ): Flowable<NetResponse<String>>
}
