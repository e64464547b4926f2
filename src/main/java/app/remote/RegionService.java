/*
 * Builds a Gson-converting RegionApi proxy for each instance and wraps its region lookups. Keyword
 * search sends a signed JSON body. The two id lookups send the id as a query value and sign a
 * separate params map that is never sent. The city listings go out unsigned.
 */
package app.remote;

import cn.renravex.lib_common.bean.Region;
import cn.renravex.lib_common.network.ApiConfig;
import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.HttpManager;
import cn.renravex.lib_common.network.NetResponse;

import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Flowable;

import retrofit2.Retrofit;

public class RegionService {

    public RegionApi regionApi;

    public RegionService() {
        HttpManager httpManager = HttpManager.getInstance();
        regionApi = new Retrofit.Builder()
                .baseUrl(ApiConfig.getApi())
                .client(httpManager.getHttpClient())
                .addCallAdapterFactory(httpManager.getRxJava3CallAdapterFactory())
                .addConverterFactory(httpManager.getGsonConverterFactory())
                .build()
                .create(RegionApi.class);
    }

    /**
     * 按关键词搜索地区。
     */
    public Flowable<NetResponse<List<Region>>> searchRegions(String keyword) {
        // The same params are the JSON body and the source of the sign, with the keyword stored
        // under the key name.
        ApiParams body = new ApiParams().ofPost().fluentPut("name", keyword);
        return regionApi.queryRegionsByChat(body, body.encrypt());
    }

    /**
     * 获取某个地区的子级。
     */
    public Flowable<NetResponse<List<Region>>> findChildRegions(long id) {
        // These params only feed the sign. The sign covers parentId as a string, so 15 is signed
        // as "15", while the query sends the long 15.
        ApiParams body = new ApiParams().ofPost().fluentPut("parentId", String.valueOf(id));
        return regionApi.findRegionsByParent(id, body.encrypt());
    }

    /**
     * 按id查询地区。
     */
    public Flowable<NetResponse<List<Region>>> queryRegionsByPid(long id) {
        // Follows the same pattern as findChildRegions, but under the key id, which matches the
        // query name of queryRegionsByPid.
        ApiParams body = new ApiParams().ofPost().fluentPut("id", String.valueOf(id));
        return regionApi.queryRegionsByPid(id, body.encrypt());
    }

    /**
     * 按字母分组的城市。
     */
    public Flowable<NetResponse<Map<String, Object>>> queryLetterCitys() {
        // Unsigned. The reply is decoded into a map whose keys and value shapes are left to the
        // caller.
        return regionApi.queryLetterCitys();
    }

    /**
     * 查询全部城市（POST）。
     */
    public Flowable<NetResponse<List<Region>>> queryAllCitiesByPost() {
        // Uses the same path as queryAllCities but is requested by POST, with no body and no sign.
        return regionApi.queryAllCitiesByPost();
    }

    /**
     * 查询全部城市（GET）。
     */
    public Flowable<NetResponse<List<Region>>> queryAllCities() {
        return regionApi.queryAllCities();
    }
}
