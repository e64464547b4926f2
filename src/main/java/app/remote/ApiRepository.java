/*
 * Wraps the MainApi Retrofit endpoints so callers get a ready Flowable without building request
 * signatures themselves. Most methods either put their query values into a fresh ApiParams and
 * call encrypt() to get the sign header, or take a caller-built ApiParams and send it both as the
 * JSON body and, through encrypt(), as the sign. A few endpoints take no parameters and pass
 * straight through unsigned. Signed and Gson-decoded calls go through a proxy held in a static
 * field that every instance shares, while the two plain-text calls use a per-instance proxy with a
 * scalars converter that is built on first use. getInstance hands out one shared instance, created
 * when it is first needed.
 */
package app.remote;

import cn.renravex.lib_common.bean.MemberInfo;
import cn.renravex.lib_common.bean.Region;
import cn.renravex.lib_common.network.ApiConfig;
import cn.renravex.lib_common.network.ApiEncrypt;
import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.HttpManager;
import cn.renravex.lib_common.network.NetResponse;
import cn.renravex.szjob.bean.PaySign;
import cn.renravex.szjob.ui.common.bean.AppVersionInfo;
import cn.renravex.szjob.ui.common.bean.DialedBusiness;
import cn.renravex.szjob.ui.common.bean.Dict;
import cn.renravex.szjob.ui.common.bean.MemberPublishVerify;
import cn.renravex.szjob.ui.common.bean.NationalityBean;
import cn.renravex.szjob.ui.common.bean.PageInfo;
import cn.renravex.szjob.ui.common.bean.SearchKeyword;
import cn.renravex.szjob.ui.findjob.bean.FindJobDetail;
import cn.renravex.szjob.ui.points.bean.SignInResult;
import cn.renravex.szjob.ui.lanmetia.bean.LanmeTiaDetail;
import cn.renravex.szjob.ui.lanmetia.bean.LanmeTiaItem;
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentDetail;
import cn.renravex.szjob.ui.top.bean.TopGivePrivacyPhone;
import cn.renravex.szjob.ui.vip.bean.VipRechargeConfig;
import cn.renravex.szjob.widget.bean.PrivacyPhoneSetting2;
import cn.renravex.szjob.widget.bean.PrivacyPhoneSetting3;

import java.util.List;

import cn.renravex.lib_common.util.StringUtils;

import io.reactivex.rxjava3.core.Flowable;

import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import upload.FileUploader;

/**
 * Extends FileUploader, so the shared instance returned by getInstance also carries whatever that
 * class declares.
 */
public class ApiRepository extends FileUploader {

    /**
     * Static and assigned only while it is still null, so later instances reuse the proxy built by
     * the first constructor that ran. Every Gson-decoded call in this class goes through it.
     */
    public static MainApi mainApi;

    /**
     * Stays null until getInstance is first called, which then stores the instance it creates.
     */
    public static ApiRepository instance;

    /**
     * Per-instance plain-text proxy. It is null until getTextApi builds it, so code should read it
     * through that method and not directly.
     */
    public MainApi textApi;

    /**
     * Builds the shared proxy from ApiConfig.getApi(), the HttpManager client, the RxJava3 call
     * adapter and the Gson converter. Retrofit fixes the base URL when build() runs, so a value
     * that ApiConfig returns later does not reach a proxy that already exists.
     */
    public ApiRepository() {
        if (mainApi == null) {
            HttpManager httpManager = HttpManager.getInstance();
            mainApi = new Retrofit.Builder()
                    .baseUrl(ApiConfig.getApi())
                    .client(httpManager.getHttpClient())
                    .addCallAdapterFactory(httpManager.getRxJava3CallAdapterFactory())
                    .addConverterFactory(httpManager.getGsonConverterFactory())
                    .build()
                    .create(MainApi.class);
        }
    }

    /**
     * Checks the field once outside the class lock and again inside it. Callers that find the
     * instance already set skip locking, and a thread that waited on the lock reuses the instance
     * instead of building a second one.
     */
    public static ApiRepository getInstance() {
        if (instance == null) {
            synchronized (ApiRepository.class) {
                if (instance == null) {
                    instance = new ApiRepository();
                }
            }
        }
        return instance;
    }

    /**
     * Signs a map that holds only the phone. The same phone goes out as the query value, so the
     * signed value and the sent value match.
     */
    public Flowable<NetResponse<String>> getVerificationCode(String phone) {
        String sign = new ApiParams().fluentPut("phone", phone).ofGet().encrypt();
        return mainApi.getVerificationCode(phone, sign);
    }

    public Flowable<NetResponse<String>> getWeChatNum(String cityName) {
        ApiParams body = new ApiParams().ofGet().fluentPut("cityName", cityName);
        return mainApi.getWeChatNum(cityName, body.encrypt());
    }

    /**
     * The argument is signed under the key memberId and passed as the memberId query, so the sign
     * covers exactly the value that is sent.
     */
    public Flowable<NetResponse<Long>> inviteRealPhoneAuth(long memberPhoneId) {
        String sign = new ApiParams().ofGet().fluentPut("memberId", memberPhoneId).encrypt();
        return mainApi.inviteRealPhoneAuth(memberPhoneId, sign);
    }

    public Flowable<NetResponse<Long>> inviteBusinessRealPhoneAuth(long businessId,
                                                                     int businessTypeId) {
        String sign = new ApiParams().ofGet().fluentPut("businessId", businessId)
                .fluentPut("businessTypeId", businessTypeId).encrypt();
        return mainApi.inviteBusinessRealPhoneAuth(businessId, businessTypeId, sign);
    }

    /**
     * The caller-built ApiParams is both the JSON body and the source of the sign. The sign is
     * computed here when the method is called, but Retrofit converts the body only when the
     * Flowable is subscribed. If the caller changes the params in between, the body and the sign
     * will differ. The same rule applies to every method here that takes an ApiParams.
     */
    public Flowable<NetResponse<Object>> saveInterestedRecord(ApiParams body) {
        return mainApi.saveInterestedRecord(body, body.encrypt());
    }

    public Flowable<NetResponse<MemberPublishVerify>> getReleaseVerify(Long id) {
        String sign = null;
        // A null, zero or negative id becomes null and no sign is made. Retrofit leaves out a null
        // query value and a null header, so id 0 sends the request with neither id nor sign. Id 7
        // sends id=7 with a sign computed over a map holding id 7.
        if (id == null || id <= 0) {
            id = null;
        } else {
            sign = new ApiParams().ofGet().fluentPut("id", id).encrypt();
        }
        return mainApi.getReleaseVerify(id, sign);
    }

    public Flowable<NetResponse<String>> checkOceanEngine(ApiParams body) {
        return mainApi.checkOceanEngine(body, body.encrypt());
    }

    public Flowable<NetResponse<List<PrivacyPhoneSetting2>>> queryPrivacyConfig(
            int businessTypeId) {
        String sign = new ApiParams().ofGet().fluentPut("businessTypeId", businessTypeId).encrypt();
        return mainApi.queryPrivacyConfig(businessTypeId, sign);
    }

    public Flowable<NetResponse<PrivacyPhoneSetting3>> queryPrivacyConfigV3(
            int businessTypeId) {
        String sign = new ApiParams().ofGet().fluentPut("businessTypeId", businessTypeId).encrypt();
        return mainApi.queryPrivacyConfigV3(businessTypeId, sign);
    }

    public Flowable<NetResponse<String>> getPush(long pushId) {
        String sign = new ApiParams().ofGet().fluentPut("pushId", pushId).encrypt();
        return mainApi.getPush(pushId, sign);
    }

    public Flowable<NetResponse<PageInfo<LanmeTiaDetail>>> queryGoodJobHuntingDetails(ApiParams body) {
        return mainApi.queryGoodJobHuntingDetails(body, body.encrypt());
    }

    public Flowable<NetResponse<String>> callGoodJobHunting(ApiParams body) {
        return mainApi.callGoodJobHunting(body, body.encrypt());
    }

    public Flowable<NetResponse<PageInfo<LanmeTiaItem>>> queryGoodJobHuntingList(ApiParams body) {
        return mainApi.queryGoodJobHuntingList(body, body.encrypt());
    }

    /**
     * Like the other parameterless calls in this class, this sends no sign header.
     */
    public Flowable<NetResponse<AppVersionInfo>> getAppVersion() {
        return mainApi.getAppVersion();
    }

    public Flowable<NetResponse<MemberInfo>> getMemberInfo(ApiParams body) {
        return mainApi.getMemberInfo(body, body.encrypt());
    }

    public Flowable<NetResponse<RecruitmentDetail>> getRecruitmentCalledDetail(long recruitmentId) {
        String sign = new ApiParams().ofGet().fluentPut("id", recruitmentId).encrypt();
        return mainApi.getRecruitmentCalledDetail(recruitmentId, sign);
    }

    /**
     * This ApiParams is never sent; it only feeds the sign, and unlike most signing calls here it
     * gets no ofGet(). The id is always signed. The phone is signed only when
     * StringUtils.isNotEmpty accepts it, but it is passed to the query as given, and Retrofit
     * drops a null phone from the query.
     */
    public Flowable<NetResponse<String>> queryRecruitmentPhone(long id, String phone) {
        ApiParams body = new ApiParams().fluentPut("id", id);
        if (StringUtils.isNotEmpty(phone)) {
            body.put("phone", phone);
        }
        return mainApi.queryRecruitmentPhone(id, phone, body.encrypt());
    }

    public Flowable<NetResponse<Object>> deleteRecruitmentBrowse(ApiParams body) {
        return mainApi.deleteRecruitmentBrowse(body, body.encrypt());
    }

    public Flowable<NetResponse<Object>> deleteInterested(ApiParams body) {
        return mainApi.deleteInterested(body, body.encrypt());
    }

    public Flowable<NetResponse<Object>> reportMember(ApiParams body) {
        return mainApi.reportMember(body, body.encrypt());
    }

    public Flowable<NetResponse<String>> saveAppeal(ApiParams body) {
        return mainApi.saveAppeal(body, body.encrypt());
    }

    public Flowable<NetResponse<String>> saveSmsRegister(ApiParams body) {
        return mainApi.saveSmsRegister(body, body.encrypt());
    }

    public Flowable<NetResponse<String>> saveWfIntegralRecord(ApiParams body) {
        return mainApi.saveWfIntegralRecord(body, body.encrypt());
    }

    public Flowable<NetResponse<String>> saveAdvertising(ApiParams body) {
        return mainApi.saveAdvertising(body, body.encrypt());
    }

    public Flowable<NetResponse<Object>> saveReport(ApiParams body) {
        return mainApi.saveReport(body, body.encrypt());
    }

    public Flowable<NetResponse<String>> payIntegral(ApiParams body) {
        return mainApi.payIntegral(body, body.encrypt());
    }

    public Flowable<NetResponse<SignInResult>> signIn() {
        return mainApi.signIn();
    }

    public Flowable<NetResponse<TopGivePrivacyPhone>> getTopGivePrivacyConfig(
            int businessTypeId) {
        String sign = new ApiParams().ofGet().fluentPut("businessTypeId", businessTypeId).encrypt();
        return mainApi.queryTopGivePrivacyConfig(businessTypeId, sign);
    }

    /**
     * Maps to updateRealPhoneAuth on the interface. It sends nothing and returns the server's
     * Boolean result.
     */
    public Flowable<NetResponse<Boolean>> getRealPhoneAuthUpdate() {
        return mainApi.updateRealPhoneAuth();
    }

    public Flowable<NetResponse<PaySign>> payVip(ApiParams body) {
        return mainApi.payVip(body, body.encrypt());
    }

    public Flowable<NetResponse<VipRechargeConfig>> getVipRechargeConfig() {
        return mainApi.getVipRechargeConfig();
    }

    public Flowable<NetResponse<String>> callAdvert(long businessId) {
        String sign = new ApiParams().ofGet().fluentPut("id", businessId).encrypt();
        return mainApi.callAdvert(businessId, sign);
    }

    public Flowable<NetResponse<String>> getBusinessRealPhone(long businessId,
                                                                int businessTypeId) {
        String sign = new ApiParams().ofGet()
                .fluentPut("businessId", businessId)
                .fluentPut("businessTypeId", businessTypeId)
                .encrypt();
        return mainApi.getBusinessRealPhone(businessId, businessTypeId, sign);
    }

    public Flowable<NetResponse<String>> logoff() {
        return mainApi.logoff();
    }

    public Flowable<NetResponse<String>> callBusinessMember(long id) {
        String sign = new ApiParams().ofGet().fluentPut("memberId", id).encrypt();
        return mainApi.callBusinessMember(id, sign);
    }

    public Flowable<NetResponse<List<DialedBusiness>>> getCalledBusinesses() {
        return mainApi.getCalledBusinesses();
    }

    public Flowable<ResponseBody> downloadDocument(long id) {
        // The id is signed as its decimal string, so 42 is signed as "42", while the query carries
        // the long itself. The result is a streamed raw body, not a NetResponse.
        String sign = new ApiParams().ofGet().fluentPut("id", Long.toString(id)).encrypt();
        return mainApi.downloadDocument(id, sign);
    }

    public Flowable<ResponseBody> downloadUrl(String fileUrl) {
        return mainApi.downloadUrl(fileUrl);
    }

    public Flowable<NetResponse<List<Dict>>> queryDictionaries(long[] dictionaryTypeIds) {
        // The raw id array is signed directly through ApiEncrypt.encrypt, without an ApiParams,
        // and the same array becomes the JSON body.
        String sign = ApiEncrypt.encrypt(dictionaryTypeIds);
        return mainApi.queryDictionaries(dictionaryTypeIds, sign);
    }

    public Flowable<NetResponse<List<SearchKeyword>>> queryHotKeys(ApiParams body) {
        return mainApi.queryHotKeys(body, body.encrypt());
    }

    public Flowable<NetResponse<FindJobDetail>> getNewJobHuntingDetail(long id) {
        String sign = new ApiParams().ofGet().fluentPut("id", id).encrypt();
        return mainApi.getNewJobHuntingDetail(id, sign);
    }

    public Flowable<NetResponse<String>> queryNewJobHuntingPhone(long id, String phone) {
        ApiParams body = new ApiParams().fluentPut("id", id);
        if (StringUtils.isNotEmpty(phone)) {
            body.put("phone", phone);
        }
        return mainApi.queryNewJobHuntingPhone(id, phone, body.encrypt());
    }

    public Flowable<NetResponse<Region>> getCityByIp(String ip) {
        String sign = new ApiParams().ofGet().fluentPut("ip", ip).encrypt();
        return mainApi.getCityByIp(ip, sign);
    }

    public Flowable<String> getCityJson() {
        // Runs through the scalars proxy, so the reply arrives as the raw body text with no
        // NetResponse wrapper and no Gson parsing.
        return getTextApi().getCityJson();
    }

    /**
     * 返回纯文本响应的接口实例。
     */
    public final MainApi getTextApi() {
        // Built on the first call and then kept for later calls. It differs from mainApi only in
        // using ScalarsConverterFactory, which lets the String-typed methods receive the body
        // unparsed.
        if (textApi == null) {
            HttpManager httpManager = HttpManager.getInstance();
            textApi = new Retrofit.Builder()
                    .baseUrl(ApiConfig.getApi())
                    .client(httpManager.getHttpClient())
                    .addCallAdapterFactory(httpManager.getRxJava3CallAdapterFactory())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .build()
                    .create(MainApi.class);
        }
        return textApi;
    }

    public Flowable<String> getAmapIp(String key, String ip, String output) {
        // All three values go straight into query parameters and no sign is made. The reply comes
        // back as plain text through the scalars proxy.
        return getTextApi().getAmapIp(key, ip, output);
    }

    public Flowable<NetResponse<String>> getMemberRealPhone(long id) {
        // The id is signed and sent under the key memberId, matching the endpoint's query name.
        String sign = new ApiParams().ofGet().fluentPut("memberId", id).encrypt();
        return mainApi.getMemberRealPhone(id, sign);
    }

    public Flowable<NetResponse<List<NationalityBean>>> queryNationalityList(ApiParams body) {
        return mainApi.queryNationalityList(body, body.encrypt());
    }

    public Flowable<NetResponse<Integer>> getUnreadCount() {
        return mainApi.getUnreadCount();
    }
}
