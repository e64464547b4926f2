package cn.renravex.szjob.ui.chat

import android.content.Context
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMOptions

/**
 * 聊天（环信）入口：初始化，发起聊天
 */
object ChatHelper {

    /**
     * 初始化环信，自动登录上次登录的聊天账号
     */
    @JvmStatic
    fun init(context: Context) {
        val options = EMOptions()
        options.autoLogin = true
        EMClient.getInstance().init(context, options)
    }
}
