/*
 * Declares the Retrofit endpoints for job-hunting listings, details, invitations, pinning and the
 * user's own record. Each call returns a Flowable of NetResponse wrapping the typed payload. Most
 * methods take a sign header, which GalviViaApiClient computes from the same values it sends.
 * getCard, deleteJobHunting and hideJobHunting take no body and no header, so those requests carry
 * only what the shared HTTP client adds.
 */
package app.galvivia.api;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.NetResponse;
import cn.renravex.szjob.ui.findjob.bean.FindJobCard;
import cn.renravex.szjob.ui.findjob.bean.FindJobDetail;
import cn.renravex.szjob.ui.findjob.bean.FindJobListData;
import cn.renravex.szjob.ui.findjob.bean.FindJobPageInfo;
import cn.renravex.szjob.ui.top.bean.FindjobTopDTO;
import cn.renravex.szjob.ui.top.bean.FindjobTopDetail;

import io.reactivex.rxjava3.core.Flowable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface GalviViaApi {

    /**
     * The body is serialized as JSON, and the sign header must be computed from that same
     * ApiParams instance or the two will not match.
     */
    @POST("/jobHuntingNew/queryJobHuntingList")
    Flowable<NetResponse<FindJobListData>> getJobList(@Body ApiParams body, @Header("sign") String sign);

    /**
     * 求职收到的邀约
     */
    @POST("/jobHunting/queryJobHuntingInvitedList")
    Flowable<NetResponse<FindJobPageInfo>> getInvitedList(@Body ApiParams body, @Header("sign") String sign);

    /**
     * 求职卡片详情
     */
    @POST("/member/newJobHunting/card")
    Flowable<NetResponse<FindJobCard>> getCard();

    /**
     * 求职详情
     */
    @POST("/jobHuntingNew/queryJobHuntingNewDetailsById")
    Flowable<NetResponse<FindJobDetail>> getJobDetail(@Query("id") long id, @Header("sign") String sign);

    /**
     * 刷新
     */
    @GET("/member/newJobHunting/detail/Refresh")
    Flowable<NetResponse<String>> refreshDetail(@Query("jobId") long id, @Header("sign") String sign);

    /**
     *置顶
     */
    @POST("/member/newJobHunting/jobHuntingTop")
    Flowable<NetResponse<String>> saveJobTop(@Body FindjobTopDTO body, @Header("sign") String sign);

    /**
     * 求职模版置顶详情
     */
    @GET("/member/newJobHunting/top/detail")
    Flowable<NetResponse<FindjobTopDetail>> getTopDetail(@Query("id") long id, @Header("sign") String sign);

    /**
     * 置顶积分
     */
    @POST("/member/newJobHunting/top/score")
    Flowable<NetResponse<Integer>> getTopScore(@Body ApiParams body, @Header("sign") String sign);

    /**
     * 删除我的求职
     */
    @GET("/member/newJobHunting/delete")
    public Flowable<NetResponse<String>> deleteJobHunting();

    /**
     * 隐藏我的求职
     */
    @GET("/member/newJobHunting/hide")
    public Flowable<NetResponse<String>> hideJobHunting();

    /**
     * This is a POST that sends the id as a query parameter with no request body; the sign is
     * still derived from an ApiParams holding the id.
     */
    @POST("/member/newJobHunting/queryPhoneById")
    Flowable<NetResponse<String>> queryPhoneById(@Query("id") long id, @Header("sign") String sign);

    /**
     * A GET that returns the same FindJobDetail type as getJobDetail, keyed by id.
     */
    @GET("/member/newJobHunting/called/detail")
    Flowable<NetResponse<FindJobDetail>> getCalledDetail(@Query("id") long id, @Header("sign") String sign);

}
