package app.partner

import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.NetResponse
import cn.renravex.szjob.ui.partner.bean.PartnerInfo
import cn.renravex.szjob.ui.partner.bean.WithdrawParam
import io.reactivex.rxjava3.core.Flowable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * 合伙人接口
 */
interface PartnerApi {

    /**
     * 合伙人信息（收益、提现、绑定账号）
     */
    @GET("/copartner/info")
    fun getPartnerInfo(): Flowable<NetResponse<PartnerInfo>>

    /**
     * 绑定提现账号
     */
    @POST("/copartner/bindAccount")
    fun bindAccount(@Body params: ApiParams, @Header("sign") sign: String): Flowable<NetResponse<WithdrawParam>>
}
