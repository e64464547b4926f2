package cn.renravex.szjob.widget

import app.chat.message.ChatInfoStore
import cn.renravex.lib_common.util.MemberManager
import cn.renravex.lib_common.util.ToastUtil
import com.hyphenate.chat.EMClient
import com.jeremyliao.liveeventbus.LiveEventBus
import realnameauth.RealNameAuthHelper

/**
 * Member data is cleared before "logout" is posted, so observers read a logged-out state.
 */
fun logout2() {
    // 0.先退出认证服务的登录
    RealNameAuthHelper.signOut()
    // 1.退出登录之前把会员信息清除掉
    MemberManager.logout()
    // 2.更新全局登录状态
    LiveEventBus.get("logout").post(null)
    // 3.清空chat info store
    ChatInfoStore.clear()
    // 4.退出环信聊天
    EMClient.getInstance().logout(true)
    // 5.提示
    ToastUtil.makeFromText("已退出登录").show()
}
