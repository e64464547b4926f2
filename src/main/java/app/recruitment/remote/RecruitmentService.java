package app.recruitment.remote;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.NetResponse;
import cn.renravex.szjob.ui.recruitment.bean.DescAnalysis;
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentDetail;
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentEditDetail;
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentItemPageInfo;
import cn.renravex.szjob.ui.top.bean.RecruitmentTopDetail;

import io.reactivex.rxjava3.core.Flowable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 招工信息接口：列表、详情、发布、草稿、修改回填、描述识别。
 */
public interface RecruitmentService {

    /**
     * 招工信息列表（城市、工种、关键词筛选，分页）
     */
    @POST("/recruitment/queryRecruitmentList")
    Flowable<NetResponse<RecruitmentItemPageInfo>> queryRecruitmentList(@Body ApiParams params,
                                                                       @Header("sign") String sign);

    /**
     * 招工信息详情
     */
    @POST("/recruitment/queryRecruitmentDetailsById")
    Flowable<NetResponse<RecruitmentDetail>> queryRecruitmentDetail(@Body ApiParams params,
                                                                    @Header("sign") String sign);

    /**
     * 已拨打过的招工详情（积分明细里的点位卡片）
     */
    @GET("/member/recruitment/called/detail")
    Flowable<NetResponse<RecruitmentDetail>> getCalledDetail(@Query("id") long id,
                                                             @Header("sign") String sign);

    /**
     * 修改时回填的招工信息
     */
    @GET("/member/recruitment/editDetail")
    Flowable<NetResponse<RecruitmentEditDetail>> getEditDetail(@Query("id") long id,
                                                               @Header("sign") String sign);

    /**
     * 发布（带 id 时为修改）招工信息，返回信息 id
     */
    @POST("/member/recruitment/save")
    Flowable<NetResponse<Long>> saveRecruitment(@Body ApiParams params, @Header("sign") String sign);

    /**
     * 保存草稿
     */
    @POST("/member/recruitment/saveDraft")
    Flowable<NetResponse<String>> saveDraft(@Body ApiParams params, @Header("sign") String sign);

    /**
     * 识别招工描述中的电话与工种
     */
    @POST("/member/recruitment/analyzeDescription")
    Flowable<NetResponse<DescAnalysis>> analyzeDescription(@Body ApiParams params,
                                                           @Header("sign") String sign);

    /**
     * 招工信息置顶详情（可选天数、到期时间、现有积分）
     */
    @GET("/member/recruitment/top/detail")
    Flowable<NetResponse<RecruitmentTopDetail>> getTopDetail(@Query("id") long id, @Header("sign") String sign);

    /**
     * 置顶所需积分
     */
    @POST("/member/recruitment/top/score")
    Flowable<NetResponse<Integer>> getTopScore(@Body ApiParams params, @Header("sign") String sign);

    /**
     * 积分置顶招工信息
     */
    @POST("/member/recruitment/recruitmentTop")
    Flowable<NetResponse<String>> saveRecruitmentTop(@Body ApiParams params, @Header("sign") String sign);
}
