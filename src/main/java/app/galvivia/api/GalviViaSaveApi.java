/*
 * Declares the endpoints for reading and saving the user's own job-hunting record. Draft, save and
 * query send an ApiParams body with a sign header, while the detail call takes no arguments. Each
 * call returns a Flowable of NetResponse wrapping the typed payload.
 */
package app.galvivia.api;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.NetResponse;
import cn.renravex.szjob.ui.findjob.bean.FindJobCard;
import cn.renravex.szjob.ui.findjob.bean.GalviViaInfoBean;

import io.reactivex.rxjava3.core.Flowable;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Draft and final save use the same body-and-sign shape; only the endpoint path differs.
 */
public interface GalviViaSaveApi {


    /**
     * 查询求职
     */
    @POST("/member/newJobHunting/queryJobHunting")
    Flowable<NetResponse<GalviViaInfoBean>> queryJobHunting(@Body ApiParams body, @Header("sign") String sign);

    /**
     * 暂存
     */
    @POST("/member/newJobHunting/saveDraft")
    Flowable<NetResponse<String>> saveJobHuntingDraft(@Body ApiParams body, @Header("sign") String sign);

    /**
     * 保存
     */
    @POST("/member/newJobHunting/save")
    Flowable<NetResponse<String>> saveJobHunting(@Body ApiParams body, @Header("sign") String sign);

    /**
     * 求职详情
     */
    @POST("/member/newJobHunting/detail")
    Flowable<NetResponse<FindJobCard>> getJobHuntingDetail();

}
