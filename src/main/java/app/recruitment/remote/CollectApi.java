/*
 * Builds one Retrofit client per instance from the shared HttpManager's HTTP client, RxJava3 call
 * adapter and Gson converter, then wraps each RecruitmentService endpoint in a method that adds
 * the sign header. Body calls pass the caller's ApiParams to the service and sign that same
 * object. Id-only GET calls build a throwaway ApiParams holding just the id, sign it, and send the
 * id as a query parameter. Every method returns the service's Flowable untouched, so threading and
 * subscription are left to the caller.
 */
package app.recruitment.remote;

import cn.renravex.lib_common.network.ApiConfig;
import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.HttpManager;
import cn.renravex.lib_common.network.NetResponse;
import cn.renravex.szjob.ui.recruitment.bean.DescAnalysis;
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentDetail;
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentEditDetail;
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentItemPageInfo;
import cn.renravex.szjob.ui.top.bean.RecruitmentTopDetail;

import io.reactivex.rxjava3.core.Flowable;

import retrofit2.Retrofit;

/**
 * Repository over RecruitmentService; each method signs exactly the parameters it sends.
 */
public class CollectApi {

    /**
     * Public and non-final, so the service created in the constructor can be replaced from
     * outside.
     */
    public RecruitmentService api;

    public CollectApi() {
        HttpManager manager = HttpManager.getInstance();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiConfig.getApi())
                .client(manager.getHttpClient())
                .addCallAdapterFactory(manager.getRxJava3CallAdapterFactory())
                .addConverterFactory(manager.getGsonConverterFactory())
                .build();
        api = retrofit.create(RecruitmentService.class);
    }

    /**
     * The sign is computed here, before the Flowable is subscribed. If params changes between this
     * call and subscription, the header no longer matches the body that is sent.
     */
    public Flowable<NetResponse<RecruitmentItemPageInfo>> queryRecruitmentPage(ApiParams params) {
        return api.queryRecruitmentList(params, params.encrypt());
    }

    /**
     * Sends exactly the same request as queryRecruitmentPage.
     */
    public Flowable<NetResponse<RecruitmentItemPageInfo>> getRecruitmentPage(ApiParams params) {
        return api.queryRecruitmentList(params, params.encrypt());
    }

    public Flowable<NetResponse<RecruitmentDetail>> getRecruitmentDetail(ApiParams params) {
        return api.queryRecruitmentDetail(params, params.encrypt());
    }

    public Flowable<NetResponse<RecruitmentDetail>> getDetail(long id) {
        // The signed params mirror the single query parameter, so the key must stay "id" to match
        // @Query("id").
        String sign = new ApiParams().ofGet().fluentPut("id", id).encrypt();
        return api.getCalledDetail(id, sign);
    }

    public Flowable<NetResponse<RecruitmentEditDetail>> getRecruitmentEditDetail(long id) {
        String sign = new ApiParams().ofGet().fluentPut("id", id).encrypt();
        return api.getEditDetail(id, sign);
    }

    public Flowable<NetResponse<Long>> publishRecruitment(ApiParams params) {
        return api.saveRecruitment(params, params.encrypt());
    }

    public Flowable<NetResponse<String>> saveDraft(ApiParams params) {
        return api.saveDraft(params, params.encrypt());
    }

    public Flowable<NetResponse<DescAnalysis>> analyzeDescription(ApiParams params) {
        return api.analyzeDescription(params, params.encrypt());
    }

    public Flowable<NetResponse<RecruitmentTopDetail>> getTopDetail(long id) {
        String sign = new ApiParams().ofGet().fluentPut("id", id).encrypt();
        return api.getTopDetail(id, sign);
    }

    public Flowable<NetResponse<Integer>> getTopScore(ApiParams params) {
        return api.getTopScore(params, params.encrypt());
    }

    public Flowable<NetResponse<String>> saveRecruitmentTop(ApiParams params) {
        return api.saveRecruitmentTop(params, params.encrypt());
    }
}
