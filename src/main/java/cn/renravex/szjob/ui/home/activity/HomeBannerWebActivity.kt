/*
 * Hosts a web page and registers this activity as the page's JavaScript object js2android, so the
 * page can ask for the member token, open points recharge or show a share dialog. The token is
 * sent back through the page's resMtoken function, but only while a member is logged in and the
 * page still has the origin of its starting URL. Banner type 16 also adds a title-bar button that
 * calls the page's showRule.
 */
package cn.renravex.szjob.ui.home.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.JavascriptInterface
import cn.renravex.lib_common.util.MemberManager
import cn.renravex.szjob.R
import cn.renravex.szjob.lib_utils.webviewutil.webview_ext.X5WebActivity
import cn.renravex.szjob.ui.points.activity.PointsRechargeActivity
import app.glide.ShareHelper
import cn.renravex.lib_common.util.StringUtils

class HomeBannerWebActivity : X5WebActivity() {

    companion object {
        const val EXTRA_BANNER_TYPE = "extra_banner_type"
    }

    private var bannerType = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mWebView.addJavascriptInterface(this, "js2android")
        // A missing extra or a null intent leaves -1, so no rule button is added.
        bannerType = intent?.getIntExtra(EXTRA_BANNER_TYPE, -1) ?: -1
        if (bannerType == 16) {
            titleView.setRightText(R.string.activity_rule, null).setOnClickListener {
                evaluateJs("javascript:showRule()", null)
            }
        }
    }

    @JavascriptInterface
    fun getMtokenAndroid() {
        // Bridge calls arrive off the main thread, but reading the web view's URL and running
        // script must happen on the UI thread.
        runOnUiThread { sendMtokenToWeb() }
    }

    private fun sendMtokenToWeb() {
        if (MemberManager.isLoggedIn() && isStartOrigin()) {
            val mtoken: String = MemberManager.getMemberInfo().mtoken
            val x: String = StringUtils.nullToEmpty(mtoken)
            evaluateJs("javascript:resMtoken('$x')", null)
        }
    }

    /**
     * Only a page of the scheme, host and port this screen was opened on gets the token, not one
     * the web view navigated to from there.
     */
    private fun isStartOrigin(): Boolean {
        val current = Uri.parse(mWebView?.url ?: return false)
        val start = Uri.parse(url ?: return false)
        return current.scheme != null && current.scheme.equals(start.scheme, true)
                && current.host != null && current.host.equals(start.host, true)
                && current.port == start.port
    }

    @JavascriptInterface
    fun recharge() {
        startActivity(
            Intent(
                this,
                PointsRechargeActivity::class.java
            )
        )
    }

    @JavascriptInterface
    fun share() {
        ShareHelper.showShareDialog(this, supportFragmentManager)
    }
}
