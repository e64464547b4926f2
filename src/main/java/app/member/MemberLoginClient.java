/*
 * Wraps MemberLoginApi so callers pass only parameters. Each method derives the "sign" header from
 * the same values that go into the request and hands both to the Retrofit proxy. POST methods sign
 * the ApiParams body itself with encrypt(). GET methods rebuild an ApiParams from the query
 * values, call ofGet() on it and sign that. The proxy is built in the constructor from the shared
 * HttpManager's client, RxJava 3 call adapter and Gson converter, so every client uses those same
 * settings.
 */
package app.member;

import cn.renravex.lib_common.bean.MemberInfo;
import cn.renravex.lib_common.network.ApiConfig;
import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.HttpManager;
import cn.renravex.lib_common.network.NetResponse;

import io.reactivex.rxjava3.core.Flowable;

import retrofit2.Retrofit;

public class MemberLoginClient {
    /**
     * Created in the constructor; every wrapper method below delegates to it after computing the
     * signature.
     */
    public MemberLoginApi api = null;

    public MemberLoginClient() {
        HttpManager instance = HttpManager.getInstance();
        // The base URL is read from ApiConfig once, at construction, so a client built earlier
        // keeps the URL it started with.
        api = new Retrofit.Builder()
                .baseUrl(ApiConfig.getApi())
                .client(instance.getHttpClient())
                .addCallAdapterFactory(instance.getRxJava3CallAdapterFactory())
                .addConverterFactory(instance.getGsonConverterFactory())
                .build()
                .create(MemberLoginApi.class);
    }

    public Flowable<NetResponse<MemberInfo>> bindPhone(final ApiParams params) {
        // The signature is computed from the same ApiParams object that becomes the JSON body, so
        // the header and the body describe the same fields.
        String sign = params.encrypt();
        return api.bindPhone(params, sign);
    }

    public Flowable<NetResponse<Object>> getVerificationCode(final String phone, final String ip, final String token) {
        // The keys and values mirror the three query parameters passed below, and ofGet() is
        // applied before encrypt(), so the signature matches what the GET request actually sends.
        String sign = new ApiParams()
                .fluentPut("phone", phone)
                .fluentPut("ip", ip)
                .fluentPut("token", token)
                .ofGet()
                .encrypt();
        return api.getVerificationCode(phone, ip, token, sign);
    }

    public Flowable<NetResponse<MemberInfo>> loginByNumAuth(final ApiParams params) {
        String sign = params.encrypt();
        return api.loginByNumAuth(params, sign);
    }


    public Flowable<NetResponse<MemberInfo>> loginByPassword(final ApiParams params) {
        String sign = params.encrypt();
        return api.loginByPassword(params, sign);
    }

    public Flowable<NetResponse<MemberInfo>> loginByThirdParty(final ApiParams params) {
        String sign = params.encrypt();
        return api.loginByThirdParty(params, sign);
    }

    public Flowable<NetResponse<MemberInfo>> login(final ApiParams params) {
        String sign = params.encrypt();
        return api.login(params, sign);
    }

    public Flowable<NetResponse<MemberInfo>> resetPassword(final ApiParams params) {
        String sign = params.encrypt();
        return api.resetPassword(params, sign);
    }

    public Flowable<NetResponse<Object>> getCaptchaVerificationCode(final String phone, final String captchaCode) {
        // Same pattern as getVerificationCode, but over the two keys phone and captchaCode.
        String sign = new ApiParams()
                .fluentPut("phone", phone)
                .fluentPut("captchaCode", captchaCode)
                .ofGet()
                .encrypt();
        return api.getCaptchaVerificationCode(phone, captchaCode, sign);
    }
}
