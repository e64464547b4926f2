/*
 * Declares the Retrofit endpoints that ApiRepository wraps, each returning an RxJava3 Flowable.
 * Signed calls carry their data either as query values or as an ApiParams JSON body, plus the sign
 * in a header named sign; several calls take no arguments and send no sign. Most results are
 * NetResponse wrappers decoded by the Gson converter. The two download calls stream a raw
 * ResponseBody, and getCityJson and getAmapIp return plain text, which needs the
 * scalars-converting proxy that ApiRepository.getTextApi builds.
 */
package app.remote;

import cn.renravex.lib_common.bean.MemberInfo;
import cn.renravex.lib_common.bean.Region;
import cn.renravex.lib_common.network.ApiParams;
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

import io.reactivex.rxjava3.core.Flowable;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface MainApi {

    /**
     * Signed GET. ApiRepository.getPush builds the sign from a map holding only pushId, the same
     * value sent as the query, so if either the name or the value changes, both places must change
     * together.
     */
    @GET("/system/push")
    Flowable<NetResponse<String>> getPush(@Query("pushId") long pushId, @Header("sign") String sign);

    /**
     * 获取验证码。
     */
    @GET("/memberLogin/getVerificationCode")
    Flowable<NetResponse<String>> getVerificationCode(@Query("phone") String phone, @Header("sign") String sign);

    /**
     * 获取用户信息。
     */
    @POST("/member/getUserInfo")
    Flowable<NetResponse<MemberInfo>> getMemberInfo(@Body ApiParams body, @Header("sign") String sign);

    /**
     * 保存广告记录。
     */
    @POST("/member/advertisingRecord/saveAdvertising")
    Flowable<NetResponse<String>> saveAdvertising(@Body ApiParams body, @Header("sign") String sign);

    /**
     * 保存举报记录。
     */
    @POST("/member/report/save")
    Flowable<NetResponse<Object>> saveReport(@Body ApiParams body, @Header("sign") String sign);

    /**
     * 积分支付。
     */
    @POST("/member/memberShareRecord/integralPay")
    Flowable<NetResponse<String>> payIntegral(@Body ApiParams body, @Header("sign") String sign);

    /**
     * 查询隐私号配置。
     */
    @GET("/phonePrivacyProtection/queryPrivacyConfig")
    Flowable<NetResponse<List<PrivacyPhoneSetting2>>> queryPrivacyConfig(
            @Query("businessTypeId") int businessTypeId, @Header("sign") String sign);

    /**
     * 查询置顶赠送的隐私号配置。
     */
    @GET("/phonePrivacyProtection/queryTopGavePrivacyConfig")
    Flowable<NetResponse<TopGivePrivacyPhone>> queryTopGivePrivacyConfig(
            @Query("businessTypeId") int businessTypeId, @Header("sign") String sign);

    /**
     * 拨打广告。
     */
    @GET("/advert/call")
    Flowable<NetResponse<String>> callAdvert(@Query("id") long id, @Header("sign") String sign);

    /**
     * 买入VIP。
     */
    @POST("/vip/pay")
    Flowable<NetResponse<PaySign>> payVip(@Body ApiParams body, @Header("sign") String sign);

    /**
     * 获取vip购买配置。
     */
    @GET("/vipConfig/getRechargeConfig")
    Flowable<NetResponse<VipRechargeConfig>> getVipRechargeConfig();

    /**
     * 获取业务的真实电话。
     */
    @GET("/business/getBusinessRealPhone")
    Flowable<NetResponse<String>> getBusinessRealPhone(@Query("businessId") long businessId,
                                                         @Query("businessTypeId") int businessTypeId,
                                                         @Header("sign") String sign);


    /**
     * 查询招工帖的电话。
     */
    @POST("/member/recruitment/queryPhoneById")
    Flowable<NetResponse<String>> queryRecruitmentPhone(@Query("id") long id, @Query("phone") String phone, @Header("sign") String sign);

    /**
     * 获取已拨打过的招工详情。
     */
    @GET("/member/recruitment/called/detail")
    Flowable<NetResponse<RecruitmentDetail>> getRecruitmentCalledDetail(@Query("id") long id, @Header("sign") String sign);

    /**
     * 查询求职帖的电话。
     */
    @POST("/member/newJobHunting/queryPhoneById")
    Flowable<NetResponse<String>> queryNewJobHuntingPhone(@Query("id") long id, @Query("phone") String phone, @Header("sign") String sign);

    /**
     * 获取已拨打过的求职详情。
     */
    @GET("/member/newJobHunting/called/detail")
    Flowable<NetResponse<FindJobDetail>> getNewJobHuntingDetail(@Query("id") long id, @Header("sign") String sign);

    /**
     * 删除招工浏览记录。
     */
    @POST("/member/memberBrowseRecord/deleteRecruitmentMemberBrowse")
    Flowable<NetResponse<Object>> deleteRecruitmentBrowse(@Body ApiParams body, @Header("sign") String sign);

    /**
     * 按城市获取微信号。
     */
    @GET("/system/getWeChatNum")
    Flowable<NetResponse<String>> getWeChatNum(@Query("cityName") String cityName, @Header("sign") String sign);

    /**
     * 删除感兴趣记录。
     */
    @POST("/member/interestedRecord/deleteMemberInterested")
    Flowable<NetResponse<Object>> deleteInterested(@Body ApiParams body, @Header("sign") String sign);

    /**
     * 获取优质工人列表。
     */
    @POST("/goodJobHunting/esList")
    Flowable<NetResponse<PageInfo<LanmeTiaItem>>> queryGoodJobHuntingList(@Body ApiParams body, @Header("sign") String sign);

    /**
     * 获取优质工人详情。
     */
    @POST("/goodJobHunting/detail")
    Flowable<NetResponse<PageInfo<LanmeTiaDetail>>> queryGoodJobHuntingDetails(@Body ApiParams body, @Header("sign") String sign);

    /**
     * 拨打优质工人。
     */
    @POST("/goodJobHunting/call")
    Flowable<NetResponse<String>> callGoodJobHunting(@Body ApiParams body, @Header("sign") String sign);

    /**
     * 下载云文档。
     */
    @GET("/cloudDocument/download")
    @Streaming
    Flowable<ResponseBody> downloadDocument(@Query("id") long id, @Header("sign") String sign);

    /**
     * 下载任意地址的文件。
     */
    @GET
    @Streaming
    Flowable<ResponseBody> downloadUrl(@Url String fileUrl);

    /**
     * 查询字典。
     */
    @POST("/dictionary/queryDictionaryList")
    Flowable<NetResponse<List<Dict>>> queryDictionaries(@Body long[] dictionaryTypeIds, @Header("sign") String sign);

    /**
     * Signed POST. Gson serializes the body, and ApiRepository computes the sign from that same
     * ApiParams. No fixed field list is declared here; the caller decides what the body holds.
     */
    @POST("/member/interestedRecord/saveInterestedRecord")
    Flowable<NetResponse<Object>> saveInterestedRecord(@Body ApiParams body, @Header("sign") String sign);

    /**
     * 保存短信注册记录。
     */
    @POST("/system/saveSMSRegister")
    Flowable<NetResponse<String>> saveSmsRegister(@Body ApiParams body, @Header("sign") String sign);

    /**
     * 保存积分获取记录。
     */
    @POST("/member/advertisingRecord/saveWfIntegralGetRecord")
    Flowable<NetResponse<String>> saveWfIntegralRecord(@Body ApiParams body, @Header("sign") String sign);

    /**
     * 根据IP获取城市。
     */
    @GET("/system/getCityByIp")
    Flowable<NetResponse<Region>> getCityByIp(@Query("ip") String ip, @Header("sign") String sign);

    /**
     * 通过搜狐接口获取当前IP所在城市，基地址由请求头指定。
     */
    @Headers("BASE_URL:http://pv.sohu.com")
    @POST("/cityjson")
    Flowable<String> getCityJson();

    /**
     * 通过高德接口按IP定位，基地址由请求头指定。
     */
    @GET("/v3/ip")
    @Headers("BASE_URL:https://restapi.amap.com")
    Flowable<String> getAmapIp(@Query("key") String key, @Query("ip") String ip, @Query("output") String output);

    /**
     * 拨打用户。
     */
    @GET("/business/member/call")
    Flowable<NetResponse<String>> callBusinessMember(@Query("memberId") long memberId, @Header("sign") String sign);

    /**
     * 邀请用户开启真实电话授权。
     */
    @GET("/business/member/inviteOpenRealPhoneAuth")
    Flowable<NetResponse<Long>> inviteRealPhoneAuth(@Query("memberId") long memberId, @Header("sign") String sign);

    /**
     * 邀请商户开启真实电话授权。
     */
    @GET("/business/inviteOpenRealPhoneAuth")
    Flowable<NetResponse<Long>> inviteBusinessRealPhoneAuth(@Query("businessId") long businessId,
                                                              @Query("businessTypeId") int businessTypeId,
                                                              @Header("sign") String sign);

    /**
     * 更新真实电话授权。
     */
    @GET("/member/updateRealPhoneAuth")
    Flowable<NetResponse<Boolean>> updateRealPhoneAuth();

    /**
     * 获取用户真实电话。
     */
    @GET("/business/getMemberRealPhone")
    Flowable<NetResponse<String>> getMemberRealPhone(@Query("memberId") long memberId, @Header("sign") String sign);


    /**
     * 查询热门搜索词。
     */
    @POST("/hotKey/queryNewHotKeyList")
    Flowable<NetResponse<List<SearchKeyword>>> queryHotKeys(@Body ApiParams body, @Header("sign") String sign);

    /**
     * 签到。
     */
    @POST("/member/signIn")
    Flowable<NetResponse<SignInResult>> signIn();

    /**
     * 获取发布校验信息。
     */
    @GET("/member/getReleaseVerify")
    Flowable<NetResponse<MemberPublishVerify>> getReleaseVerify(@Query("id") Long id, @Header("sign") String sign);

    /**
     * Signed POST whose body and sign both come from the caller's ApiParams. The path is sent with
     * its letter case exactly as written, and the result is a NetResponse carrying a String.
     */
    @POST("/system/OceanEngineCheck")
    Flowable<NetResponse<String>> checkOceanEngine(@Body ApiParams body, @Header("sign") String sign);

    /**
     * 举报用户。
     */
    @POST("/member/report/member")
    Flowable<NetResponse<Object>> reportMember(@Body ApiParams body, @Header("sign") String sign);

    /**
     * 保存申诉。
     */
    @POST("/member/report/saveAppeal")
    Flowable<NetResponse<String>> saveAppeal(@Body ApiParams body, @Header("sign") String sign);

    /**
     * Unsigned GET with no parameters. The count is typed as a boxed Integer, so if the reply
     * lacks it, it can be null rather than 0, and callers should check before unboxing.
     */
    @GET("/system/message/getUnreadCount")
    Flowable<NetResponse<Integer>> getUnreadCount();

    /**
     * 注销账户。
     */
    @POST("/memberLogin/logoff")
    Flowable<NetResponse<String>> logoff();

    /**
     * 获取拨打过的业务。
     */
    @GET("/member/memberCallRecord/getCalledBusiness")
    Flowable<NetResponse<List<DialedBusiness>>> getCalledBusinesses();

    /**
     * 查询隐私号配置（v3）。
     */
    @GET("/phonePrivacyProtection/queryPrivacyConfig/v3")
    Flowable<NetResponse<PrivacyPhoneSetting3>> queryPrivacyConfigV3(@Query("businessTypeId") int businessTypeId, @Header("sign") String sign);

    /**
     * 获取最新版本信息。
     */
    @GET("/AndroidVersion/info")
    Flowable<NetResponse<AppVersionInfo>> getAppVersion();

    /**
     * 查询民族列表。
     */
    @POST("/system/queryNationalityList")
    Flowable<NetResponse<List<NationalityBean>>> queryNationalityList(@Body ApiParams body, @Header("sign") String sign);
}
