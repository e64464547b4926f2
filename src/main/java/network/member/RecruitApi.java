/*
 * Retrofit declarations for a member's recruitment data: browsed, called, interested and own
 * listings, plus activating, stopping and deleting recruitments and deleting browse records. Paged
 * listings are POST requests whose page number and size travel as query parameters.
 * queryMemberRecruitments and deleteBrowseRecords send an ApiParams as the request body instead.
 * The single-item actions pass the recruitment id as the id query parameter. Every method takes a
 * sign header from the caller and returns a Flowable of NetResponse, typed as Object for deletes
 * and the status update and as String for activation.
 */
package network.member;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.NetResponse;
import cn.renravex.szjob.ui.findjob.bean.FindJobPageInfo;
import cn.renravex.szjob.ui.me.bean.FindjobByDatePageInfo;
import cn.renravex.szjob.ui.me.bean.RecruitByDatePageInfo;
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentItemPageInfo;

import io.reactivex.rxjava3.core.Flowable;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The call-record paths queryMemberJobHuntingCall and queryMemberRecruitmentCall also appear in
 * MemberApi, but here their responses are typed as FindjobByDatePageInfo and RecruitByDatePageInfo
 * and their page values are long. updateRecruitmentStatus sends isStop as an int query parameter
 * next to the id, with no range check on this side, so any int the caller passes goes out
 * unchanged.
 */
public interface RecruitApi {

    /**
     * 已浏览招聘信息列表
     *
     * @param sign 校验
     */
    @POST("/member/memberBrowseRecord/queryRecruitmentMemberBrowse")
    Flowable<NetResponse<RecruitByDatePageInfo>> queryBrowsedRecruitments(@Query("pageNum") long current,
                                                                     @Query("pageSize") long pageSize, @Header("sign") String sign);

    /**
     * 招聘信息列表
     *
     * @param params 业务参数
     * @param sign   签名
     */
    @POST("/member/recruitment/queryMemberRecruitmentList")
    Flowable<NetResponse<RecruitmentItemPageInfo>> queryMemberRecruitments(
            @Body ApiParams params, @Header("sign") String sign);

    /**
     * 查看电话查询招工信息列表
     *
     * @param sign 校验
     */
    @POST("/member/memberCallRecord/queryMemberJobHuntingCall")
    Flowable<NetResponse<FindjobByDatePageInfo>> queryJobHuntingCalls(@Query("pageNum") long current,
                                                                 @Query("pageSize") long pageSize, @Header("sign") String sign);

    /**
     * 查看电话查询招聘信息列表
     */
    @POST("/member/memberCallRecord/queryMemberRecruitmentCall")
    Flowable<NetResponse<RecruitByDatePageInfo>> queryRecruitmentCalls(@Query("pageNum") long current,
                                                                  @Query("pageSize") long pageSize, @Header("sign") String sign);

    /**
     * 激活招聘信息
     */
    @POST("/member/recruitment/ActivatedRecruitmentById")
    Flowable<NetResponse<String>> activateRecruitment(@Query("id") long recruitmentId,
                                                 @Header("sign") String sign);

    /**
     * 删除招聘信息
     */
    @POST("/member/recruitment/delete")
    Flowable<NetResponse<Object>> deleteRecruitment(@Query("id") long recruitmentId, @Header("sign") String sign);

    /**
     * 更新招聘信息状态
     */
    @POST("/member/recruitment/updateRecruitment")
    Flowable<NetResponse<Object>> updateRecruitmentStatus(
            @Query("id") long recruitmentId, @Query("isStop") int isStop, @Header("sign") String sign);

    /**
     * 查询感兴趣招聘
     *
     * @param current  当前页
     * @param pageSize 每页显示条数
     * @param sign     校验
     */
    @POST("/member/interestedRecord/queryInterestedRecruitment")
    Flowable<NetResponse<RecruitmentItemPageInfo>> queryInterestedRecruitments(@Query("pageNum") long current,
                                                                          @Query("pageSize") long pageSize, @Header("sign") String sign);

    /**
     * 查询感兴趣招工
     *
     * @param current  当前页
     * @param pageSize 每页显示条数
     * @param sign     校验
     */
    @POST("/member/interestedRecord/queryInterestedJobHunting")
    Flowable<NetResponse<FindJobPageInfo>> queryInterestedHuntings(
            @Query("pageNum") long current, @Query("pageSize") long pageSize, @Header("sign") String sign);

    /**
     * 删除浏览记录
     *
     * @param params 业务参数
     * @param sign   校验
     */
    @POST("/member/memberBrowseRecord/deleteRecruitmentMemberBrowse")
    Flowable<NetResponse<Object>> deleteBrowseRecords(
            @Body ApiParams params, @Header("sign") String sign);

    /**
     * 已浏览招工信息列表
     */
    @POST("/member/memberBrowseRecord/queryHuntingMemberBrowse")
    Flowable<NetResponse<FindjobByDatePageInfo>> queryBrowsedHuntings(
            @Query("pageNum") long current, @Query("pageSize") long pageSize, @Header("sign") String sign);

}
