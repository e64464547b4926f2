/*
 * Screen with a single switch for the real phone number setting. Tapping the switch does not
 * change it directly but starts a status request through the presenter. When the presenter reports
 * a non-null state, the switch, the cached member info and a LiveEventBus event under
 * "real_phone_setting_changed" are all updated. Request errors are shown as a toast.
 */
package cn.renravex.szjob.ui.me.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import app.base.AutoDisposeActivity
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.MemberManager
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.event.RealPhoneSettingChangedEvent
import cn.renravex.szjob.widget.InterceptedCheckBox
import com.jeremyliao.liveeventbus.LiveEventBus
import app.mvp.contract.RealPhoneContract
import app.ui.binding.RealPhoneSetupBinding
import app.status.StatusPresenter

class RealPhoneSetupActivity : AutoDisposeActivity(), RealPhoneContract.RealPhoneContractView {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, RealPhoneSetupActivity::class.java))
        }
    }

    private lateinit var binding: RealPhoneSetupBinding

    /**
     * Created with this activity as its view, so results come back through onOpenStateChanged and
     * onRequestError.
     */
    private val presenter = StatusPresenter(this)

    override fun onRequestError(ex: HttpException?) {
        ex?.let { ToastUtil.makeFromText(it.displayMessage).show() }
    }

    override fun onOpenStateChanged(isOpen: Boolean?) {
        // A null state leaves the switch and cached member info untouched and posts no event.
        if (isOpen == null) return
        binding.cbSetup.isChecked = isOpen
        MemberManager.requireMemberInfo().isOpenRealPhoneAuth = isOpen
        LiveEventBus
            .get("real_phone_setting_changed", RealPhoneSettingChangedEvent::class.java)
            .post(RealPhoneSettingChangedEvent(isOpen))
    }

    private fun initView() {
        binding.titleView.apply {
            setTitle("真实号码设置")
            setOnBackBtnClickListener(View.OnClickListener { onBackClicked(it) })
        }
        binding.cbSetup.apply {
            // Starts from the cached member info, before any request has been made.
            isChecked = MemberManager.requireMemberInfo().isOpenRealPhoneAuth
            // Consume the toggle; the checked state is set once the presenter reports back
            setOnInterceptedListener(object : InterceptedCheckBox.OnInterceptedListener {
                override fun onIntercept(btn: CompoundButton): Boolean {
                    presenter.fetchStatus()
                    return true
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned here before initView runs, because it is lateinit and initView
        // reads it.
        binding = RealPhoneSetupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    private fun onBackClicked(v: View) {
        onBackPressed()
    }

}
