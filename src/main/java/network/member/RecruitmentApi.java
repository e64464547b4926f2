/*
 * Talks to the member-side recruitment endpoints through a Retrofit RecruitApi: the member's own
 * posts, their status and deletion, browse and call histories, and not-interested lists. Every
 * method returns the Retrofit Flowable untouched and passes a signature from ApiParams.encrypt as
 * an extra argument; where the caller supplies the ApiParams, that same object is both sent and
 * signed.
 */
package network.member;

import cn.renravex.lib_common.network.ApiConfig;
import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.HttpManager;
import cn.renravex.lib_common.network.NetResponse;
import cn.renravex.szjob.ui.me.bean.FindjobByDatePageInfo;
import cn.renravex.szjob.ui.me.bean.RecruitByDatePageInfo;
import cn.renravex.szjob.ui.findjob.bean.FindJobPageInfo;
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentItemPageInfo;

import io.reactivex.rxjava3.core.Flowable;

import retrofit2.Retrofit;

/**
 * Repository over RecruitApi (the member's own recruitment posts); each method signs exactly the
 * parameters it sends.
 */
public class RecruitmentApi {

    public RecruitApi api;

    /**
     * A new Retrofit is built for each instance from HttpManager's shared client, call adapter and
     * Gson converter, with the base URL read from ApiConfig at construction.
     */
    public RecruitmentApi() {
        HttpManager manager = HttpManager.getInstance();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiConfig.getApi())
                .client(manager.getHttpClient())
                .addCallAdapterFactory(manager.getRxJava3CallAdapterFactory())
                .addConverterFactory(manager.getGsonConverterFactory())
                .build();
        api = retrofit.create(RecruitApi.class);
    }

    /** 我发布的招工信息（isStop 1 招聘中，2 已停招） */
    public Flowable<NetResponse<RecruitmentItemPageInfo>> fetchRecruitmentList(ApiParams params) {
        // encrypt runs here, when this method is called, so params must be complete before the
        // call.
        return api.queryMemberRecruitments(params, params.encrypt());
    }

    /** 停止（isStop 2）或恢复（isStop 1）招工 */
    public Flowable<NetResponse<Object>> changeRecruitmentStatus(long recruitmentId, int isStop) {
        // The signature covers id and isStop, the same two values passed to
        // updateRecruitmentStatus; for example, stopping post 7 signs id 7 with isStop 2.
        String sign = new ApiParams().ofGet()
                .fluentPut("id", recruitmentId)
                .fluentPut("isStop", isStop)
                .encrypt();
        return api.updateRecruitmentStatus(recruitmentId, isStop, sign);
    }

    /** 删除招工信息 */
    public Flowable<NetResponse<Object>> deleteRecruitment(long recruitmentId) {
        return api.deleteRecruitment(recruitmentId, new ApiParams().ofGet().fluentPut("id", recruitmentId).encrypt());
    }

    /** 激活招工信息 */
    public Flowable<NetResponse<String>> fetchRecruitmentDetail(long recruitmentId) {
        // The signature holds only the id.
        String sign = new ApiParams().ofGet().fluentPut("id", recruitmentId).encrypt();
        return api.activateRecruitment(recruitmentId, sign);
    }

    /** 浏览过的招工信息，按日期分组 */
    public Flowable<NetResponse<RecruitByDatePageInfo>> fetchRecruitsByDate(int pageNum, int pageSize) {
        // The two browse-history methods sign pageNum and pageSize on an ofGet ApiParams.
        String sign = new ApiParams().ofGet()
                .fluentPut("pageNum", pageNum)
                .fluentPut("pageSize", pageSize)
                .encrypt();
        return api.queryBrowsedRecruitments(pageNum, pageSize, sign);
    }

    /** 浏览过的找活名片，按日期分组 */
    public Flowable<NetResponse<FindjobByDatePageInfo>> fetchFindJobsByDate(int pageNum, int pageSize) {
        String sign = new ApiParams().ofGet()
                .fluentPut("pageNum", pageNum)
                .fluentPut("pageSize", pageSize)
                .encrypt();
        return api.queryBrowsedHuntings(pageNum, pageSize, sign);
    }

    /** 联系记录：打过电话的招工信息，按日期分组 */
    public Flowable<NetResponse<RecruitByDatePageInfo>> fetchFavorites(int pageNum, int pageSize) {
        // The two call-history methods build their signature without ofGet or ofPost.
        String sign = new ApiParams()
                .fluentPut("pageNum", pageNum)
                .fluentPut("pageSize", pageSize)
                .encrypt();
        return api.queryRecruitmentCalls(pageNum, pageSize, sign);
    }

    /** 联系记录：打过电话的找活名片，按日期分组 */
    public Flowable<NetResponse<FindjobByDatePageInfo>> fetchFindJobByDate(int pageNum, int pageSize) {
        String sign = new ApiParams()
                .fluentPut("pageNum", pageNum)
                .fluentPut("pageSize", pageSize)
                .encrypt();
        return api.queryJobHuntingCalls(pageNum, pageSize, sign);
    }

    /** 回收站：标记为不感兴趣的找活名片 */
    public Flowable<NetResponse<FindJobPageInfo>> fetchFindJobList(int pageNum, int pageSize) {
        // The two not-interested methods sign pageNum and pageSize on an ofPost ApiParams.
        String sign = new ApiParams()
                .ofPost()
                .fluentPut("pageNum", pageNum)
                .fluentPut("pageSize", pageSize)
                .encrypt();
        return api.queryInterestedHuntings(pageNum, pageSize, sign);
    }

    /** 回收站：标记为不感兴趣的招工信息 */
    public Flowable<NetResponse<RecruitmentItemPageInfo>> fetchCollectedRecruitments(int pageNum, int pageSize) {
        String sign = new ApiParams()
                .ofPost()
                .fluentPut("pageNum", pageNum)
                .fluentPut("pageSize", pageSize)
                .encrypt();
        return api.queryInterestedRecruitments(pageNum, pageSize, sign);
    }

    /** 删除浏览记录（businessTypeId 1 招工，2 找活；不带 businessId 时删除该类全部） */
    public Flowable<NetResponse<Object>> deleteBrowseRecords(ApiParams params) {
        // Follows the same pattern as fetchRecruitmentList: the caller's params, holding
        // businessTypeId and any businessId, are signed and sent together.
        return api.deleteBrowseRecords(params, params.encrypt());
    }
}
