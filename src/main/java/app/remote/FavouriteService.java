/*
 * Builds its own Gson-converting FavouriteApi proxy each time it is constructed. Each favourite
 * request is signed from the same ApiParams that is sent as its body.
 */
package app.remote;

import cn.renravex.lib_common.network.ApiConfig;
import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.HttpManager;
import cn.renravex.lib_common.network.NetResponse;

import io.reactivex.rxjava3.core.Flowable;

import retrofit2.Retrofit;

public class FavouriteService {

    public FavouriteApi favouriteApi;

    public FavouriteService() {
        HttpManager httpManager = HttpManager.getInstance();
        favouriteApi = new Retrofit.Builder()
                .baseUrl(ApiConfig.getApi())
                .client(httpManager.getHttpClient())
                .addCallAdapterFactory(httpManager.getRxJava3CallAdapterFactory())
                .addConverterFactory(httpManager.getGsonConverterFactory())
                .build()
                .create(FavouriteApi.class);
    }

    public Flowable<NetResponse<Object>> saveFavourite(ApiParams body) {
        return favouriteApi.saveFavourite(body, body.encrypt());
    }

    public Flowable<NetResponse<Object>> deleteFavourite(long businessId, int businessTypeId) {
        ApiParams body = new ApiParams().fluentPut("businessTypeId", businessTypeId);
        // businessTypeId is always sent, but businessId only when it is positive. For example,
        // businessId 0 with type 2 sends a body holding only businessTypeId 2, signed over that
        // same body.
        if (businessId > 0) {
            body.put("businessId", businessId);
        }
        return favouriteApi.deleteFavourite(body, body.encrypt());
    }
}
