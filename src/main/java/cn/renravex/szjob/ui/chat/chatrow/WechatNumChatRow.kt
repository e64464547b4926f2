package cn.renravex.szjob.ui.chat.chatrow

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import cn.renravex.lib_common.util.ClipboardUtil
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.chat.UserProfileProvider
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.easeui.widget.chatrow.EaseChatRow

@SuppressLint("ViewConstructor")
class WechatNumChatRow(context: Context, isSender: Boolean) : EaseChatRow(context, isSender) {

    private lateinit var tvHint: TextView
    private lateinit var receiverBody: ViewGroup

    // Clears the receiver body and inflates the agree or disagree layout into it.
    private fun inflateBody(isAgree: Boolean) = if (isAgree) {
        receiverBody.removeAllViews()
        inflater.inflate(R.layout.chat_row_send_wechat_num_receiver_body_agree, receiverBody) as ViewGroup
    } else {
        receiverBody.removeAllViews()
        inflater.inflate(R.layout.chat_row_send_wechat_num_receiver_body_disagree, receiverBody) as ViewGroup
    }

    private fun bindReceiverBody(isAgree: Boolean, wechatNum: String) {
        if (isAgree) {
            val bodyView = inflateBody(true)
            val tvNickname: TextView = bodyView.findViewById(R.id.tvNickname)
            val tvWechatNum: TextView = bodyView.findViewById(R.id.tvWechatNum)
            val btnDial: Button = bodyView.findViewById(R.id.btnDial)
            val btnCopy: Button = bodyView.findViewById(R.id.btnCopy)
            val dialGroup: Group = bodyView.findViewById(R.id.dialGroup)
            val otherMemberId = message.from
            val organName = UserProfileProvider.getChatUser(otherMemberId)
                ?.realname
                .orEmpty()
            if (organName.isNotEmpty()) {
                tvNickname.text = context.getString(R.string.send_wechat_num_receiver_nickname_fmt, organName)
            }
            tvWechatNum.text = wechatNum
            // Dialing is only offered for an 11-digit number.
            dialGroup.visibility = if ("^\\d{11}$".toRegex().containsMatchIn(wechatNum)) {
                View.VISIBLE
            } else {
                View.GONE
            }
            btnDial.setOnClickListener {
                ClipboardUtil.dial(context, wechatNum)
            }
            btnCopy.setOnClickListener {
                ClipboardUtil.copyToClipboard(wechatNum)
                ToastUtil.makeFromRes(R.string.copied).show()
            }
        } else {
            val view = inflateBody(false).findViewById<TextView>(R.id.tvHint)
            view.text = context.getString(R.string.send_wechat_num_receiver_disagree)
        }
    }

    override fun onFindViewById() {
        if (showSenderType) {
            tvHint = findViewById(R.id.tvHint)
        } else {
            receiverBody = findViewById(R.id.flBody)
        }
    }

    override fun onInflateView() {
        inflater.inflate(
            if (showSenderType) R.layout.chat_row_send_wechat_num_senter else
                R.layout.chat_row_send_wechat_num_receiver,
            this)
    }

    override fun onSetUpView() {
        val body = message.body as EMCustomMessageBody
        val params: Map<String, String> = body.params
        val isAgree = (params["send_wechat_num_agree"] ?: "false").toBoolean()
        val wechatNum = params["send_wechat_num_data"].orEmpty()
        if (showSenderType) {
            tvHint.text = if (isAgree) {
                context.getString(R.string.send_wechat_num_sent_agree)
            } else {
                context.getString(R.string.send_wechat_num_sent_disagree)
            }
        } else {
            bindReceiverBody(isAgree, wechatNum)
        }
    }
}
