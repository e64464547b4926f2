package app.realname

import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.NetResponse
import cn.renravex.szjob.ui.realnameauth.bean.FaceVerifyInfo
import cn.renravex.szjob.ui.realnameauth.bean.RealNameAuthInfo
import io.reactivex.rxjava3.core.Flowable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 实名认证接口
 */
interface RealNameApi {

    /**
     * 查询实名认证信息
     */
    @GET("/member/realName/getAuthInfo")
    fun getRealNameAuthInfo(): Flowable<NetResponse<RealNameAuthInfo?>>

    /**
     * 提交姓名和身份证号，开始人脸核身
     */
    @POST("/member/realName/faceVerify")
    fun submitFaceVerify(@Body params: ApiParams, @Header("sign") sign: String): Flowable<NetResponse<FaceVerifyInfo?>>

    /**
     * 查询人脸核身结果
     */
    @GET("/member/realName/faceVerifyResult")
    fun getFaceVerifyResult(
        @Query("code") code: String?,
        @Query("liveRate") liveRate: String?,
        @Query("orderNo") orderNo: String?,
        @Header("sign") sign: String
    ): Flowable<NetResponse<Boolean?>>
}
