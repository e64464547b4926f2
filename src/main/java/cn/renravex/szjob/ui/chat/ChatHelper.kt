/*
 * The single entry point for chat. init sets up the chat SDK with auto-login, a user-profile
 * provider, a handler for incoming messages and row delegates for the custom message kinds. Every
 * startChat overload, and the detail and list shortcuts, end in openChat. openChat checks login,
 * rejects chatting with oneself, fetches the other side's chat account, caches it and opens
 * ChatActivity as a single chat. setupChatButton hides the chat button on the member's own posts.
 */
package cn.renravex.szjob.ui.chat

import android.content.Context
import android.view.View
import app.chat.message.ChatInfoStore
import app.chat.rows.FindJobCardDelegate
import app.chat.rows.InviteRealPhoneDelegate
import app.chat.rows.RealPhoneDelegate
import app.chat.rows.RecruitmentCardDelegate
import app.chat.rows.WechatNumDelegate
import app.chat.rows.WechatNumDelegate2
import app.glide.LoginChecker
import chat.ChatUserRepository
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.MemberManager
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.ui.chat.activity.ChatActivity
import cn.renravex.szjob.ui.chat.bean.ChatBusinessInfoProvider
import cn.renravex.szjob.ui.chat.bean.ChatInfo
import cn.renravex.szjob.ui.chat.bean.ChatStartExtra
import cn.renravex.szjob.ui.chat.bean.ChatUser
import com.hyphenate.chat.EMOptions
import com.hyphenate.easeui.EaseIM
import com.hyphenate.easeui.manager.EaseMessageTypeSetManager

/**
 * 聊天（环信）入口：初始化，从招聘/找活页面发起聊天
 */
object ChatHelper {

    /**
     * 初始化环信和聊天界面：用户资料、新消息处理、自定义消息的聊天行；自动登录上次登录的聊天账号
     */
    @JvmStatic
    fun init(context: Context) {
        val options = EMOptions()
        // With autoLogin set, the SDK signs the chat account that was last logged in back in when
        // it starts.
        options.autoLogin = true
        EaseIM.getInstance().init(context, options)
        EaseIM.getInstance().setUserProvider(UserProfileProvider)
        EaseIM.getInstance().addChatPresenter(ChatMessagePresenter)
        // Registers one row delegate per custom message kind, so the chat list can draw WeChat,
        // real-phone and job-card messages.
        EaseMessageTypeSetManager.getInstance()
            .addMessageType(WechatNumDelegate::class.java)
            .addMessageType(WechatNumDelegate2::class.java)
            .addMessageType(InviteRealPhoneDelegate::class.java)
            .addMessageType(RealPhoneDelegate::class.java)
            .addMessageType(RecruitmentCardDelegate::class.java)
            .addMessageType(FindJobCardDelegate::class.java)
    }

    /**
     * 和招聘/找活的发布者聊天
     */
    @JvmStatic
    fun startChat(context: Context, business: ChatBusinessInfoProvider) {
        startChat(context, business, null)
    }

    @JvmStatic
    fun startChat(context: Context, business: ChatBusinessInfoProvider, extra: ChatStartExtra?) {
        // The poster's memberId is the chat partner. business is passed on so the chat page can
        // send its card.
        openChat(context, business.memberId, business, extra)
    }

    /**
     * 和会员聊天
     */
    @JvmStatic
    fun startChat(context: Context, memberId: Long, extra: ChatStartExtra?) {
        // With no business, no card is sent and no business type reaches the chat page.
        openChat(context, memberId, null, extra)
    }

    /**
     * 详情页的聊天按钮
     */
    @JvmStatic
    fun chatWithDetail(context: Context, detail: ChatBusinessInfoProvider) {
        startChat(context, detail)
    }

    /**
     * 详情页推荐列表中的聊天按钮
     */
    @JvmStatic
    fun chatWithItem(context: Context, item: ChatBusinessInfoProvider) {
        startChat(context, item)
    }

    /**
     * 列表行的聊天按钮：自己发布的不能和自己聊天，隐藏按钮
     */
    @JvmStatic
    fun setupChatButton(chatButton: View, memberId: Long) {
        val me = MemberManager.getMember()
        // When nobody is logged in, me is null and the button stays visible; openChat then runs
        // the login check on tap.
        chatButton.visibility = if (me != null && me.id == memberId) View.GONE else View.VISIBLE
    }

    /**
     * Does exactly what setupChatButton does.
     */
    @JvmStatic
    fun bindChatButton(chatButton: View, memberId: Long) {
        setupChatButton(chatButton, memberId)
    }

    private fun openChat(
        context: Context,
        memberId: Long,
        business: ChatBusinessInfoProvider?,
        extra: ChatStartExtra?
    ) {
        // Stops when the login check fails, before any network call.
        if (!LoginChecker.check(context)) {
            return
        }
        // Tapping chat on one's own post shows a toast and opens nothing.
        if (MemberManager.requireMember().id == memberId) {
            ToastUtil.makeFromText("不能和自己聊天").show()
            return
        }
        ChatUserRepository.fetchChatUser(memberId)
            .compose(RxScheduler.flo_io_main())
            .subscribeWith(object : NetSubscriber<ChatUser?>() {
                override fun onSuccess(data: ChatUser?) {
                    // A null account means the other member cannot be reached by chat yet, so no
                    // page opens.
                    if (data == null) {
                        ToastUtil.makeFromText("对方暂时无法聊天").show()
                        return
                    }
                    // Caching the user lets ChatActivity read the nickname for its title from
                    // UserProfileProvider.
                    UserProfileProvider.cacheUser(data)
                    ChatUserRepository.insertChatUsers2(listOf(data))
                    val chatInfo = ChatInfo(data.memberId, data.username)
                    ChatInfoStore.putChatInfo(chatInfo)
                    // The final 1 selects a single chat in ChatActivity's chat-type mapping.
                    ChatActivity.start(context, chatInfo, business, extra, 1)
                }

                override fun onFailure(e: HttpException?) {
                    e?.let { ToastUtil.makeFromText(it.displayMessage).show() }
                }
            })
    }
}
