package app.recruitment.repository;

import cn.renravex.lib_common.network.ApiConfig;
import cn.renravex.lib_common.network.HttpManager;
import cn.renravex.lib_common.network.NetResponse;
import cn.renravex.szjob.ui.subscribe.bean.Subscribe;

import io.reactivex.rxjava3.core.Flowable;

import retrofit2.Retrofit;
import retrofit2.http.GET;

/**
 * Client of the member's job subscription (招工订阅).
 */
public class JobRepository {

    interface Service {
        /**
         * 查询简历订阅信息，未订阅时 data 为空
         */
        @GET("/member/subscribe/getSubscribe")
        Flowable<NetResponse<Subscribe>> getSubscribe();
    }

    private final Service api;

    public JobRepository() {
        HttpManager manager = HttpManager.getInstance();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiConfig.getApi())
                .client(manager.getHttpClient())
                .addCallAdapterFactory(manager.getRxJava3CallAdapterFactory())
                .addConverterFactory(manager.getGsonConverterFactory())
                .build();
        api = retrofit.create(Service.class);
    }

    public Flowable<NetResponse<Subscribe>> fetchSubscribe() {
        return api.getSubscribe();
    }
}
