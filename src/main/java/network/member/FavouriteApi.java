/*
 * Retrofit declarations for two paged favourites queries, one returning RecruitmentItemPageInfo
 * and one FindJobPageInfo. Both are POST requests that send page number and size as query
 * parameters with no body, plus a sign header the caller supplies, and each returns a Flowable of
 * NetResponse.
 */
package network.member;

import cn.renravex.lib_common.network.NetResponse;
import cn.renravex.szjob.ui.findjob.bean.FindJobPageInfo;
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentItemPageInfo;

import io.reactivex.rxjava3.core.Flowable;

import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface FavouriteApi {

    /**
     * 查询收藏的招聘信息列表
     *
     * @param sign 校验
     */
    @POST("/member/memberFavouriteRecord/queryMemberFavouriteRecruitment")
    Flowable<NetResponse<RecruitmentItemPageInfo>> queryFavouriteRecruitments(
            @Query("pageNum") long current, @Query("pageSize") long pageSize, @Header("sign") String sign);

    /**
     * 查询收藏的招工信息列表
     *
     * @param sign 校验
     */
    @POST("/member/memberFavouriteRecord/queryMemberFavouriteHunting")
    Flowable<NetResponse<FindJobPageInfo>> queryFavouriteHuntings(
            @Query("pageNum") long current, @Query("pageSize") long pageSize, @Header("sign") String sign);

}
