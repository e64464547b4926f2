/*
 * Forwards a tapped push notification to the right screen while drawing itself as an almost
 * invisible 1x1 window. onCreate shrinks the window and passes the launch intent to handleIntent.
 * That method reads the push extra and parses it. Missing, unparsable or already-read payloads
 * send the user to the default page. Otherwise, if MainActivity is active, the push is handled in
 * place and reported as read. If it is not, the raw data goes to SplashActivity.
 */
package cn.renravex.szjob.push

import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import app.base.BaseActivity
import app.push.PushReporter
import app.push.getMessageExtra
import app.push.handlePush
import app.push.parsePayload
import cn.renravex.lib_common.util.LogUtils
import cn.renravex.szjob.ui.common.activity.MainActivity
import cn.renravex.szjob.ui.common.activity.SplashActivity

class PushReceiverActivity : BaseActivity() {

    override fun isPortraitOnly() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val screenSize = Point().also { windowManager.defaultDisplay.getSize(it) }
        // 把窗口缩成左上角 1x1，只负责分发推送数据
        window.setGravity(Gravity.START or Gravity.TOP)
        window.attributes = window.attributes.apply {
            x = 0
            y = 0
            width = 1
            height = 1
        }
        handleIntent(intent)
    }

    /**
     * Every path ends in finish(). toDefaultPage finishes by itself, so each early return after it
     * must not call finish again.
     */
    private fun handleIntent(intent: Intent?) {
        if (intent == null) {
            toDefaultPage()
            return
        }

        val data = getMessageExtra(intent)
        if (data == null) {
            LogUtils.debug("handle::data=null")
            toDefaultPage()
            return
        }

        LogUtils.debug("handle::data=$data")
        val parsed = parsePayload(data)
        // An already-read message only opens the app and is not handled a second time.
        if (parsed == null || parsed.isRead) {
            toDefaultPage()
            return
        }

        // The read report is sent only in the active branch. In the other branch the unhandled
        // payload string is left for SplashActivity to process.
        if (MainActivity.isActive) {
            handlePush(this, data)
            PushReporter.reportRead(parsed.id)
        } else {
            toSplash(data)
        }

        finish()
    }

    private fun toDefaultPage() {
        LogUtils.debug("toDefaultPage")
        // The target is MainActivity while it is active, otherwise SplashActivity. NEW_TASK with
        // CLEAR_TOP reuses an existing instance instead of stacking another copy.
        Intent(this, if (MainActivity.isActive) MainActivity::class.java else SplashActivity::class.java).run {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(this)
        }
        finish()
    }

    /**
     * This does not finish the activity itself, because handleIntent calls finish() right after
     * it.
     */
    private fun toSplash(data: String) {
        LogUtils.debug("toSplash::data=$data")
        Intent(this, SplashActivity::class.java).run {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra("extra_push_data", data)
            startActivity(this)
        }
    }

}
