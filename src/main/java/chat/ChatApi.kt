package chat

import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.NetResponse
import cn.renravex.szjob.ui.chat.bean.ChatUser
import cn.renravex.szjob.ui.chat.bean.ChatWechatNumState
import cn.renravex.szjob.ui.chat.bean.OwnRealPhone
import cn.renravex.szjob.ui.chat.bean.OwnWechatNum
import io.reactivex.rxjava3.core.Flowable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 聊天相关接口
 */
interface ChatApi {

    /**
     * 获取自己的真实号码，发送给对方
     * @param body id 对方会员id
     */
    @POST("/member/chat/getOwnRealPhone")
    fun getOwnRealPhone(@Body body: ApiParams, @Header("sign") sign: String): Flowable<NetResponse<OwnRealPhone?>>

    /**
     * 根据会员id获取聊天用户
     */
    @GET("/member/chat/getChatUser")
    fun getChatUser(@Query("memberId") memberId: Long, @Header("sign") sign: String): Flowable<NetResponse<ChatUser?>>

    /**
     * 根据环信用户名批量获取聊天用户
     * @param body usernames 用户名列表
     */
    @POST("/member/chat/getChatUsers")
    fun getChatUsers(@Body body: ApiParams, @Header("sign") sign: String): Flowable<NetResponse<List<ChatUser>>>

    /**
     * 获取自己的微信号
     */
    @GET("/member/chat/getOwnWechatNum")
    fun getOwnWechatNum(@Query("memberId") memberId: Long, @Header("sign") sign: String): Flowable<NetResponse<OwnWechatNum?>>

    /**
     * 获取自己和对方是否已设置微信号
     * @param memberId 对方会员id
     */
    @GET("/member/chat/getWechatNumState")
    fun getWechatNumState(@Query("memberId") memberId: Long, @Header("sign") sign: String): Flowable<NetResponse<ChatWechatNumState?>>

    /**
     * 同意对方获取真实号码的邀请时，获取自己的真实号码
     * @param body id 邀请记录id
     */
    @POST("/member/chat/getOwnRealPhoneById")
    fun getOwnRealPhoneById(@Body body: ApiParams, @Header("sign") sign: String): Flowable<NetResponse<OwnRealPhone?>>

    /**
     * 获取对方的微信号
     */
    @GET("/member/chat/getWechatNumByMember")
    fun getWechatNumByMember(@Query("memberId") memberId: Long, @Header("sign") sign: String): Flowable<NetResponse<OwnWechatNum?>>

    /**
     * 保存聊天消息记录
     */
    @POST("/member/chat/saveMessage")
    fun postChatParams(@Body body: ApiParams, @Header("sign") sign: String): Flowable<NetResponse<Any?>>

    /**
     * 回复对方后上报，返回对方的名字
     * @param body username 对方环信用户名
     */
    @POST("/member/chat/getUserInfoByUsername")
    fun getUserInfoByUsername(@Body body: ApiParams, @Header("sign") sign: String): Flowable<NetResponse<String?>>
}
