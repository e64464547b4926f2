/*
 * Shows a centred popup with whether the partner has WeChat and Alipay withdrawal accounts bound,
 * with a hint and a button for each account. onCreate looks up the views, wires the clicks and
 * renders them from the held PartnerInfo through refreshBindState. setPartnerInfo swaps the info
 * and renders again, so it needs onCreate to have run first. The bind buttons bind nothing
 * themselves: they pass WECHAT or ALIPAY to the registered listener, and do nothing if none is
 * set.
 */
package cn.renravex.szjob.ui.partner.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.partner.bean.PartnerInfo
import com.lxj.xpopup.core.CenterPopupView

/**
 * The view is only built from code with a PartnerInfo, so it has no XML constructor and the lint
 * warning is suppressed.
 */
@SuppressLint("ViewConstructor")
class WithdrawAccountDialog(context: Context, info: PartnerInfo) : CenterPopupView(context) {

    companion object {
        /**
         * Type codes passed to OnBindClickListener.onBindTypeSelected.
         */
        const val WECHAT = 1
        const val ALIPAY = 2
    }

    /**
     * Mutable so that setPartnerInfo can replace it.
     */
    private var partnerInfo = info

    private var onBindClickListener: OnBindClickListener? = null

    private lateinit var btnWechatBind: Button
    private lateinit var btnAlipayBind: Button
    private lateinit var tvWechatHint: TextView
    private lateinit var tvAlipayHint: TextView

    override fun onCreate() {
        super.onCreate()
        // The close icon id comes from the sdk library's R class, so the layout must contain that
        // id.
        findViewById<View>(com.share_pay.sdklib.R.id.iv_close).setOnClickListener(::onCloseClick)
        tvWechatHint = findViewById(R.id.tv_wechat_hint)
        btnWechatBind = findViewById(R.id.btn_wechat_bind)
        btnWechatBind.setOnClickListener(::onWechatBindClick)
        tvAlipayHint = findViewById(R.id.tv_alipay_hint)
        btnAlipayBind = findViewById(R.id.btn_alipay_bind)
        btnAlipayBind.setOnClickListener(::onAlipayBindClick)
        refreshBindState()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onWechatBindClick(view: View) {
        onBindClickListener?.onBindTypeSelected(WECHAT)
    }

    private fun onAlipayBindClick(view: View) {
        onBindClickListener?.onBindTypeSelected(ALIPAY)
    }

    /**
     * A bound account gets the update text in orange on the switch background; an unbound one gets
     * the go-bind text in the primary colour.
     */
    private fun updateBindButton(button: Button, isBind: Boolean) {
        if (isBind) {
            button.setText(R.string.update_bind_withdraw)
            button.setTextColor(Color.parseColor("#F08628"))
            button.setBackgroundResource(R.drawable.withdraw_switch_bind_btn_bg)
        } else {
            button.setText(R.string.go_bind_withdraw)
            button.setTextColor(ContextCompat.getColor(context, R.color.sz_primary_light))
            button.setBackgroundResource(R.drawable.withdraw_bind_btn_bg)
        }
    }

    private fun refreshBindState() {
        updateBindButton(btnWechatBind, partnerInfo.isBindingWeChat)
        updateBindButton(btnAlipayBind, partnerInfo.isBindingAlipay)
        if (partnerInfo.isBindingWeChat) {
            // The bound account's WeChat name is filled into the format string.
            tvWechatHint.text = context.getString(
                R.string.withdraw_wechat_account,
                partnerInfo.weChatName
            )
        } else {
            tvWechatHint.text = context.getString(R.string.withdraw_wechat_account_none)
        }
        if (partnerInfo.isBindingAlipay) {
            tvAlipayHint.text = context.getString(
                R.string.withdraw_alipay_account,
                partnerInfo.aliName
            )
        } else {
            tvAlipayHint.text = context.getString(R.string.withdraw_alipay_account_none)
        }
    }

    fun setPartnerInfo(info: PartnerInfo) {
        partnerInfo = info
        refreshBindState()
    }

    fun setOnBindClickListener(listener: OnBindClickListener) {
        onBindClickListener = listener
    }

    // Views already looked up, by id
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Returns null without caching when the id is not found, so a later call looks it up again.
     */
    fun findCachedViewById(viewId: Int): View? {
        return viewCache.getOrPut(viewId) { findViewById<View>(viewId) ?: return null }
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    interface OnBindClickListener {
        fun onBindTypeSelected(type: Int)
    }

    /**
     * CenterPopupView inflates this layout before onCreate runs.
     */
    override fun getImplLayoutId(): Int = R.layout.withdraw_account_dialog
}
