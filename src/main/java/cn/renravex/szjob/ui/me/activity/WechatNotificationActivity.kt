/*
 * Shows a titled screen whose back button acts like the system back action and whose button
 * launches a mini program page through WxMiniProgramHelper.
 */
package cn.renravex.szjob.ui.me.activity

import android.os.Bundle
import app.base.BaseActivity
import app.glide.WxMiniProgramHelper
import app.route.Route
import app.ui.binding.WechatNotificationActivityBinding
import cn.renravex.szjob.R

@Route(name = "set_wechat_notify")
class WechatNotificationActivity : BaseActivity() {
    /**
     * Assigned in onCreate before initView runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: WechatNotificationActivityBinding

    private fun initView() {
        binding.titleView.apply {
            setOnBackBtnClickListener { this@WechatNotificationActivity.onBackPressed() }
            setTitle(R.string.wechat_notif_title)
        }
        // Opens the follow page of the mini program
        binding.btnOpen.setOnClickListener {
            WxMiniProgramHelper.launchMiniProgram(this, "/package_follow/pages/toFollow/toFollow")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WechatNotificationActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Runs after binding is inflated and set as content, so the listeners attach to the views
        // actually shown.
        initView()
    }
}
