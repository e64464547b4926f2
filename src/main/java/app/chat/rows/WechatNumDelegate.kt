/*
 * Selects custom chat messages whose event is "get_wechat_num_event" and supplies the row view and
 * view holder for them. The adapter asks isForViewType about each message. For a match,
 * getEaseChatRow builds the row and createViewHolder wraps it in WechatNumViewHolder.
 */
package app.chat.rows

import android.view.View
import android.view.ViewGroup
import cn.renravex.szjob.ui.chat.chatrow.ChatRowGetWechatNum
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate
import com.hyphenate.easeui.interfaces.MessageListItemClickListener
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder
import com.hyphenate.easeui.widget.chatrow.EaseChatRow

class WechatNumDelegate: EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder>() {
    override fun isForViewType(item: EMMessage, position: Int): Boolean {
        // Checking for CUSTOM first means the cast below runs only on custom bodies. Every other
        // message type is rejected with false.
        if (item.type == EMMessage.Type.CUSTOM){
            return (item.body as EMCustomMessageBody).event() == "get_wechat_num_event"
        }
        return false
    }

    override fun createViewHolder(view: View, listener: MessageListItemClickListener?): EaseChatRowViewHolder {
        return WechatNumViewHolder(view, listener)
    }

    /**
     * isSender is passed straight through, so one row class covers both sent and received
     * messages.
     */
    override fun getEaseChatRow(parent: ViewGroup, isSender: Boolean): EaseChatRow {
        return ChatRowGetWechatNum(parent.context, isSender)
    }
}
