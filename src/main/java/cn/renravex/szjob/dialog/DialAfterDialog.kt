/*
 * Base popup shown after a call is placed. onCreate looks up the shared views. Subclasses load
 * their own data, draw it into flInfoContainer and call setDialInfo. setDialInfo wires the dial
 * button and, for a privacy number whose info is also a ChatBusinessInfoProvider, inserts a block
 * offering the real number. The single actionListener carries chat requests out: null from the
 * chat button, or an invite id from GetMemberRealPhoneDialog. bindDialButton and showPhoneDialog
 * replace the info block for the invite and reveal-number states.
 */
package cn.renravex.szjob.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import app.remote.ApiRepository
import app.ui.binding.DialAfterCopyBinding
import app.ui.binding.DialAfterGetRealPhoneViewBinding
import app.ui.binding.DialAfterInviteViewBinding
import cn.renravex.lib_common.util.ClipboardUtil
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.R
import cn.renravex.szjob.ext.showPopup
import cn.renravex.szjob.ui.chat.bean.ChatBusinessInfoProvider
import cn.renravex.szjob.ui.common.bean.DialInfoProvider
import com.lxj.xpopup.core.CenterPopupView

/**
 * 拨号之后的弹框：上方展示所拨打的信息（由子类放进 [flInfoContainer]），
 * 下方为号码与“拨打电话”“发起聊天”按钮；拨打的是隐私号码时，可向对方获取真实号码。
 */
@SuppressLint("ViewConstructor")
open class DialAfterDialog(context: Context) : CenterPopupView(context) {

    /**
     * Protected so subclasses can send their detail requests through the same repository.
     */
    protected val repo: ApiRepository = ApiRepository.getInstance()

    /**
     * Subclasses inflate their info view into this container; bindDialButton and showPhoneDialog
     * clear it first.
     */
    protected lateinit var flInfoContainer: FrameLayout
    /**
     * All lateinit views are set in onCreate; calling showLoading, hideLoading or setDialInfo
     * before then throws UninitializedPropertyAccessException.
     */
    private lateinit var tvPhone: TextView
    private lateinit var btnDial: Button
    private lateinit var btnChat: Button
    private lateinit var pbLoading: ProgressBar

    /**
     * Set by subclasses in their onCreate; while it is null, the chat button only closes the
     * popup.
     */
    private var actionListener: OnActionListener? = null

    override fun getImplLayoutId(): Int = R.layout.dial_after_dialog

    override fun onCreate() {
        super.onCreate()
        val root = getChildAt(0)
        flInfoContainer = root.findViewById(R.id.fl_info_container)
        tvPhone = root.findViewById(R.id.tv_phone)
        btnDial = root.findViewById(R.id.btn_dial)
        btnChat = root.findViewById(R.id.btn_chat)
        pbLoading = root.findViewById(R.id.pb_loading)
        root.findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
        // The listener runs before dismiss and gets null as queryId, since this path has no query
        // record.
        btnChat.setOnClickListener {
            actionListener?.onAction(null)
            dismiss()
        }
    }

    fun setOnActionListener(listener: OnActionListener) {
        actionListener = listener
    }

    fun showLoading() {
        pbLoading.visibility = View.VISIBLE
    }

    fun hideLoading() {
        pbLoading.visibility = View.GONE
    }

    /**
     * 信息块的底色
     */
    protected fun applyRootStyle(view: View) {
        // Every info block gets its white background here, so one change restyles all of them.
        view.setBackgroundColor(Color.WHITE)
    }

    /**
     * 展示拨打的号码，“拨打电话”打开系统拨号盘
     */
    protected fun setDialInfo(info: DialInfoProvider) {
        // The number is captured once, so this click handler keeps dialling it even after
        // showPhoneDialog changes tvPhone.
        val phone = info.dialPhone
        tvPhone.text = phone
        btnDial.setOnClickListener {
            // A null or empty number leaves the button inert instead of opening a blank dialer.
            if (!phone.isNullOrEmpty()) {
                // ACTION_DIAL only opens the dialer with the number filled in and does not place
                // the call, so no call permission is needed.
                context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
            }
        }
        // Both must hold: a privacy number, and a provider that also supplies nickName and
        // memberId for the request dialog.
        if (info.isPrivacy && info is ChatBusinessInfoProvider) {
            offerRealPhone(info)
        }
    }

    /**
     * 隐私号码：“获取真实号码”向对方要真实号码，对方未开启时邀请对方开启，邀请后与对方聊天
     */
    private fun offerRealPhone(info: ChatBusinessInfoProvider) {
        // 放在信息块之下，不盖住所拨打的信息
        val parent = flInfoContainer.parent as ViewGroup
        // Inflated with attachToRoot false so it can be inserted at a chosen index rather than
        // appended.
        val binding = DialAfterGetRealPhoneViewBinding.inflate(LayoutInflater.from(context), parent, false)
        // Index plus one puts the block straight after the info container; with the container at
        // 0, the block lands at 1.
        parent.addView(binding.root, parent.indexOfChild(flInfoContainer) + 1)
        bindChoice(binding.root, binding.content, binding.cancel, binding.confirm,
            R.string.dial_after_get_real_phone_hint, R.string.dial_record_get_real_phone) {
            val dialog = GetMemberRealPhoneDialog(context, info.nickName, info.memberId)
            // The listener is read before dismiss and captured, so the invite id later reaches
            // whichever listener was set at this moment.
            val listener = actionListener
            dialog.setOnInviteListener { inviteId -> listener?.onAction(inviteId) }
            dismiss()
            dialog.showPopup()
        }
    }

    /**
     * 对方没有可给的号码：信息块换成邀请，确认后执行 [action]
     */
    protected fun bindDialButton(action: () -> Unit) {
        // Clears whatever the subclass drew so the invite replaces the info block.
        flInfoContainer.removeAllViews()
        val binding = DialAfterInviteViewBinding.inflate(LayoutInflater.from(context), flInfoContainer, true)
        bindChoice(binding.root, binding.tvContent, binding.btnCancel, binding.btnConfirm,
            R.string.dial_after_invite_hint, R.string.dial_after_invite, action)
        // Both lower buttons are hidden, leaving the invite's cancel and confirm as the only
        // actions.
        btnChat.visibility = View.GONE
        btnDial.visibility = View.GONE
    }

    /**
     * 一段说明与“取消”、确认两个按钮
     */
    private fun bindChoice(root: View, content: TextView, cancel: Button, confirm: Button,
                           text: Int, confirmText: Int, action: () -> Unit) {
        applyRootStyle(root)
        content.setText(text)
        cancel.setText(R.string.cancel)
        confirm.setText(confirmText)
        cancel.setOnClickListener { dismiss() }
        // Confirm does not dismiss; the passed action decides whether the popup closes.
        confirm.setOnClickListener { action() }
    }

    /**
     * 展示对方的真实号码，确认后复制
     */
    protected fun showPhoneDialog(nickname: String, phone: String) {
        flInfoContainer.removeAllViews()
        val binding = DialAfterCopyBinding.inflate(LayoutInflater.from(context), flInfoContainer, true)
        applyRootStyle(binding.root)
        binding.nameText.text = nickname
        binding.phoneText.text = phone
        binding.cancelButton.setOnClickListener { dismiss() }
        binding.confirmButton.setOnClickListener {
            // Copies the full number to the clipboard before the toast and closing.
            ClipboardUtil.copyText(context, phone)
            ToastUtil.makeFromText("号码已复制").show()
            dismiss()
        }
        // Also shows the real number on the lower phone line.
        tvPhone.text = phone
    }
}
