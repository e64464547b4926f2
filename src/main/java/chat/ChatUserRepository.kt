/*
 * Serves chat-user data from a Retrofit ChatApi and the local SzDataBase chat-user DAO. Each fetch
 * builds ApiParams, derives an encrypt value from them, and passes it with the params or a raw id
 * to ChatApi. It returns the Flowable for the caller to subscribe to. User lookups by username try
 * the database first. Server results are written back to the database and handed to a callback on
 * the main scheduler.
 */
package chat

import cn.renravex.lib_common.network.ApiConfig
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.HttpManager
import cn.renravex.lib_common.network.NetResponse
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.LogUtils
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.db.SzDataBase
import cn.renravex.szjob.ui.chat.bean.ChatUser
import cn.renravex.szjob.ui.chat.bean.ChatWechatNumState
import cn.renravex.szjob.ui.chat.bean.OwnRealPhone
import cn.renravex.szjob.ui.chat.bean.OwnWechatNum
import app.glide.toAbsoluteUrl
import io.reactivex.rxjava3.core.Flowable
import retrofit2.Retrofit
import retrofit2.http.Body

object ChatUserRepository {
    /**
     * Built when the object is first accessed, from HttpManager's shared client, Rx adapter and
     * Gson converter, so every call uses the base URL from ApiConfig.getApi().
     */
    private val chatApi: ChatApi = HttpManager.getInstance().let { manager ->
        Retrofit.Builder()
            .baseUrl(ApiConfig.getApi())
            .client(manager.httpClient)
            .addCallAdapterFactory(manager.rxJava3CallAdapterFactory)
            .addConverterFactory(manager.gsonConverterFactory)
            .build().create(ChatApi::class.java)
    }

    /**
     * For this request the id travels inside the params object together with its encrypt value;
     * fetchOwnRealPhoneById and fetchUserInfoByUsername follow the same pattern.
     */
    fun fetchOwnRealPhone(id: Long): Flowable<NetResponse<OwnRealPhone?>> {
        val params = ApiParams()
            .fluentPut("id", id)
        val encrypt = params.encrypt()
        return chatApi.getOwnRealPhone(params, encrypt)
    }

    fun getLocalChatUsers(): List<ChatUser> {
        val localDataBase = SzDataBase.getDatabase()
        val chatUserDao = localDataBase.getChatUserDao()
        return chatUserDao.getAllChatUsers()
    }

    fun fetchChatUser(memberId: Long): Flowable<NetResponse<ChatUser?>> {
        val api = ApiParams()
            .ofGet()
            .fluentPut("memberId", memberId)
        // For GET requests the params exist only to derive encrypt, while memberId itself goes to
        // the API as a separate argument, so the two must stay in sync.
        val encrypt = api.encrypt()
        return chatApi.getChatUser(memberId, encrypt)
    }

    fun loadChatUsers(usernames: List<String>, block: (chatUsers: List<ChatUser>) -> Unit) {
        val localDataBase = SzDataBase.getDatabase()
        val chatUserDao = localDataBase.getChatUserDao()
        val chatUsers = chatUserDao.getChatUsersByUsernames(usernames = *usernames.toTypedArray())
        // Any non-empty local result goes to the block as is, even if fewer users come back than
        // were asked for; only an entirely empty result triggers a server fetch.
        if (chatUsers.isNotEmpty()) {
            block(chatUsers)
        } else {
            fetchChatUsersFromServer(usernames, block)
        }
    }

    /**
     * 获取需要的用户数据，可能需要入库
     */
    fun fetchChatUsersFromServer(
        list: List<String>,
        callBack: (List<ChatUser>) -> Any
    ) {
        // An empty list calls back at once with an empty list and makes no request.
        if (list.isEmpty()) {
            callBack(emptyList())
        } else {
            val params = ApiParams()
                .fluentPut("usernames", list)
            val encrypt = params.encrypt()
            chatApi.getChatUsers(params, encrypt)
                .compose(RxScheduler.flo_io_main())
                .subscribeWith(ChatUsersSubscriber(callBack))
        }
    }

    /**
     * On success it always calls back; on failure it only shows a toast, or stays silent when the
     * exception is null, and never calls back.
     */
    private class ChatUsersSubscriber(private val callBack: (List<ChatUser>) -> Any) :
        NetSubscriber<List<ChatUser>>() {

        override fun onFailure(ex: HttpException?) {
            ex?.run {
                ToastUtil.makeFromText(displayMessage).show()
            }
        }

        override fun onSuccess(data: List<ChatUser>?) {
            //入库
            data?.let { insertChatUsers2(it) }
            // The database insert is started before avatars are rewritten in place to absolute
            // URLs. The callback receives the rewritten objects, and null data becomes an empty
            // list.
            data?.forEach {
                it.avatar = it.avatar.toAbsoluteUrl()
            }
            callBack(data ?: emptyList())
        }

    }

    /**
     * The insert runs asynchronously and only logs its outcome; callers get no completion signal,
     * and an error is printed rather than rethrown.
     */
    fun insertChatUsers2(users: List<ChatUser>) {
        val localDataBase = SzDataBase.getDatabase()
        val chatUserDao = localDataBase.getChatUserDao()
        chatUserDao.insertChatUsers(chatUser = *users.toTypedArray())
            .compose(RxScheduler.comp_io_main())
            .subscribe(
                {
                    LogUtils.debug("insertChatUsers() -> Success")
                },
                {
                    LogUtils.debug("insertChatUsers() -> Error")
                    it.printStackTrace()
                }
            )
    }

    /**
     * The request key is memberId even though the parameter is named id.
     */
    fun fetchOwnWechatNum(id: Long): Flowable<NetResponse<OwnWechatNum?>> {
        val api = ApiParams()
            .ofGet()
            .fluentPut("memberId", id)

        val encrypt = api.encrypt()

        return chatApi.getOwnWechatNum(id, encrypt)
    }

    fun fetchWechatNumState(id: Long): Flowable<NetResponse<ChatWechatNumState?>> {
        val api = ApiParams()
            .ofGet()
            .fluentPut("memberId", id)

        val encrypt = api.encrypt()

        return chatApi.getWechatNumState(id, encrypt)
    }

    fun fetchOwnRealPhoneById(id: Long): Flowable<NetResponse<OwnRealPhone?>> {
        val api = ApiParams()
            .fluentPut("id", id)

        val encrypt = api.encrypt()

        return chatApi.getOwnRealPhoneById(api, encrypt)
    }

    fun fetchWechatNumByMember(id: Long): Flowable<NetResponse<OwnWechatNum?>> {
        val api = ApiParams()
            .ofGet()
            .fluentPut("memberId", id)

        val encrypt = api.encrypt()

        return chatApi.getWechatNumByMember(id, encrypt)
    }

    /**
     * The caller builds the params; this only adds the encrypt value before posting.
     */
    fun postChatParams(
        @Body params: ApiParams
    ): Flowable<NetResponse<Any?>> {
        val encrypt = params.encrypt()
        return chatApi.postChatParams(params, encrypt)
    }

    fun fetchUserInfoByUsername(otherUsername: String): Flowable<NetResponse<String?>> {
        val params = ApiParams()
            .fluentPut("username", otherUsername)
        val encrypt = params.encrypt()
        return chatApi.getUserInfoByUsername(params, encrypt)
    }
}
