/*
 * Wraps WorkApi in a Retrofit instance built against ApiConfig's base URL, using the HttpManager
 * client, RxJava 3 call adapter and Gson converter. The plain methods pass straight through. The
 * signed ones build or receive an ApiParams and send its encrypt() result as the sign header, so
 * the signature is computed over the same values the request carries.
 */
package app.remote;

import cn.renravex.lib_common.network.ApiConfig;
import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.HttpManager;
import cn.renravex.lib_common.network.NetResponse;
import cn.renravex.szjob.ui.common.bean.QuickWorkType;
import cn.renravex.szjob.ui.common.bean.WorkType;
import cn.renravex.szjob.ui.common.bean.WorkTypeDTO;

import java.util.List;

import io.reactivex.rxjava3.core.Flowable;

import retrofit2.Retrofit;

public class WorkApiClient {
    public WorkApi api;

    public WorkApiClient() {
        HttpManager manager = HttpManager.getInstance();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiConfig.getApi())
                .client(manager.getHttpClient())
                .addCallAdapterFactory(manager.getRxJava3CallAdapterFactory())
                .addConverterFactory(manager.getGsonConverterFactory())
                .build();
        api = retrofit.create(WorkApi.class);
    }

    public Flowable<NetResponse<WorkTypeDTO>> fetchWorkTreeNew() {
        return api.fetchWorkTreeNew();
    }

    public Flowable<NetResponse<WorkTypeDTO>> fetchWorkTree(String interestedWorkName, boolean recentBrowse) {
        ApiParams map = new ApiParams();
        if (interestedWorkName != null) {
            map.fluentPut("workName", interestedWorkName);
        }
        map.put("recentBrowse", recentBrowse ? 1 : 0);
        return api.fetchWorkTree(interestedWorkName, recentBrowse ? 1 : 0, map.encrypt());
    }

    public Flowable<NetResponse<List<WorkType>>> fetchRecentBrowse() {
        return api.fetchRecentBrowse();
    }

    public Flowable<NetResponse<List<QuickWorkType>>> fetchHotKeysForRelease(ApiParams params) {
        return api.fetchHotKeysForRelease(params, params.encrypt());
    }
}
