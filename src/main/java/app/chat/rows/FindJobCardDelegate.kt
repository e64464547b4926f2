/*
 * Picks out custom chat messages whose event is "findjob_card_event" and supplies the row view and
 * view holder that show them in the message list. The adapter asks isForViewType about each
 * message. On a match, getEaseChatRow builds the row and createViewHolder wraps it, so bubble taps
 * reach FindJobCardViewHolder.
 */
package app.chat.rows

import android.view.View
import android.view.ViewGroup
import cn.renravex.szjob.ui.chat.chatrow.FindJobCardChatRow
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate
import com.hyphenate.easeui.interfaces.MessageListItemClickListener
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder
import com.hyphenate.easeui.widget.chatrow.EaseChatRow

class FindJobCardDelegate: EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder>() {
    override fun isForViewType(item: EMMessage, position: Int): Boolean {
        // Only CUSTOM messages are checked, and the cast on the next line depends on that. Every
        // other type falls through to false.
        if (item.type == EMMessage.Type.CUSTOM){
            return (item.body as EMCustomMessageBody).event() == "findjob_card_event"
        }
        return false
    }

    override fun createViewHolder(view: View, listener: MessageListItemClickListener?): EaseChatRowViewHolder {
        return FindJobCardViewHolder(view, listener)
    }

    /**
     * isSender is passed on unchanged, so the row knows whether the message was sent or received.
     */
    override fun getEaseChatRow(parent: ViewGroup, isSender: Boolean): EaseChatRow {
        return FindJobCardChatRow(parent.context, isSender)
    }
}
