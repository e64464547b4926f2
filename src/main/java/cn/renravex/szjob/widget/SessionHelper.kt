/*
 * Ends the session in a fixed order: real-name auth sign-out, member data, a logout event, chat
 * info, chat SDK logout and a toast. SessionHelper exposes this as static calls.
 */
package cn.renravex.szjob.widget

import app.chat.message.ChatInfoStore
import cn.renravex.lib_common.util.MemberManager
import cn.renravex.lib_common.util.ToastUtil
import com.hyphenate.chat.EMClient
import com.jeremyliao.liveeventbus.LiveEventBus
import realnameauth.RealNameAuthHelper

fun logout2() {
    // 0.先退出认证服务的登录
    RealNameAuthHelper.signOut()
    // 1.退出登录之前把会员信息清除掉
    MemberManager.logout()
    // 2.更新全局登录状态
    LiveEventBus.get<Any>("logout").post(null)
    // 3.清空chat info store
    ChatInfoStore.clear()
    // 4.退出环信聊天
    EMClient.getInstance().logout(true)
    // 5.提示
    ToastUtil.makeFromText("已退出登录").show()
}

/**
 * 登录会话：退出登录、账号注销后都清掉会员信息和登录状态。
 */
object SessionHelper {

    /**
     * 退出登录
     */
    @JvmStatic
    fun clear() {
        // A normal logout and a deleted account run the same steps, so changing logout2 changes
        // both.
        logout2()
    }

    /**
     * 账号已注销，会话随之失效
     */
    @JvmStatic
    fun handleSessionOverdueAfterAccountDeleted() {
        logout2()
    }
}
