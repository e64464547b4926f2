/*
 * Builds a Retrofit FavouriteApi from the shared HttpManager client, call adapter and Gson
 * converter, and wraps its two favourites queries. Each fetch puts the page number and size into
 * an ApiParams marked with ofPost. It turns that ApiParams into the sign header with encrypt, then
 * sends the same page values again as query parameters.
 */
package network.member;

import cn.renravex.lib_common.network.ApiConfig;
import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.HttpManager;
import cn.renravex.lib_common.network.NetResponse;
import cn.renravex.szjob.ui.findjob.bean.FindJobPageInfo;
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentItemPageInfo;

import io.reactivex.rxjava3.core.Flowable;

import retrofit2.Retrofit;

public class FavouriteRepository {
    /**
     * Set in the constructor; each repository instance builds its own Retrofit and its own API
     * proxy.
     */
    public FavouriteApi api;

    public FavouriteRepository() {
        HttpManager manager = HttpManager.getInstance();
        // The base URL comes from ApiConfig at construction time, so an instance keeps the URL it
        // saw when it was built.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiConfig.getApi())
                .client(manager.getHttpClient())
                .addCallAdapterFactory(manager.getRxJava3CallAdapterFactory())
                .addConverterFactory(manager.getGsonConverterFactory())
                .build();

        api = retrofit.create(FavouriteApi.class);
    }

    public Flowable<NetResponse<FindJobPageInfo>> fetchFavouriteHuntings(long current, long pageSize) {
        // The params object itself is never sent; only its encrypt result travels, as the sign
        // header, while pageNum and pageSize go out separately as query parameters.
        ApiParams params = new ApiParams()
                .ofPost()
                .fluentPut("pageNum", current)
                .fluentPut("pageSize", pageSize);
        return api.queryFavouriteHuntings(current, pageSize, params.encrypt());
    }

    public Flowable<NetResponse<RecruitmentItemPageInfo>> fetchFavouriteRecruitments(long current, long pageSize) {
        ApiParams params = new ApiParams()
                .ofPost()
                .fluentPut("pageNum", current)
                .fluentPut("pageSize", pageSize);
        return api.queryFavouriteRecruitments(current, pageSize, params.encrypt());
    }

}
