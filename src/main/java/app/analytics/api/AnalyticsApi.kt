package app.analytics.api

import cn.renravex.lib_common.network.NetResponse
import cn.renravex.szjob.analytics.bean.ReportFrequency
import cn.renravex.szjob.analytics.common.SAParams
import io.reactivex.rxjava3.core.Flowable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * 打点相关接口
 *
 */
interface AnalyticsApi {

    /**
     * 上传打点数据
     */
    @POST("/softWareApplianceMessage/saveInfo")
    fun saveSoftwareInfo(
        @Body params: SAParams,
        @Header("sign") sign: String,
    ): Flowable<NetResponse<String>>


    /**
     * 上传事件数据
     */
    @POST("/eventAttributesMessage/saveInfo")
    fun saveEventInfo(
        @Body params: SAParams,
        @Header("sign") sign: String,
    ): Flowable<NetResponse<String>>

    /**
     * 获取上传频率
     */
    @GET("/systemConfig/reportRate")
    fun getReportRate(): Flowable<NetResponse<ReportFrequency?>>

    /**
     * 上传事件数据(合并）
     */
    @POST("/eventAttributesMessage/saveInfoList")
    fun saveEventInfoList(
        @Body params: SAParams,
        @Header("sign") sign: String,
    ): Flowable<NetResponse<String>>

    /**
     * 上传打点数据(合并）
     */
    @POST("/softWareApplianceMessage/saveInfoList")
    fun saveSoftwareInfoList(
        @Body params: SAParams,
        @Header("sign") sign: String,
    ): Flowable<NetResponse<String>>
}
