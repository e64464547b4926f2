/*
 * Delegates each endpoint to the GalviViaSaveApi proxy, signing every ApiParams body with
 * body.encrypt() so the header always matches the payload. The detail call is sent unsigned and
 * without a body. The base URL comes from ApiConfig when the client is constructed.
 */
package app.galvivia.api;

import cn.renravex.lib_common.network.ApiConfig;
import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.HttpManager;
import cn.renravex.lib_common.network.NetResponse;
import cn.renravex.szjob.ui.findjob.bean.FindJobCard;
import cn.renravex.szjob.ui.findjob.bean.GalviViaInfoBean;

import io.reactivex.rxjava3.core.Flowable;

import retrofit2.Retrofit;

/**
 * Same Retrofit setup as GalviViaApiClient; every instance builds a new proxy, so reuse one where
 * possible.
 */
public class GalviViaSaveClient {

    public GalviViaSaveApi api;

    public GalviViaSaveClient() {
        HttpManager httpManager = HttpManager.getInstance();
        api = new Retrofit.Builder()
                .baseUrl(ApiConfig.getApi())
                .client(httpManager.getHttpClient())
                .addCallAdapterFactory(httpManager.getRxJava3CallAdapterFactory())
                .addConverterFactory(httpManager.getGsonConverterFactory())
                .build()
                .create(GalviViaSaveApi.class);
    }

    /**
     * No body and no sign header, so only the shared HTTP client's defaults go with this request.
     */
    public Flowable<NetResponse<FindJobCard>> getJobHuntingDetail() {
        return api.getJobHuntingDetail();
    }

    /**
     * The same ApiParams object is both sent and signed, so changing it after this call has no
     * effect on the sign already computed.
     */
    public Flowable<NetResponse<GalviViaInfoBean>> queryJobHunting(ApiParams body) {
        return api.queryJobHunting(body, body.encrypt());
    }

    public Flowable<NetResponse<String>> saveJobHuntingDraft(ApiParams body) {
        return api.saveJobHuntingDraft(body, body.encrypt());
    }

    public Flowable<NetResponse<String>> saveJobHunting(ApiParams body) {
        return api.saveJobHunting(body, body.encrypt());
    }

}
