package app.partner

import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.NetResponse
import cn.renravex.szjob.ui.partner.bean.ComWithdrawWrap
import cn.renravex.szjob.ui.partner.bean.CommissionDetail
import cn.renravex.szjob.ui.partner.bean.PartnerInfo
import cn.renravex.szjob.ui.partner.bean.WithdrawInfo
import cn.renravex.szjob.ui.partner.bean.WithdrawParam
import cn.renravex.szjob.ui.partner.bean.WithdrawRecord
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
     * 合伙人分享文案
     */
    @GET("/copartner/shareText")
    fun getPartnerShareText(): Flowable<NetResponse<String>>

    /**
     * 生成提现单（本次可提现的金额和各类佣金）
     */
    @GET("/copartner/withdrawInfo")
    fun getWithdrawInfo(): Flowable<NetResponse<WithdrawInfo>>

    /**
     * 绑定提现账号
     */
    @POST("/copartner/bindAccount")
    fun getPartnerData(@Body params: ApiParams, @Header("sign") sign: String): Flowable<NetResponse<WithdrawParam>>

    /**
     * 某一类佣金的收益 / 提现记录，分页
     */
    @POST("/copartner/commissionRecords")
    fun getComWithdrawWrap(@Body params: ApiParams, @Header("sign") sign: String): Flowable<NetResponse<ComWithdrawWrap?>>

    /**
     * 收益明细，可按起止时间筛选
     */
    @POST("/copartner/commissionDetail")
    fun getCommissionDetail(@Body params: ApiParams, @Header("sign") sign: String): Flowable<NetResponse<CommissionDetail?>>

    /**
     * 申请提现
     */
    @POST("/copartner/applyWithdraw")
    fun applyWithdraw(@Body params: ApiParams, @Header("sign") sign: String): Flowable<NetResponse<WithdrawInfo>>

    /**
     * 提现记录，可按起止时间筛选，分页
     */
    @POST("/copartner/withdrawRecords")
    fun getWithdrawRecords(@Body params: ApiParams, @Header("sign") sign: String): Flowable<NetResponse<WithdrawRecord?>>
}
