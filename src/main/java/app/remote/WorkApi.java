/*
 * Retrofit service for the work-type endpoints. It maps two POST calls that return a work-type
 * tree, a GET for recently browsed work types, and a POST for quick work types. The signed calls
 * take their signature as a "sign" header, which the caller computes from the same parameters.
 */
package app.remote;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.NetResponse;
import cn.renravex.szjob.ui.common.bean.QuickWorkType;
import cn.renravex.szjob.ui.common.bean.WorkType;
import cn.renravex.szjob.ui.common.bean.WorkTypeDTO;

import java.util.List;

import io.reactivex.rxjava3.core.Flowable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface WorkApi {
    @POST("/work/queryWorkTreeNew")
    Flowable<NetResponse<WorkTypeDTO>> fetchWorkTreeNew();

    @POST("/work/queryWorkTree")
    Flowable<NetResponse<WorkTypeDTO>> fetchWorkTree(
            @Query("workName") String interestedWorkName,
            @Query("recentBrowse") int recentBrowse,
            @Header("sign") String signature
    );

    @GET("/work/queryRecentBrowse")
    Flowable<NetResponse<List<WorkType>>> fetchRecentBrowse();

    @POST("/work/queryHotKeysForRelease")
    Flowable<NetResponse<List<QuickWorkType>>> fetchHotKeysForRelease(@Body ApiParams params, @Header("sign") String encrypt);
}
