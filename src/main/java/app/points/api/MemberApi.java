package app.points.api;

import cn.renravex.lib_common.network.ApiConfig;
import cn.renravex.lib_common.network.HttpManager;
import cn.renravex.lib_common.network.NetResponse;
import cn.renravex.szjob.ui.points.bean.SignInInfo;

import io.reactivex.rxjava3.core.Flowable;

import retrofit2.Retrofit;
import retrofit2.http.GET;

/**
 * Client of the member's points endpoints.
 */
public class MemberApi {

    interface Service {
        /**
         * 查询签到信息与积分
         */
        @GET("/member/integral/getSignInInfo")
        Flowable<NetResponse<SignInInfo>> getSignInInfo();
    }

    private final Service api;

    public MemberApi() {
        HttpManager manager = HttpManager.getInstance();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiConfig.getApi())
                .client(manager.getHttpClient())
                .addCallAdapterFactory(manager.getRxJava3CallAdapterFactory())
                .addConverterFactory(manager.getGsonConverterFactory())
                .build();
        api = retrofit.create(Service.class);
    }

    public Flowable<NetResponse<SignInInfo>> fetchSignInInfo() {
        return api.getSignInInfo();
    }
}
