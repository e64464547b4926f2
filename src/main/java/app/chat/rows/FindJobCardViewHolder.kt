/*
 * Holds a find-job card row. Its bubble-tap override does not call the base class. It ignores the
 * tapped message and shows a toast reading "onBubbleClick".
 */
package app.chat.rows

import android.view.View
import cn.renravex.lib_common.util.ToastUtil
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.interfaces.MessageListItemClickListener
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder

class FindJobCardViewHolder(itemView: View, listener: MessageListItemClickListener?):
    EaseChatRowViewHolder(itemView, listener) {
    override fun onBubbleClick(message: EMMessage?) {
        ToastUtil.makeFromText("onBubbleClick").show()
    }
}
