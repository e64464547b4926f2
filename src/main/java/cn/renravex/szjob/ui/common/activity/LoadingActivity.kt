/*
 * A screen that shows a loading popup through KeyboardUtils as soon as it is created. A
 * "loading_activity_dismiss" event on LiveEventBus hides the popup, and confirming in the popup
 * finishes the activity.
 */
package cn.renravex.szjob.ui.common.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.base.BaseActivity
import app.dialog.KeyboardUtils
import app.ui.binding.LoadingActivityBinding
import app.dialog.OnConfirmListener
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.BasePopupView

class LoadingActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, LoadingActivity::class.java))
        }
    }

    private lateinit var binding: LoadingActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LoadingActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The observer is registered before showLoading and is bound to this activity's lifecycle.
        // A dismiss event received while the activity is active then reaches dismissLoading.
        LiveEventBus.get<Any>("loading_activity_dismiss").observe(this) { dismissLoading() }
        showLoading()
    }

    override fun initStatusBar() {
        ImmersionBar.with(this).fitsSystemWindows(true).transparentBar().statusBarDarkFont(true)
            .init()
    }

    override fun showLoading() {
        // The confirm callback is the only shown path that closes this activity.
        KeyboardUtils.show(this, null, object : OnConfirmListener {
            override fun onConfirm(view: BasePopupView?) {
                finish()
            }
        })
    }

    override fun dismissLoading() {
        KeyboardUtils.dismiss()
    }
}
