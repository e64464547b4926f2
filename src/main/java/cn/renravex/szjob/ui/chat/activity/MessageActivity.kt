/*
 * The message-centre screen. It shows a system-message row with the latest notice and an unread
 * badge, a business-message row, and the chat conversation list below. Every return to the page
 * reloads the message centre, and showMessageCenter fills the system row. The conversation list is
 * a fragment that is added once.
 */
package cn.renravex.szjob.ui.chat.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import account.MessageContract
import app.base.AutoDisposeActivity
import app.chat.conversation.ChatConversationFragment
import app.presenter2.MessageCenterPresenter
import app.ui.binding.MessageActivityBinding
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.message.activity.BusinessMessageActivity
import cn.renravex.szjob.ui.message.activity.SystemMessageActivity
import cn.renravex.szjob.ui.message.bean.MessageCenter

/**
 * 消息：系统消息入口（最新一条和未读数）、业务消息入口和聊天会话列表
 */
class MessageActivity : AutoDisposeActivity(), MessageContract.MessageView {

    private lateinit var binding: MessageActivityBinding
    private val presenter = MessageCenterPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MessageActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleBar.setTitle("消息")
        binding.titleBar.setOnBackPressListener { finish() }
        binding.systemMsgHolder.setOnClickListener {
            startActivity(Intent(this, SystemMessageActivity::class.java))
        }
        findViewById<View>(R.id.businessMsgHolder).setOnClickListener {
            startActivity(Intent(this, BusinessMessageActivity::class.java))
        }
        // Skipped after recreation, because the fragment manager restores the conversation list
        // itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.flContainer, ChatConversationFragment())
                .commit()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading in onResume refreshes the badge after coming back from the system-message
        // list.
        presenter.loadMessages()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.cancel()
    }

    override fun showMessageCenter(center: MessageCenter?) {
        val notice = center?.systemNotice?.content
        // A missing or empty notice falls back to the plain "系统消息" label.
        binding.tvSystemMsg.text = if (notice.isNullOrEmpty()) "系统消息" else notice
        val unread = center?.systemUnreadCount ?: 0
        binding.tvMessageBadge.text = unread.toString()
        // Three unread messages show a badge of 3; a null or zero count hides the badge.
        binding.tvMessageBadge.visibility = if (unread > 0) View.VISIBLE else View.GONE
    }

    override fun onMessageError(e: HttpException?) {
        e?.let { ToastUtil.makeFromText(it.displayMessage).show() }
    }
}
