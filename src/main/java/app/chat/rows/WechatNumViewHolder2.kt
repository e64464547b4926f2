/*
 * Holds a WeChat-number chat row and passes the view and optional click listener straight to
 * EaseChatRowViewHolder.
 */
package app.chat.rows

import android.view.View
import com.hyphenate.easeui.interfaces.MessageListItemClickListener
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder

class WechatNumViewHolder2(itemView: View, itemClickListener: MessageListItemClickListener?) : EaseChatRowViewHolder(itemView, itemClickListener)
