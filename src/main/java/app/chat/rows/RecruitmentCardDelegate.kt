/*
 * Claims custom chat messages whose event is "recruitment_card_event" and provides the row view
 * and view holder that display them. The adapter calls isForViewType for each message. When it
 * returns true, getEaseChatRow creates the row and createViewHolder wraps it in
 * RecruitmentCardViewHolder.
 */
package app.chat.rows

import android.view.View
import android.view.ViewGroup
import cn.renravex.szjob.ui.chat.chatrow.RecruitmentCardChatRow
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate
import com.hyphenate.easeui.interfaces.MessageListItemClickListener
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder
import com.hyphenate.easeui.widget.chatrow.EaseChatRow

class RecruitmentCardDelegate: EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder>() {

    override fun isForViewType(item: EMMessage, position: Int): Boolean {
        // The body is cast only after the type is confirmed as CUSTOM. Any other message type
        // returns false without reading the body.
        if (item.type == EMMessage.Type.CUSTOM){
            return (item.body as EMCustomMessageBody).event() == "recruitment_card_event"
        }
        return false
    }

    override fun createViewHolder(view: View, listener: MessageListItemClickListener?): EaseChatRowViewHolder {
        return RecruitmentCardViewHolder(view, listener)
    }

    /**
     * isSender is forwarded unchanged, so the same row class is built for both directions of a
     * message.
     */
    override fun getEaseChatRow(parent: ViewGroup, isSender: Boolean): EaseChatRow {
        return RecruitmentCardChatRow(parent.context, isSender)
    }
}
