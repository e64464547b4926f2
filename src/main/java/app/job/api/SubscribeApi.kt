package app.job.api

import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.NetResponse
import cn.renravex.szjob.ui.common.bean.PageInfo
import cn.renravex.szjob.ui.common.bean.QuickWorkType
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentItem
import cn.renravex.szjob.ui.subscribe.bean.Subscribe
import io.reactivex.rxjava3.core.Flowable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * 招工订阅接口
 */
interface SubscribeApi {

    /** 是否已订阅 */
    @GET("/member/subscribe/isSubscribe")
    fun isSubscribed(): Flowable<NetResponse<Boolean>>

    /** 订阅信息，未订阅时 data 为空 */
    @GET("/member/subscribe/getSubscribe")
    fun getSubscribe(): Flowable<NetResponse<Subscribe?>>

    /** 符合订阅条件的招工列表 */
    @POST("/member/subscribe/recruitmentList")
    fun getRecruitmentList(@Body params: ApiParams, @Header("sign") sign: String): Flowable<NetResponse<PageInfo<RecruitmentItem>?>>

    /** 微信服务通知的开启状态（1 开启） */
    @GET("/member/subscribe/wechatNotify")
    fun getCount(): Flowable<NetResponse<Int?>>

    /** 快捷选择的工种 */
    @GET("/member/subscribe/quickWorkTypes")
    fun getQuickWorkTypes(): Flowable<NetResponse<List<QuickWorkType>?>>

    /** 保存订阅 */
    @POST("/member/subscribe/save")
    fun submitForm(@Body params: ApiParams, @Header("sign") sign: String): Flowable<NetResponse<String>>
}
