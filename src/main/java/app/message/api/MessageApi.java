/*
 * Declares the message-center endpoints: the user lookup, paged system notices, paged business
 * messages and deletion of a business message. Paged calls return PageInfo of their item type
 * inside NetResponse. Every call except the user lookup carries a sign header.
 */
package app.message.api;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.NetResponse;
import cn.renravex.szjob.ui.common.bean.PageInfo;
import cn.renravex.szjob.ui.message.bean.MessageCenter;
import cn.renravex.szjob.ui.message.bean.MsgItem;
import cn.renravex.szjob.ui.message.bean.SystemMessageItem;

import io.reactivex.rxjava3.core.Flowable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * deleteBusinessMessage is a GET whose id travels as a query parameter, so its sign is computed
 * separately from an ApiParams holding that id.
 */
public interface MessageApi {

    /**
     * 获取用户信息
     */
    @POST("/member/getUserInfoByWechatTelInfo")
    public Flowable<NetResponse<MessageCenter>> getWechatUserInfo();

    /**
     * 获取系统消息
     */
    @POST("/member/querySystemMessage")
    public Flowable<NetResponse<PageInfo<SystemMessageItem>>> querySystemMessage(@Body ApiParams body, @Header("sign") String sign);
    /**
     * 删除业务消息
     * @param id 消息id
     */
    @GET("/system/deleteBusinessMessage")
    public Flowable<NetResponse<String>> deleteBusinessMessage(@Query("id") long id, @Header("sign") String sign);
    /**
     * 获取消息
     */
    @POST("/system/getBusinessMessage")
    public Flowable<NetResponse<PageInfo<MsgItem>>> getBusinessMessage(@Body ApiParams body, @Header("sign") String sign);
}
