/*
 * Adds nothing to EaseChatRowViewHolder, so these rows keep the base binding and click handling.
 */
package app.chat.rows

import android.view.View
import com.hyphenate.easeui.interfaces.MessageListItemClickListener
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder

class InviteRealPhoneViewHolder(itemView: View, listener: MessageListItemClickListener?): EaseChatRowViewHolder(itemView, listener) {
}
