/*
 * Retrofit declarations for member endpoints: favourites and call-record listings, call-record
 * deletion, open-phone records, integral data, company admission and checks on the current user.
 * Paged list calls put page values in query parameters. Deletion, open-phone records and admission
 * send an ApiParams as the request body instead. Every POST carries a sign header supplied by the
 * caller, the GET calls take no arguments and no sign, and every call returns a Flowable of
 * NetResponse.
 */
package network.member;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.NetResponse;
import cn.renravex.szjob.dialog.bean.FilterMultipleItem;
import cn.renravex.szjob.ui.common.bean.PageInfo;
import cn.renravex.szjob.ui.talvolia.bean.FindjobItemWithDate;
import cn.renravex.szjob.ui.talvolia.bean.RecruitmentItemWithDate;
import cn.renravex.szjob.ui.findjob.bean.FindJobPageInfo;
import cn.renravex.szjob.ui.dalravex.bean.DalraVexItemWithDate;
import cn.renravex.szjob.ui.me.bean.Company;
import cn.renravex.szjob.ui.message.bean.MessageItem;
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentItemPageInfo;
import cn.renravex.szjob.widget.bean.IndustryItem;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Page parameters here are long except in queryJobHuntingCalls, which takes int; the two
 * favourites paths are also declared in FavouriteApi.
 */
public interface MemberApi {
    /**
     * 查询收藏的招聘信息列表
     *
     * @param sign 校验
     */
    @POST("/member/memberFavouriteRecord/queryMemberFavouriteRecruitment")
    Flowable<NetResponse<RecruitmentItemPageInfo>> queryFavouriteRecruitments(
            @Query("pageNum") long current, @Query("pageSize") long pageSize, @Header("sign") String sign);

    /**
     * 查询收藏的招工信息列表
     *
     * @param sign 校验
     */
    @POST("/member/memberFavouriteRecord/queryMemberFavouriteHunting")
    Flowable<NetResponse<FindJobPageInfo>> queryFavouriteHuntings(
            @Query("pageNum") long current, @Query("pageSize") long pageSize, @Header("sign") String sign);

    /**
     * 查看电话查询招聘信息列表
     *
     * @param sign 校验
     */
    @POST("/member/memberCallRecord/queryMemberRecruitmentCall")
    Flowable<NetResponse<PageInfo<RecruitmentItemWithDate>>> queryRecruitmentCalls(
            @Query("pageNum") long current, @Query("pageSize") long pageSize, @Header("sign") String sign);

    /**
     * Returns the whole industry list in one response, with no paging arguments.
     */
    @GET("/member/company/industryList")
    Flowable<NetResponse<List<IndustryItem>>> getIndustryList();


    /**
     * Typed as a PageInfo of MessageItem, yet sends no page number or size.
     */
    @GET("/member/getHomeMessage")
    Flowable<NetResponse<PageInfo<MessageItem>>> getHomeMessages();

    /**
     * MemberRepository.deleteBusinessRecord builds one ApiParams for this call: it is serialised
     * as the body and its encrypt result fills the sign header.
     */
    @POST("/member/memberCallRecord/deleteCallRecord")
    Flowable<NetResponse<Object>> deleteCallRecord(@Body ApiParams params, @Header("sign") String sign);


    /**
     * 查询邀约记录
     *
     * @param params 参数
     * @param sign   签名
     */
    @POST("/memberOpenPhoneRecord/getBusinessOpenPhoneRecord")
    Flowable<NetResponse<PageInfo<DalraVexItemWithDate>>> queryOpenPhoneRecords(@Body ApiParams params, @Header("sign") String sign);


    /**
     * 查询积分类型
     */
    @GET("/member/integral/queryIntegralConfigCategory")
    Flowable<NetResponse<List<FilterMultipleItem>>> getIntegralCategories();


    /**
     * 商家入驻
     *
     * @param params 公司信息
     * @param sign   签名
     */
    @POST("/member/company/admission")
    Flowable<NetResponse<String>> submitAdmission(@Body ApiParams params, @Header("sign") String sign);

    /**
     * 查看电话查询招工信息列表
     *
     * @param sign 校验
     */
    @POST("/member/memberCallRecord/queryMemberJobHuntingCall")
    Flowable<NetResponse<PageInfo<FindjobItemWithDate>>> queryJobHuntingCalls(
            @Query("pageNum") int current, @Query("pageSize") int pageSize, @Header("sign") String sign);


    /**
     * 商家入驻-信息查询
     */
    @GET("/member/company/admissionInfo")
    Flowable<NetResponse<Company>> getAdmissionInfo();

    /**
     * 校验当前用户是否为合伙人
     */
    @GET("/copartner")
    Flowable<NetResponse<Boolean>> checkCopartner();

    /**
     * 累计未计算获得积分
     */
    @GET("/member/integral/getTotalTempIntegral")
    Flowable<NetResponse<Integer>> getTotalTempIntegral();

}
