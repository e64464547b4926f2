/*
 * Builds a PersonApi proxy on the shared HttpManager components, with the base URL read once at
 * construction. It passes calls through, adding the sign for saveMember.
 */
package app.galvivia.api;

import cn.renravex.lib_common.network.ApiConfig;
import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.HttpManager;
import cn.renravex.lib_common.network.NetResponse;
import cn.renravex.szjob.ui.findjob.bean.PersonBaseInfoBean;

import io.reactivex.rxjava3.core.Flowable;

import retrofit2.Retrofit;

public class PersonApiClient {

    public PersonApi api;

    public PersonApiClient() {
        HttpManager httpManager = HttpManager.getInstance();
        api = new Retrofit.Builder()
                .baseUrl(ApiConfig.getApi())
                .client(httpManager.getHttpClient())
                .addCallAdapterFactory(httpManager.getRxJava3CallAdapterFactory())
                .addConverterFactory(httpManager.getGsonConverterFactory())
                .build()
                .create(PersonApi.class);
    }
    public Flowable<NetResponse<PersonBaseInfoBean>> queryMember() {
        return api.queryMember();
    }
    /**
     * The sign is encrypted from the same body that is sent, and the response payload is left
     * untyped as Object.
     */
    public Flowable<NetResponse<Object>> saveMember(ApiParams body) {
        return api.saveMember(body, body.encrypt());
    }

}
