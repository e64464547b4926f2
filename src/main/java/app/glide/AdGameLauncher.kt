/*
 * Opens the ad-reward game page in a web activity. It stops early when the login check fails, and
 * initialises the ad SDK first if that SDK has not started.
 */
@file:JvmName("AdGameLauncher")

package app.glide

import android.content.Context
import android.content.Intent
import ads.initAdSdk
import cn.renravex.lib_common.util.MemberManager
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.common.activity.AdGameWebActivity
import com.bytedance.sdk.openadsdk.TTAdSdk
import app.constants.DefaultValues

/**
 * 打开广告赚币游戏。
 */
fun openAdGame(context: Context) {
    if (!LoginChecker.checkLoggedIn(context)) return

    if (!TTAdSdk.isInitSuccess()) {
        initAdSdk(context)
    }

    val adGameWebIntent = Intent(context, AdGameWebActivity::class.java)
            .apply {
                putExtra("extra_title", context.getString(R.string.points_game_title))
                // The page URL carries the member's token, so it is built only after the login
                // check has passed.
                putExtra("extra_url", DefaultValues.turntableUrl(MemberManager.getMemberInfo().mtoken))
            }
    context.startActivity(adGameWebIntent)
}
