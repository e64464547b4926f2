/*
 * Lazily created singleton that makes the company-zone network calls: a page of companies, one
 * company's card, and a page of open positions. The constructor builds its own Retrofit client
 * from HttpManager's shared HTTP client, Rx call adapter and Gson converter, against ApiConfig's
 * base URL. Each public method computes a sign from the same parameters it sends and passes it as
 * the sign header. It returns a Flowable that does nothing until the caller subscribes and chooses
 * the schedulers.
 */
package company;

import cn.renravex.lib_common.network.ApiConfig;
import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.HttpManager;
import cn.renravex.lib_common.network.NetResponse;
import cn.renravex.szjob.ui.common.bean.PageInfo;
import cn.renravex.szjob.ui.company.bean.CompanyCard;
import cn.renravex.szjob.ui.company.bean.CompanyItem;
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentItem;

import io.reactivex.rxjava3.core.Flowable;

import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 企业专区与企业名片：企业列表、企业信息、企业在招的岗位。
 */
public class CompanyRecruitRepository {

    /**
     * Paths begin with a slash, which Retrofit resolves against the host of the base URL and so
     * drops any path the base URL carries.
     */
    interface CompanyApi {
        @POST("/company/queryCompanyList")
        Flowable<NetResponse<PageInfo<CompanyItem>>> getCompanies(@Body ApiParams body, @Header("sign") String sign);

        @GET("/company/card")
        Flowable<NetResponse<CompanyCard>> getCompanyCard(@Query("memberId") long memberId, @Header("sign") String sign);

        @POST("/recruitment/queryRecruitmentList")
        Flowable<NetResponse<PageInfo<RecruitmentItem>>> getRecruitments(@Body ApiParams body, @Header("sign") String sign);
    }

    private static CompanyRecruitRepository instance;

    private final CompanyApi api;

    /**
     * ApiConfig.getApi() is read once here, so a base URL changed later is not picked up by this
     * instance.
     */
    private CompanyRecruitRepository() {
        HttpManager manager = HttpManager.getInstance();
        api = new Retrofit.Builder()
                .baseUrl(ApiConfig.getApi())
                .client(manager.getHttpClient())
                .addCallAdapterFactory(manager.getRxJava3CallAdapterFactory())
                .addConverterFactory(manager.getGsonConverterFactory())
                .build()
                .create(CompanyApi.class);
    }

    /**
     * Synchronized so two threads on first use cannot each build a separate client.
     */
    public static synchronized CompanyRecruitRepository getInstance() {
        if (instance == null) {
            instance = new CompanyRecruitRepository();
        }
        return instance;
    }

    public Flowable<NetResponse<PageInfo<CompanyItem>>> getCompanies(ApiParams params) {
        // The sign is computed from the same params object that is posted as the body, so params
        // must be complete before this call.
        return api.getCompanies(params, params.encrypt());
    }

    public Flowable<NetResponse<CompanyCard>> getCompanyCard(long memberId) {
        // For the GET the sign comes from a separate ApiParams built with ofGet and holding only
        // memberId, the one value sent as a query parameter.
        String sign = new ApiParams().ofGet().fluentPut("memberId", memberId).encrypt();
        return api.getCompanyCard(memberId, sign);
    }

    public Flowable<NetResponse<PageInfo<RecruitmentItem>>> getRecruitments(ApiParams params) {
        return api.getRecruitments(params, params.encrypt());
    }
}
