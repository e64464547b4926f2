/*
 * Matches custom chat messages whose event is "invite_open_realphone" and supplies their row view
 * and view holder in the message list. The adapter first asks isForViewType about each message. On
 * a match, getEaseChatRow builds the row and createViewHolder wraps it in
 * InviteRealPhoneViewHolder.
 */
package app.chat.rows

import android.view.View
import android.view.ViewGroup
import cn.renravex.szjob.ui.chat.chatrow.ChatRowInviteRealPhone
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate
import com.hyphenate.easeui.interfaces.MessageListItemClickListener
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder
import com.hyphenate.easeui.widget.chatrow.EaseChatRow

class InviteRealPhoneDelegate: EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder>() {
    override fun isForViewType(item: EMMessage, position: Int): Boolean {
        // The type check runs first so the cast to EMCustomMessageBody is attempted only on CUSTOM
        // messages. Text, image and other messages return false.
        if (item.type == EMMessage.Type.CUSTOM){
            return (item.body as EMCustomMessageBody).event() == "invite_open_realphone"
        }
        return false
    }

    override fun createViewHolder(view: View, listener: MessageListItemClickListener?): EaseChatRowViewHolder {
        return InviteRealPhoneViewHolder(view, listener)
    }

    /**
     * isSender is handed to the row unchanged, so one row class serves both sent and received
     * invites.
     */
    override fun getEaseChatRow(parent: ViewGroup, isSender: Boolean): EaseChatRow {
        return ChatRowInviteRealPhone(parent.context, isSender)
    }
}
