/*
 * Renders an invitation to share one's real phone number and lets the receiver answer it. The
 * sender sees a fixed hint. The receiver sees agree and refuse buttons until a replied attribute
 * is set on the message. Agreeing reads an invite record id from the custom message params,
 * fetches the phone tied to that record and sends a positive response. Refusing sends a negative
 * response with an empty phone.
 */
package cn.renravex.szjob.ui.chat.chatrow

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.chat.message.CustomMessageSender
import chat.ChatUserRepository
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.chat.bean.OwnRealPhone
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.easeui.widget.chatrow.EaseChatRow

/**
 * 邀请发送真实号码的聊天行：发送方显示提示，接收方可以同意（发送自己的真实号码）或拒绝
 */
@SuppressLint("ViewConstructor")
class ChatRowInviteRealPhone(context: Context, isSender: Boolean) : EaseChatRow(context, isSender) {

    private lateinit var tvHint: TextView
    private lateinit var llActions: View
    private lateinit var btnAgree: Button
    private lateinit var btnRefuse: Button

    override fun onInflateView() {
        inflater.inflate(R.layout.chat_row_invite_real_phone, this)
    }

    override fun onFindViewById() {
        tvHint = findViewById(R.id.tvHint)
        llActions = findViewById(R.id.llActions)
        btnAgree = findViewById(R.id.btnAgree)
        btnRefuse = findViewById(R.id.btnRefuse)
    }

    override fun onSetUpView() {
        if (showSenderType) {
            tvHint.text = "已邀请对方发送真实号码"
            llActions.visibility = View.GONE
            return
        }
        // A missing attribute counts as not replied, so a new invitation shows the buttons.
        val replied = message.getBooleanAttribute(ATTR_REPLIED, false)
        tvHint.text = if (replied) "您已回复真实号码邀请" else "对方想获取您的真实号码"
        llActions.visibility = if (replied) View.GONE else View.VISIBLE
        btnAgree.setOnClickListener { agree() }
        // The reply is recorded before the negative response is sent, so the buttons hide
        // immediately.
        btnRefuse.setOnClickListener {
            reply()
            CustomMessageSender.sendRealPhoneResponse(message.from, message.chatType, false, "")
        }
    }

    private fun reply() {
        message.setAttribute(ATTR_REPLIED, true)
        onSetUpView()
    }

    private fun agree() {
        // The body is cast to a custom message body, so this row expects custom messages. A record
        // id that is absent or not numeric, for example "abc", makes toLongOrNull return null, and
        // the tap then does nothing.
        val params = (message.body as EMCustomMessageBody).params
        val recordId = params["invite_open_realphone_record_id"]?.toLongOrNull() ?: return
        ChatUserRepository.fetchOwnRealPhoneById(recordId)
            .compose(RxScheduler.flo_io_main())
            .subscribeWith(object : NetSubscriber<OwnRealPhone?>() {
                override fun onSuccess(data: OwnRealPhone?) {
                    val phone = data?.phone
                    // With no phone, nothing is sent and the message stays unreplied; the user
                    // only gets a toast.
                    if (phone.isNullOrEmpty()) {
                        ToastUtil.makeFromText("您还没有真实号码").show()
                        return
                    }
                    // The message is marked replied before the phone is sent back to the inviter.
                    reply()
                    CustomMessageSender.sendRealPhoneResponse(message.from, message.chatType, true, phone)
                }

                override fun onFailure(e: HttpException?) {
                    e?.let { ToastUtil.makeFromText(it.displayMessage).show() }
                }
            })
    }

    private companion object {
        /**
         * Attribute key for the replied flag on real-phone invitations.
         */
        const val ATTR_REPLIED = "invite_open_realphone_replied"
    }
}
