package app.remote;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.NetResponse;

import io.reactivex.rxjava3.core.Flowable;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 我的收藏。
 */
public interface FavouriteApi {

    /**
     * 保存记录。
     */
    @POST("/member/memberFavouriteRecord/saveMemberFavouriteRecord")
    Flowable<NetResponse<Object>> saveFavourite(@Body ApiParams body,
                                                  @Header("sign") String sign);

    /**
     * 删除记录。
     */
    @POST("/member/memberFavouriteRecord/deleteMemberFavouriteRecruitment")
    Flowable<NetResponse<Object>> deleteFavourite(@Body ApiParams body,
                                                    @Header("sign") String sign);
}
