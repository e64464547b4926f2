/*
 * Serves the home screen's banners, category entries and config from one lazily created singleton
 * whose Retrofit service is built once; each getter returns the service's Flowable as is.
 */
package presenter.home;

import cn.renravex.lib_common.network.ApiConfig;
import cn.renravex.lib_common.network.HttpManager;
import cn.renravex.lib_common.network.NetResponse;
import cn.renravex.szjob.ui.home.bean.HomeBanner;
import cn.renravex.szjob.ui.home.bean.HomeCate;
import cn.renravex.szjob.ui.home.bean.HomeConfig;

import java.util.List;

import io.reactivex.rxjava3.core.Flowable;

import retrofit2.Retrofit;
import retrofit2.http.GET;

/**
 * 首页数据：轮播图、分类入口与首页配置。
 */
public class HomeRepository {

    interface HomeApi {
        /**
         * The leading slash makes Retrofit resolve each path from the host root and drop any path
         * the base URL has; with a base ending in api/, /home/config still lands directly under
         * the host.
         */
        @GET("/home/banner/list")
        Flowable<NetResponse<List<HomeBanner>>> getBanners();

        @GET("/home/category/list")
        Flowable<NetResponse<List<HomeCate>>> getCategories();

        @GET("/home/config")
        Flowable<NetResponse<HomeConfig>> getHomeConfig();
    }

    private static HomeRepository instance;

    private final HomeApi api;

    private HomeRepository() {
        HttpManager manager = HttpManager.getInstance();
        // The base URL is read only here, on the first getInstance call.
        api = new Retrofit.Builder()
                .baseUrl(ApiConfig.getApi())
                .client(manager.getHttpClient())
                .addCallAdapterFactory(manager.getRxJava3CallAdapterFactory())
                .addConverterFactory(manager.getGsonConverterFactory())
                .build()
                .create(HomeApi.class);
    }

    /**
     * synchronized keeps two threads from creating two instances on first use.
     */
    public static synchronized HomeRepository getInstance() {
        if (instance == null) {
            instance = new HomeRepository();
        }
        return instance;
    }

    public Flowable<NetResponse<List<HomeBanner>>> getBanners() {
        return api.getBanners();
    }

    public Flowable<NetResponse<List<HomeCate>>> getCategories() {
        return api.getCategories();
    }

    public Flowable<NetResponse<HomeConfig>> getHomeConfig() {
        return api.getHomeConfig();
    }
}
