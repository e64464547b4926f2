/*
 * Renders a request to exchange WeChat numbers in a chat and lets the receiving side answer it.
 * onSetUpView picks the hint text and decides whether the agree and refuse buttons show, based on
 * the sender side and a replied flag kept as a message attribute. Agreeing fetches the user's own
 * WeChat number, or asks for one in a dialog and saves it when none is set, and then shares it.
 * Refusing sends an empty, negative share. Both answers go through reply, which sets the flag and
 * redraws so the buttons disappear.
 */
package cn.renravex.szjob.ui.chat.chatrow

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.chat.message.CustomMessageSender
import app.galvivia.api.PersonApiClient
import chat.ChatUserRepository
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.MemberManager
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.chat.bean.OwnWechatNum
import cn.renravex.szjob.ui.chat.views.GetWechatNumDialog
import com.hyphenate.easeui.widget.chatrow.EaseChatRow
import com.lxj.xpopup.XPopup

/**
 * 交换微信请求的聊天行：发送方显示提示，接收方可以同意（发送自己的微信号）或拒绝
 */
@SuppressLint("ViewConstructor")
class ChatRowGetWechatNum(context: Context, isSender: Boolean) : EaseChatRow(context, isSender) {

    /**
     * These are assigned only in onFindViewById, so they must be bound before onSetUpView uses
     * them.
     */
    private lateinit var tvHint: TextView
    private lateinit var llActions: View
    private lateinit var btnAgree: Button
    private lateinit var btnRefuse: Button

    override fun onInflateView() {
        inflater.inflate(R.layout.chat_row_get_wechat_num, this)
    }

    override fun onFindViewById() {
        tvHint = findViewById(R.id.tvHint)
        llActions = findViewById(R.id.llActions)
        btnAgree = findViewById(R.id.btnAgree)
        btnRefuse = findViewById(R.id.btnRefuse)
    }

    override fun onSetUpView() {
        // The sender sees a fixed hint with the actions hidden, and no click listeners are set on
        // this side.
        if (showSenderType) {
            tvHint.text = "已发送交换微信请求"
            llActions.visibility = View.GONE
            return
        }
        // A message that was never answered has no attribute, so the default false keeps the
        // buttons visible.
        val replied = message.getBooleanAttribute(ATTR_REPLIED, false)
        tvHint.text = if (replied) "您已回复交换微信请求" else "对方想和您交换微信"
        llActions.visibility = if (replied) View.GONE else View.VISIBLE
        btnAgree.setOnClickListener { agree() }
        // Refusing records the reply first. It then sends an empty number with false back to the
        // request's sender, in the same chat type.
        btnRefuse.setOnClickListener {
            reply()
            CustomMessageSender.sendWechatNumShare("", false, message.from, message.chatType)
        }
    }

    /**
     * Sets the flag on this message object and redraws at once. This method makes no other call to
     * store the flag.
     */
    private fun reply() {
        message.setAttribute(ATTR_REPLIED, true)
        onSetUpView()
    }

    /**
     * 同意：发送自己的微信号，还没有设置时先填写并保存
     */
    private fun agree() {
        val myId = MemberManager.requireMember().id
        ChatUserRepository.fetchOwnWechatNum(myId)
            .compose(RxScheduler.flo_io_main())
            .subscribeWith(object : NetSubscriber<OwnWechatNum?>() {
                override fun onSuccess(data: OwnWechatNum?) {
                    val wechatNum = data?.wechatNum
                    // Null data and an empty number both open the input dialog instead of sharing.
                    if (wechatNum.isNullOrEmpty()) {
                        inputWechatNum()
                    } else {
                        share(wechatNum)
                    }
                }

                // On failure only a toast is shown. The message stays unreplied, so agree can be
                // tapped again.
                override fun onFailure(e: HttpException?) {
                    e?.let { ToastUtil.makeFromText(it.displayMessage).show() }
                }
            })
    }

    private fun inputWechatNum() {
        val dialog = GetWechatNumDialog(context, false)
        // The entered number is saved to the member profile first and shared only after the save
        // succeeds, so a failed save shares nothing.
        dialog.setOnPositiveClickListener { wechatNum ->
            PersonApiClient().saveMember(ApiParams().fluentPut("wechatNum", wechatNum))
                .compose(RxScheduler.flo_io_main())
                .subscribeWith(object : NetSubscriber<Any>() {
                    override fun onSuccess(data: Any?) {
                        share(wechatNum)
                    }

                    override fun onFailure(e: HttpException?) {
                        e?.let { ToastUtil.makeFromText(it.displayMessage).show() }
                    }
                })
        }
        XPopup.Builder(context).asCustom(dialog).show()
    }

    /**
     * Marks the message replied before sending, so the buttons hide right away. The number goes to
     * message.from with the original chat type.
     */
    private fun share(wechatNum: String) {
        reply()
        CustomMessageSender.sendWechatNumShare(wechatNum, true, message.from, message.chatType)
    }

    private companion object {
        /**
         * Attribute key for the replied flag. It differs from the real-phone row's key, so each
         * kind of request tracks its replies separately.
         */
        const val ATTR_REPLIED = "get_wechat_num_replied"
    }
}
