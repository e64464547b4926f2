/*
 * Wraps MemberApi for callers. The constructor builds a Retrofit client from the shared
 * HttpManager parts, and each signed method prepares the sign header before calling the endpoint.
 * Signed calls build an ApiParams holding the request values and pass its encrypt result as the
 * sign. Where the endpoint takes a body, the same ApiParams is also the body. The argument-free
 * GET endpoints are passed straight through, and only the favourites fetches mark their params
 * with ofPost.
 */
package network.member;

import cn.renravex.lib_common.network.ApiConfig;
import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.HttpManager;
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

import retrofit2.Retrofit;

public class MemberRepository {

    /**
     * Set once in the constructor; every method calls through it.
     */
    public MemberApi api;

    /**
     * Each instance builds its own Retrofit with the base URL from ApiConfig and the client,
     * RxJava3 call adapter and Gson converter held by HttpManager.
     */
    public MemberRepository() {
        HttpManager manager = HttpManager.getInstance();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiConfig.getApi())
                .client(manager.getHttpClient())
                .addCallAdapterFactory(manager.getRxJava3CallAdapterFactory())
                .addConverterFactory(manager.getGsonConverterFactory())
                .build();

        api = retrofit.create(MemberApi.class);
    }

    /**
     * The caller's params serve as both body and sign source, so they must hold all values before
     * this call, since encrypt runs here.
     */
    public Flowable<NetResponse<String>> submitAdmission(ApiParams params) {
        return api.submitAdmission(params, params.encrypt());
    }

    /**
     * Sends the business id and type id in the body; unlike the favourites fetches, ofPost is not
     * called on these params.
     */
    public Flowable<NetResponse<Object>> deleteBusinessRecord(long businessId, int businessTypeId) {
        ApiParams params = new ApiParams()
                .fluentPut("businessId", businessId) // 招工或招聘id
                .fluentPut("businessTypeId", businessTypeId); // 招工或招聘类别
        return api.deleteCallRecord(params, params.encrypt());
    }

    /**
     * Only the encrypt result is kept; the page values go out as query parameters, so page 1 with
     * size 20 signs those two values and sends pageNum=1 and pageSize=20.
     */
    public Flowable<NetResponse<PageInfo<FindjobItemWithDate>>> fetchJobHuntingCalls(int pageNum, int pageSize) {
        String sign = new ApiParams()
                .fluentPut("pageNum", pageNum)
                .fluentPut("pageSize", pageSize)
                .encrypt();
        return api.queryJobHuntingCalls(pageNum, pageSize, sign);
    }

    /**
     * Takes int pages, which widen to long for queryRecruitmentCalls; the sign is built as in
     * fetchJobHuntingCalls.
     */
    public Flowable<NetResponse<PageInfo<RecruitmentItemWithDate>>> fetchRecruitmentCalls(int pageNum, int pageSize) {
        String sign = new ApiParams()
                .fluentPut("pageNum", pageNum)
                .fluentPut("pageSize", pageSize)
                .encrypt();
        return api.queryRecruitmentCalls(pageNum, pageSize, sign);
    }

    /**
     * Same request as FavouriteRepository.fetchFavouriteHuntings, sent through MemberApi's copy of
     * the endpoint.
     */
    public Flowable<NetResponse<FindJobPageInfo>> fetchFavouriteHuntings(long current, long pageSize) {
        ApiParams params = new ApiParams()
                .ofPost()
                .fluentPut("pageNum", current)
                .fluentPut("pageSize", pageSize);
        return api.queryFavouriteHuntings(current, pageSize, params.encrypt());
    }

    /**
     * Same request as FavouriteRepository.fetchFavouriteRecruitments, through MemberApi.
     */
    public Flowable<NetResponse<RecruitmentItemPageInfo>> fetchFavouriteRecruitments(long current, long pageSize) {
        ApiParams params = new ApiParams()
                .ofPost()
                .fluentPut("pageNum", current)
                .fluentPut("pageSize", pageSize);
        return api.queryFavouriteRecruitments(current, pageSize, params.encrypt());
    }

    /**
     * The argument-free GET endpoints, this one and those below except fetchOpenPhoneRecords, are
     * returned unchanged with no sign.
     */
    public Flowable<NetResponse<List<IndustryItem>>> fetchIndustryList() {
        return api.getIndustryList();
    }

    public Flowable<NetResponse<Company>> fetchAdmissionInfo() {
        return api.getAdmissionInfo();
    }

    public Flowable<NetResponse<PageInfo<MessageItem>>> fetchHomeMessages() {
        return api.getHomeMessages();
    }

    /**
     * Page values travel in the request body rather than the query string, and the same ApiParams
     * supplies the sign.
     */
    public Flowable<NetResponse<PageInfo<DalraVexItemWithDate>>> fetchOpenPhoneRecords(int pageNum, int pageSize) {
        ApiParams params = new ApiParams()
                .fluentPut("pageNum", pageNum)
                .fluentPut("pageSize", pageSize);
        return api.queryOpenPhoneRecords(params, params.encrypt());
    }

    public Flowable<NetResponse<List<FilterMultipleItem>>> fetchIntegralCategories() {
        return api.getIntegralCategories();
    }

    public Flowable<NetResponse<Integer>> fetchTotalTempIntegral() {
        return api.getTotalTempIntegral();
    }

    public Flowable<NetResponse<Boolean>> fetchCopartner() {
        return api.checkCopartner();
    }




}
