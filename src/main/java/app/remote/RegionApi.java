package app.remote;

import cn.renravex.lib_common.bean.Region;
import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.NetResponse;

import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Flowable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 地区查询。
 */
public interface RegionApi {

    /**
     * 按关键词查询地区。
     */
    @POST("/system/queryByChat")
    Flowable<NetResponse<List<Region>>> queryRegionsByChat(@Body ApiParams body, @Header("sign") String sign);

    /**
     * 查询按字母分组的城市。
     */
    @POST("/system/queryLetterCitys")
    Flowable<NetResponse<Map<String, Object>>> queryLetterCitys();


    /**
     * 获取某个地区的下一级。
     */
    @POST("/system/findByParent")
    Flowable<NetResponse<List<Region>>> findRegionsByParent(@Query("parentId") long id
            , @Header("sign") String sign);

    /**
     * 查询全部城市（POST）。
     */
    @POST("/system/queryAllCity")
    Flowable<NetResponse<List<Region>>> queryAllCitiesByPost();

    /**
     * 查询全部城市（GET）。
     */
    @GET("/system/queryAllCity")
    Flowable<NetResponse<List<Region>>> queryAllCities();

    /**
     * 按id查询地区。
     */
    @POST("/system/queryByPid")
    Flowable<NetResponse<List<Region>>> queryRegionsByPid(@Query("id") long pid, @Header("sign") String sign);
}
