package app.member;

import cn.renravex.lib_common.bean.MemberInfo;
import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.NetResponse;

import reactive.ApiCall;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MemberLoginApi {
    @POST("/memberLogin/loginByThirdParty")
    ApiCall<NetResponse<MemberInfo>> loginByThirdParty(@Body ApiParams params, @Header("sign") String sign);

    @POST("/memberLogin/bindingPhone")
    ApiCall<NetResponse<MemberInfo>> bindPhone(@Body ApiParams params, @Header("sign") String sign);

    @POST("/memberLogin/loginByNumAuth")
    ApiCall<NetResponse<MemberInfo>> loginByNumAuth(@Body ApiParams params, @Header("sign") String sign);

    @GET("/memberLogin/verificationCode")
    ApiCall<NetResponse<Object>> getCaptchaVerificationCode(@Query("phone") String phone, @Query("captchaCode") String captchaCode, @Header("sign") String sign);

    @POST("/memberLogin/login")
    ApiCall<NetResponse<MemberInfo>> login(@Body ApiParams params, @Header("sign") String sign);

    @GET("/memberLogin/getVerificationCode")
    ApiCall<NetResponse<Object>> getVerificationCode(@Query("phone") String phone, @Query("ip") String ip, @Query("token") String token, @Header("sign") String sign);

    @POST("/memberLogin/resetPwd")
    ApiCall<NetResponse<MemberInfo>> resetPassword(@Body ApiParams params, @Header("sign") String sign);

    @POST("/memberLogin/loginByPwd")
    ApiCall<NetResponse<MemberInfo>> loginByPassword(@Body ApiParams params, @Header("sign") String sign);
}
