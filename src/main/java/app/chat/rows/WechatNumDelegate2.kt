/*
 * Lets the chat message list show custom messages whose event is "send_wechat_num_event" as a
 * WechatNumChatRow, held in a WechatNumViewHolder2 that carries the optional item click listener.
 */
package app.chat.rows

import android.view.View
import android.view.ViewGroup
import cn.renravex.szjob.ui.chat.chatrow.WechatNumChatRow
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate
import com.hyphenate.easeui.interfaces.MessageListItemClickListener
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder
import com.hyphenate.easeui.widget.chatrow.EaseChatRow

class WechatNumDelegate2 : EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder>() {

    override fun createViewHolder(view: View, listener: MessageListItemClickListener?): EaseChatRowViewHolder {
        return WechatNumViewHolder2(view, listener)
    }

    /**
     * Builds the row from the parent's context and passes isSender through unchanged.
     */
    override fun getEaseChatRow(parent: ViewGroup, isSender: Boolean): EaseChatRow {
        return WechatNumChatRow(parent.context, isSender)
    }

    /**
     * Claims an item only when it is a CUSTOM message whose event string equals
     * "send_wechat_num_event"; any other type or event, null included, returns false so another
     * delegate can take it.
     */
    override fun isForViewType(item: EMMessage, position: Int): Boolean {
        if (item.type == EMMessage.Type.CUSTOM) {
            if (((item.body as EMCustomMessageBody).event()) == "send_wechat_num_event") return true
        }
        return false
    }

}
