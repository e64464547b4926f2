/*
 * Holds a real-phone chat row and passes the view and optional click listener straight to
 * EaseChatRowViewHolder.
 */
package app.chat.rows

import android.view.View
import com.hyphenate.easeui.interfaces.MessageListItemClickListener
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder

class RealPhoneViewHolder(itemView: View, itemClickListener: MessageListItemClickListener?) : EaseChatRowViewHolder(itemView, itemClickListener)
