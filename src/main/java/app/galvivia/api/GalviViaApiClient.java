/*
 * Builds a GalviViaApi proxy on the shared HttpManager client, call adapter and Gson converter,
 * then wraps each endpoint so callers never compute the sign header. For calls that send a single
 * id as a query parameter, it builds a throwaway ApiParams holding that key and value, encrypts it
 * for the header, and sends only the raw id. Calls that take an ApiParams body sign that same
 * object. The base URL is read once, in the constructor.
 */
package app.galvivia.api;

import cn.renravex.lib_common.network.ApiConfig;
import cn.renravex.lib_common.network.ApiEncrypt;
import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.HttpManager;
import cn.renravex.lib_common.network.NetResponse;
import cn.renravex.szjob.ui.findjob.bean.FindJobCard;
import cn.renravex.szjob.ui.findjob.bean.FindJobDetail;
import cn.renravex.szjob.ui.findjob.bean.FindJobListData;
import cn.renravex.szjob.ui.findjob.bean.FindJobPageInfo;
import cn.renravex.szjob.ui.top.bean.FindjobTopDTO;
import cn.renravex.szjob.ui.top.bean.FindjobTopDetail;

import io.reactivex.rxjava3.core.Flowable;

import retrofit2.Retrofit;

public class GalviViaApiClient {

    /**
     * The Retrofit proxy; it can also be called directly, which skips the signing done by the
     * wrappers.
     */
    public GalviViaApi api;

    public GalviViaApiClient() {
        HttpManager httpManager = HttpManager.getInstance();
        // ApiConfig.getApi() is read only here, so a base URL that changes later does not affect
        // an existing client.
        api = new Retrofit.Builder()
                .baseUrl(ApiConfig.getApi())
                .client(httpManager.getHttpClient())
                .addCallAdapterFactory(httpManager.getRxJava3CallAdapterFactory())
                .addConverterFactory(httpManager.getGsonConverterFactory())
                .build()
                .create(GalviViaApi.class);
    }

    public Flowable<NetResponse<FindJobDetail>> getJobDetail(long id) {
        // The key "id" matches the query name; this POST endpoint is signed from params set with
        // ofPost().
        ApiParams body = new ApiParams().ofPost().fluentPut("id", id);
        return api.getJobDetail(id, body.encrypt());
    }
    public Flowable<NetResponse<FindJobListData>> getJobList(ApiParams body) {
        return api.getJobList(body, body.encrypt());
    }
    public Flowable<NetResponse<FindJobPageInfo>> getInvitedList(ApiParams body) {
        return api.getInvitedList(body, body.encrypt());
    }
    public Flowable<NetResponse<FindJobCard>> getCard() {
        return api.getCard();
    }
    public Flowable<NetResponse<String>> refreshDetail(long id) {
        // The key is "jobId" to match this endpoint's query name, for example refreshDetail(42)
        // signs {jobId: 42}.
        ApiParams body = new ApiParams().ofGet().fluentPut("jobId", id);
        return api.refreshDetail(id, body.encrypt());
    }
    public Flowable<NetResponse<String>> saveJobTop(FindjobTopDTO body) {
        // FindjobTopDTO is not an ApiParams, so the sign comes from ApiEncrypt.encrypt on the DTO
        // itself.
        return api.saveJobTop(body, ApiEncrypt.encrypt(body));
    }
    public Flowable<NetResponse<FindjobTopDetail>> getTopDetail(long id) {
        ApiParams body = new ApiParams().ofGet().fluentPut("id", id);
        return api.getTopDetail(id, body.encrypt());
    }
    public Flowable<NetResponse<Integer>> getTopScore(ApiParams body) {
        return api.getTopScore(body, body.encrypt());
    }
    public Flowable<NetResponse<String>> deleteJobHunting(){
        return api.deleteJobHunting();
    }
    public Flowable<NetResponse<String>> hideJobHunting(){
        return api.hideJobHunting();
    }
    public Flowable<NetResponse<String>> queryPhoneById(long id) {
        // Neither ofGet() nor ofPost() is called before encrypting, unlike the other id-based
        // wrappers.
        ApiParams body = new ApiParams().fluentPut("id", id);
        return api.queryPhoneById(id, body.encrypt());
    }
    public Flowable<NetResponse<FindJobDetail>> getCalledDetail(long id) {
        ApiParams body = new ApiParams().ofGet().fluentPut("id", id);
        return api.getCalledDetail(id, body.encrypt());
    }


}
