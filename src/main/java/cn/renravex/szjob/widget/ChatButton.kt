/*
 * A LightBlueButton that is given the chat icon and chat label when it is created.
 */
package cn.renravex.szjob.widget

import android.content.Context
import android.util.AttributeSet
import cn.renravex.szjob.R

class ChatButton(
    context: Context,
    attrs: AttributeSet? = null
) : LightBlueButton(context, attrs) {

    init {
        setIcon(R.drawable.ic_chat_10dp)
        setText(R.string.a_chat)
    }

    fun doNothing() {
        // 啥都不做
    }
}
