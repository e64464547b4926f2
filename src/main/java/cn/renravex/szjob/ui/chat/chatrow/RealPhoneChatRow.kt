/*
 * Renders a custom message that answers a request for a real phone number. onInflateView picks the
 * sender or receiver layout, onFindViewById looks up only the views that layout contains, and
 * onSetUpView reads the agree flag and phone number from the message params. The sender side shows
 * a one-line status. The receiver side replaces its body with either an agree card offering dial
 * and copy buttons or a refusal notice.
 */
package cn.renravex.szjob.ui.chat.chatrow

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import cn.renravex.lib_common.util.ClipboardUtil
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.chat.UserProfileProvider
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.easeui.widget.chatrow.EaseChatRow

/**
 * 接收/回复真实号码的聊天行
 */
@SuppressLint("ViewConstructor")
class RealPhoneChatRow(context: Context, isSender: Boolean) :
    EaseChatRow(context, isSender) {

    /**
     * Only one of these is initialized, depending on showSenderType, and reading the other throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tvSendHint: TextView
    private lateinit var receiverBody: ViewGroup

    @SuppressLint("SetTextI18n")
    private fun bindPhoneInvite(agree: Boolean, phone: String) {
        if (agree) {
            val receiverBody = inflateReceiverBody(true)
            val tvTitle = receiverBody.findViewById<TextView>(R.id.tvTitle)
            val tvContent = receiverBody.findViewById<TextView>(R.id.tvContent)
            val btnDial = receiverBody.findViewById<Button>(R.id.btnDial)
            val btnCopy = receiverBody.findViewById<Button>(R.id.btnCopy)
            // The title uses the sender's cached real name, and falls back to a generic title when
            // no user is cached or the name is empty.
            val chatUser = UserProfileProvider.getChatUser(message.from)
            val name = chatUser?.realname ?: ""
            tvTitle.text = if (name.isNullOrEmpty()) "电话号码" else "${name}的电话号码"
            tvContent.text = phone
            btnDial.setOnClickListener { callPhone(this, phone, it) }
            btnCopy.setOnClickListener { copyPhone(phone, it) }
        } else {
            val receiverBody = inflateReceiverBody(false)
            val tvHint = receiverBody.findViewById<TextView>(R.id.tvHint)
            tvHint.text = "对方已拒绝发送真实号码"
        }

    }

    private fun callPhone(chatRow: RealPhoneChatRow, phone: String, view: View) {
        ClipboardUtil.dial(chatRow.context, phone)
    }

    private fun copyPhone(phone: String, view: View) {
        ClipboardUtil.copyToClipboard(phone)
        ToastUtil.makeFromRes(R.string.copied).show()
    }

    private fun inflateReceiverBody(agree: Boolean): ViewGroup {
        return if (agree) {
            // Clearing flBody first stops a reused row from stacking an old card, and inflate with
            // a root returns that root, so the cast yields flBody itself.
            receiverBody.removeAllViews()
            inflater.inflate(
                R.layout.chat_row_response_invite_real_phone_receiver_body_agree,
                receiverBody
            ) as ViewGroup
        } else {
            receiverBody.removeAllViews()
            inflater.inflate(
                R.layout.chat_row_response_invite_real_phone_receiver_body_disagree,
                receiverBody
            ) as ViewGroup
        }

    }

    override fun onFindViewById() {
        if (showSenderType) {
            tvSendHint = findViewById(R.id.tvSendHint)
        } else {
            receiverBody = findViewById(R.id.flBody)
        }
    }

    override fun onInflateView() {
        inflater.inflate(
            if (showSenderType) {
                R.layout.chat_row_response_invite_real_phone_sender
            } else {
                R.layout.chat_row_response_invite_real_phone_receiver
            }, this
        )
    }

    override fun onSetUpView() {
        // The cast expects a custom message body, and any other body type throws
        // ClassCastException.
        val body = (message.body as EMCustomMessageBody)
        val params = body.params
        // Only the exact strings "true" and "false" parse, so a missing or different value counts
        // as a refusal, and a missing phone becomes empty.
        val agree = params["resp_open_realphone_agree"]?.toBooleanStrictOrNull() ?: false
        val phone = params["resp_open_realphone_data"] ?: ""

        if (showSenderType) {
            tvSendHint.text = if (agree) "您的真实号码已发送至对方" else "您已拒绝对方获取真实号码的请求"
        } else {
            bindPhoneInvite(agree, phone)
        }
    }
}
