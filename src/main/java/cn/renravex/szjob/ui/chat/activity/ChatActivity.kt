/*
 * The chat screen for one conversation. It hosts the SDK's chat fragment and adds buttons to dial,
 * exchange WeChat numbers and send one's real phone number. start packs the chat info, the start
 * extra, the chat type and, when the chat began from a post, a JSON card of that post into the
 * intent. onCreate reads them and adds the fragment. A fragment-lifecycle callback then hands the
 * fragment's chat layout to onChatLayoutCreated, which hooks message saving and sends the card and
 * any real-phone invite. The three buttons first fetch the other chat user through the presenter
 * and continue in showOperation.
 */
package cn.renravex.szjob.ui.chat.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.base.AutoDisposeActivity
import app.chat.event.ChatMessageSentEvent
import app.chat.listener.ChatListeners
import app.chat.message.CustomMessageSender
import app.chat.message.detailToRecruitmentData
import app.chat.message.itemToFindjobData
import app.chat.message.itemToRecruitmentData
import app.chat.message.toFindjobData
import app.ui.binding.ChatActivityBinding
import chat.ChatUserRepository
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.ClipboardUtil
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.chat.UserProfileProvider
import cn.renravex.szjob.ui.chat.bean.ChatBusinessInfoProvider
import cn.renravex.szjob.ui.chat.bean.ChatInfo
import cn.renravex.szjob.ui.chat.bean.ChatStartExtra
import cn.renravex.szjob.ui.chat.bean.ChatUser
import cn.renravex.szjob.ui.chat.bean.ChatWechatNumState
import cn.renravex.szjob.ui.chat.bean.FindjobData
import cn.renravex.szjob.ui.chat.bean.RecruitmentData
import cn.renravex.szjob.ui.chat.bean.OwnRealPhone
import cn.renravex.szjob.ui.chat.bean.SaveMessage
import cn.renravex.szjob.ui.chat.presenter.ChatPresenter
import cn.renravex.szjob.ui.chat.presenter.ChatPresenterListener
import cn.renravex.szjob.ui.chat.presenter.SaveMessagePresenter
import cn.renravex.szjob.ui.chat.views.GetWechatNumDialog
import cn.renravex.szjob.ui.findjob.bean.FindJobDetail
import cn.renravex.szjob.ui.findjob.bean.FindJobItem
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentDetail
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentItem
import com.google.gson.Gson
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.easeui.modules.chat.EaseChatFragment
import com.hyphenate.easeui.modules.chat.EaseChatLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup

/**
 * 聊天页面：和对方收发消息，拨打电话、交换微信、发送真实号码
 */
class ChatActivity : AutoDisposeActivity(), ChatPresenterListener.View,
    ChatListeners.SaveMessageView {

    /**
     * 需要先取到对方聊天用户的操作
     */
    enum class Operation {
        /** 拨打对方发来的真实号码 */
        DIAL,
        /** 交换微信 */
        GET_WECHAT,
        /** 发送自己的真实号码 */
        REAL_PHONE
    }

    companion object {
        const val EXTRA_CHAT_INFO = "extra_chat_info"
        const val EXTRA_BUSINESS_ID = "extra_business_id"
        const val EXTRA_BUSINESS_TYPE = "extra_business_type"
        const val EXTRA_START = "extra_start"
        const val EXTRA_CHAT_TYPE = "extra_chat_type"
        const val EXTRA_CARD = "extra_card"

        /**
         * @param chatType 1 单聊，2 群聊，3 聊天室
         */
        @JvmStatic
        fun start(
            context: Context,
            chatInfo: ChatInfo,
            business: ChatBusinessInfoProvider?,
            extra: ChatStartExtra?,
            chatType: Int
        ) {
            // onCreate reads chatInfo and extra back with getSerializableExtra, so both travel as
            // Serializable values.
            val intent = Intent(context, ChatActivity::class.java)
                .putExtra(EXTRA_CHAT_INFO, chatInfo)
                .putExtra(EXTRA_START, extra)
                .putExtra(EXTRA_CHAT_TYPE, chatType)
            if (business != null) {
                intent.putExtra(EXTRA_BUSINESS_ID, business.businessId)
                intent.putExtra(EXTRA_BUSINESS_TYPE, business.businessType)
                // 发起聊天的招工/找活，以卡片发给对方
                val card: Any? = when (business) {
                    is RecruitmentDetail -> detailToRecruitmentData(business)
                    is RecruitmentItem -> itemToRecruitmentData(business)
                    is FindJobDetail -> toFindjobData(business)
                    is FindJobItem -> itemToFindjobData(business)
                    else -> null
                }
                // The card's kind comes from the object's class, but sendBusinessCard later picks
                // the parse class from businessType, so the two have to match. A provider of any
                // other class sends no card.
                if (card != null) {
                    // Stored as a JSON string; sendBusinessCard parses it back with Gson.
                    intent.putExtra(EXTRA_CARD, Gson().toJson(card))
                }
            }
            // Starting an activity from a context that is not an activity needs
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ChatActivityBinding
    private lateinit var chatInfo: ChatInfo
    /**
     * chatType is the SDK enum used when sending. chatTypeValue keeps the raw number for the
     * fragment arguments.
     */
    private lateinit var chatType: EMMessage.ChatType
    private var chatTypeValue = 1
    private var startExtra: ChatStartExtra? = null
    private val presenter = ChatPresenter(this)
    private val saveMessagePresenter = SaveMessagePresenter(this)
    /**
     * Null until the chat fragment's view has been created; onChatLayoutCreated sets it.
     */
    private var chatLayout: EaseChatLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The cast throws when the extra is missing, so start must always provide chatInfo.
        chatInfo = intent.getSerializableExtra(EXTRA_CHAT_INFO) as ChatInfo
        chatTypeValue = intent.getIntExtra(EXTRA_CHAT_TYPE, 1)
        // 2 gives GroupChat and 3 gives ChatRoom. 1, or any other value including a missing extra,
        // gives Chat.
        chatType = when (chatTypeValue) {
            2 -> EMMessage.ChatType.GroupChat
            3 -> EMMessage.ChatType.ChatRoom
            else -> EMMessage.ChatType.Chat
        }
        startExtra = intent.getSerializableExtra(EXTRA_START) as ChatStartExtra?
        super.onCreate(savedInstanceState)
        binding = ChatActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The nickname comes from the cache that ChatHelper.openChat fills. If the user is not
        // cached, the title is empty.
        binding.titleBar.setTitle(UserProfileProvider.getUser(chatInfo.username)?.nickname ?: "")
        binding.titleBar.setOnBackPressListener { finish() }
        // Each button first resolves the other chat user; the result arrives in showOperation with
        // the same Operation.
        binding.tvDial.setOnClickListener { presenter.operateChatUser(chatInfo.username, Operation.DIAL) }
        binding.tvGetWechat.setOnClickListener { presenter.operateChatUser(chatInfo.username, Operation.GET_WECHAT) }
        binding.tvRealPhone.setOnClickListener { presenter.operateChatUser(chatInfo.username, Operation.REAL_PHONE) }
        // 举报对方需要业务信息，聊天页面不提供
        binding.tvReport.visibility = View.GONE

        // Hooks the layout whenever the chat fragment's view is created. false limits the callback
        // to fragments of this manager, not their child fragments.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object :
            FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(
                fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?
            ) {
                if (f is EaseChatFragment) {
                    onChatLayoutCreated(f.chatLayout)
                }
            }
        }, false)
        // 直接通过 EMClient 发出的消息（真实号码、微信号）也显示在列表中
        LiveEventBus.get<ChatMessageSentEvent>("chat_message_sent").observe(this) {
            // Observed with this activity as owner, so the reload follows the page's lifecycle.
            chatLayout?.loadDefaultData()
        }
        // After recreation the fragment manager restores the fragment, so adding it again would
        // stack a second one.
        if (savedInstanceState == null) {
            val fragment = EaseChatFragment()
            fragment.arguments = Bundle().apply {
                // The conversation id is the other user's chat username.
                putString(EaseChatFragment.EXTRA_CONVERSATION_ID, chatInfo.username)
                putInt(EaseChatFragment.EXTRA_CHAT_TYPE, chatTypeValue)
            }
            supportFragmentManager.beginTransaction().replace(R.id.flContainer, fragment).commit()
        }
    }

    private fun onChatLayoutCreated(layout: EaseChatLayout) {
        chatLayout = layout
        // The listener receives an EMMessage. Sender attributes are added to it first, then a
        // SaveMessage built from it goes to saveMessagePresenter.
        layout.setOnChatLayoutListener { message ->
            // 对方需要发送者的用户名和会员id
            CustomMessageSender.addSenderAttributes(message)
            saveMessagePresenter.saveMessage(toSaveMessage(message))
        }
        // The business card is sent before any real-phone invite.
        sendBusinessCard(layout)
        // 从“查看真实号码的请求”进入时，邀请对方开通真实号码
        val inviteId = startExtra?.inviteId
        if (inviteId != null) {
            // Clearing both the field and the intent extra keeps a later layout callback from
            // sending the invite again.
            startExtra = null
            intent.removeExtra(EXTRA_START)
            CustomMessageSender.sendRealPhoneInvite(chatInfo.username, chatType, inviteId, layout)
        }
    }

    /**
     * 从招工/找活发起的聊天，先发送它的卡片（只发一次）
     */
    private fun sendBusinessCard(layout: EaseChatLayout) {
        val json = intent.getStringExtra(EXTRA_CARD) ?: return
        // Removing the extra at once means a second layout callback finds no card and returns;
        // this is what limits the card to one send.
        intent.removeExtra(EXTRA_CARD)
        val businessType = intent.getIntExtra(EXTRA_BUSINESS_TYPE, 0)
        val card: Any? = when (businessType) {
            // businessType 6 parses the JSON as RecruitmentData and 7 as FindjobData. Any other
            // type leaves card null, which is still passed to sendJobCard.
            1, 6 -> Gson().fromJson(json, RecruitmentData::class.java)
            2, 7 -> Gson().fromJson(json, FindjobData::class.java)
            else -> null
        }
        CustomMessageSender.sendJobCard(chatInfo.username, chatType, businessType, card, layout)
    }

    private fun toSaveMessage(message: EMMessage): SaveMessage {
        val body = message.body
        // A text message stores its text and a custom message stores its event name. Any other
        // body type, such as an image, stores an empty string.
        val content = when (body) {
            is EMTextMessageBody -> body.message
            is EMCustomMessageBody -> body.event()
            else -> ""
        }
        return SaveMessage(chatInfo.memberId, chatInfo.username, message.msgId, message.type.name, content)
    }

    override fun onPause() {
        super.onPause()
        // Posted with a null payload every time the page is paused, so it carries only the event
        // itself.
        LiveEventBus.get<Any?>("chat_conversation_read").post(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.cancel()
        saveMessagePresenter.cancel()
    }

    override fun showError(e: HttpException?) {
        e?.let { ToastUtil.makeFromText(it.displayMessage).show() }
    }

    override fun onWechatNumSaved(state: ChatWechatNumState) {
        // Reached once a number entered in the dialog has been saved; the WeChat request then goes
        // out with that state.
        CustomMessageSender.sendWechatNumRequest(chatInfo.username, chatType, state, chatLayout)
    }

    override fun showWechatNumState(state: ChatWechatNumState) {
        // When the member already has a WeChat number, the request is sent at once and no dialog
        // is shown.
        if (state.isSetWechatNum) {
            CustomMessageSender.sendWechatNumRequest(chatInfo.username, chatType, state, chatLayout)
            return
        }
        // 自己还没有微信号：先填写
        val dialog = GetWechatNumDialog(this, true)
        // The entered number is saved together with the same state; the send then happens in
        // onWechatNumSaved.
        dialog.setOnPositiveClickListener { wechatNum -> presenter.saveWechatNum(wechatNum, state) }
        XPopup.Builder(this).asCustom(dialog).show()
    }

    override fun showWechatNumStateError(e: HttpException?) {
        showError(e)
    }

    override fun showOperation(chatUser: ChatUser?, operation: Operation) {
        // A null user means the other side cannot be reached, so no operation runs.
        if (chatUser == null) {
            ToastUtil.makeFromText("对方暂时无法聊天").show()
            return
        }
        when (operation) {
            // DIAL uses only messages already in the conversation; GET_WECHAT and REAL_PHONE need
            // the other member's id.
            Operation.DIAL -> dialReceivedPhone()
            Operation.GET_WECHAT -> presenter.loadWechatNumState(chatUser.memberId)
            Operation.REAL_PHONE -> sendOwnRealPhone(chatUser.memberId)
        }
    }

    /**
     * 拨打对方同意发送的真实号码
     */
    private fun dialReceivedPhone() {
        val conversation = EMClient.getInstance().chatManager().getConversation(chatInfo.username)
        // lastOrNull picks the newest matching message, so a later agreement replaces an earlier
        // number. The agree param must be exactly the string true.
        val phone = conversation?.allMessages?.lastOrNull { message ->
            val body = message.body
            message.direct() == EMMessage.Direct.RECEIVE && body is EMCustomMessageBody &&
                body.event() == "resp_open_realphone" &&
                body.params["resp_open_realphone_agree"] == "true"
        }?.let { (it.body as EMCustomMessageBody).params["resp_open_realphone_data"] }
        // Covers three cases: no conversation, no agreeing message, and an agreement without a
        // number.
        if (phone.isNullOrEmpty()) {
            ToastUtil.makeFromText("对方还没有发送真实号码").show()
        } else {
            ClipboardUtil.dial(this, phone)
        }
    }

    private fun sendOwnRealPhone(otherMemberId: Long) {
        ChatUserRepository.fetchOwnRealPhone(otherMemberId)
            .compose(RxScheduler.flo_io_main())
            .to(getAutoDisposer())
            .subscribe(object : NetSubscriber<OwnRealPhone?>() {
                override fun onSuccess(data: OwnRealPhone?) {
                    val phone = data?.phone
                    if (phone.isNullOrEmpty()) {
                        ToastUtil.makeFromText("您还没有真实号码").show()
                        return
                    }
                    // The response is sent straight through the SDK rather than the layout, so the
                    // list is reloaded next to show it.
                    CustomMessageSender.sendRealPhoneResponse(chatInfo.username, chatType, true, phone)
                    chatLayout?.loadDefaultData()
                }

                override fun onFailure(e: HttpException?) {
                    showError(e)
                }
            })
    }
}
