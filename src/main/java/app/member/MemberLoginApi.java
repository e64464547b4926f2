/*
 * Retrofit declaration of the member login endpoints. Every call returns a Flowable wrapping a
 * NetResponse and carries a "sign" header that the caller must compute first. The POST methods
 * send an ApiParams JSON body. The two verification-code GETs send plain query parameters, so
 * their signature is computed over a separately built parameter set holding the same keys and
 * values.
 */
package app.member;

import cn.renravex.lib_common.bean.MemberInfo;
import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.NetResponse;

import io.reactivex.rxjava3.core.Flowable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MemberLoginApi {
    @POST("/memberLogin/loginByThirdParty")
    Flowable<NetResponse<MemberInfo>> loginByThirdParty(@Body ApiParams params, @Header("sign") String sign);

    @POST("/memberLogin/bindingPhone")
    Flowable<NetResponse<MemberInfo>> bindPhone(@Body ApiParams params, @Header("sign") String sign);

    @POST("/memberLogin/loginByNumAuth")
    Flowable<NetResponse<MemberInfo>> loginByNumAuth(@Body ApiParams params, @Header("sign") String sign);

    /**
     * The sign header for this call is computed from exactly these two keys, phone and
     * captchaCode, so renaming a query parameter here must be matched where the signature is
     * built.
     */
    @GET("/memberLogin/verificationCode")
    Flowable<NetResponse<Object>> getCaptchaVerificationCode(@Query("phone") String phone, @Query("captchaCode") String captchaCode, @Header("sign") String sign);

    @POST("/memberLogin/login")
    Flowable<NetResponse<MemberInfo>> login(@Body ApiParams params, @Header("sign") String sign);

    /**
     * The signature here covers phone, ip and token, mirroring the three query parameters one for
     * one.
     */
    @GET("/memberLogin/getVerificationCode")
    Flowable<NetResponse<Object>> getVerificationCode(@Query("phone") String phone, @Query("ip") String ip, @Query("token") String token, @Header("sign") String sign);

    @POST("/memberLogin/resetPwd")
    Flowable<NetResponse<MemberInfo>> resetPassword(@Body ApiParams params, @Header("sign") String sign);

    @POST("/memberLogin/loginByPwd")
    Flowable<NetResponse<MemberInfo>> loginByPassword(@Body ApiParams params, @Header("sign") String sign);
}
