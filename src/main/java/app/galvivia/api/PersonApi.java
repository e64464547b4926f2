/*
 * Declares the endpoints for reading the current member's profile and saving updates to it.
 * queryMember takes no arguments, while saveMember sends a signed ApiParams body.
 */
package app.galvivia.api;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.NetResponse;
import cn.renravex.szjob.ui.findjob.bean.PersonBaseInfoBean;

import io.reactivex.rxjava3.core.Flowable;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface PersonApi {


    /**
     * 查询当前用户信息
     */
    @POST("/member/queryMember")
    Flowable<NetResponse<PersonBaseInfoBean>> queryMember();

    /**
     * 更新个人用户信息
     */
    @POST("/member/saveMember")
    Flowable<NetResponse<Object>> saveMember(@Body ApiParams body, @Header("sign") String sign);
}
