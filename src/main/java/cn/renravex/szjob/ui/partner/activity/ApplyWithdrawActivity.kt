/*
 * Runs the withdrawal form for a partner. onCreate reads the PartnerInfo extra, fills the header
 * and account rows, then asks the presenter for the withdrawal order, which arrives in
 * onWithdrawInfoLoaded and is kept in withdrawInfo. The user picks a bound payout account,
 * requests a verification code for the member's phone, ticks the agreement and submits; submit
 * checks these in order before calling the presenter. Presenter callbacks update partnerInfo, the
 * account rows or the activity result, and onDestroy cancels the presenter's pending work.
 */
package cn.renravex.szjob.ui.partner.activity

import adapter.CommissionDetailAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.AutoDisposeActivity
import app.constants.AgreementUrls
import app.glide.UrlUtils
import app.glide.formatMoney
import app.image.ImageLoader
import app.partner.contract.WithdrawContract
import app.partner.presenter.WithdrawPresenter
import app.remote.ApiRepository
import app.ui.binding.ApplyWithdrawBinding
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.DateUtil
import cn.renravex.lib_common.util.MemberManager
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.R
import cn.renravex.szjob.lib_utils.webviewutil.webview_ext.X5WebActivity
import cn.renravex.szjob.ui.partner.bean.PartnerInfo
import cn.renravex.szjob.ui.partner.bean.WithdrawInfo
import cn.renravex.szjob.ui.partner.bean.WithdrawParam

/**
 * 申请提现：由合伙人主页带着合伙人信息（extra_info）打开。先生成提现单，选择到账账号、填验证码后提交。
 * 提交成功返回 RESULT_OK；提现单生成失败返回 -100，两者都让主页重新加载合伙人信息。
 */
class ApplyWithdrawActivity : AutoDisposeActivity(), WithdrawContract.View2 {

    companion object {
        /** 到账账号类型，与绑定时一致：1 微信，4 支付宝 */
        private const val PAY_WECHAT = 1
        private const val PAY_ALIPAY = 4
    }

    private lateinit var binding: ApplyWithdrawBinding

    private val presenter = WithdrawPresenter(this)

    private val detailAdapter = CommissionDetailAdapter()

    /**
     * Null when the extra is missing; then neither account counts as bound and payType stays 0.
     */
    private var partnerInfo: PartnerInfo? = null

    /**
     * Set only by a successful order load; submit returns without doing anything while it is null.
     */
    private var withdrawInfo: WithdrawInfo? = null

    /**
     * 0 means no bound account has been chosen yet; otherwise it holds PAY_WECHAT or PAY_ALIPAY.
     */
    private var payType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ApplyWithdrawBinding.inflate(layoutInflater)
        setContentView(binding.root)
        partnerInfo = intent.getParcelableExtra("extra_info")
        initView()
        presenter.loadWithdrawInfo()
    }

    private fun initView() {
        binding.titleView.setTitle(R.string.withdraw_submit)
        binding.titleView.setOnBackBtnClickListener { onBackPressed() }

        val member = MemberManager.getMember()
        ImageLoader.getInstance().loadCircled(
            this,
            UrlUtils.toFullUrl(member?.avatar ?: ""),
            R.drawable.ic_person_avatar_default,
            binding.ivAvatar
        )
        // Falls back to the member's nickname when partnerInfo or its nickname is null.
        binding.tvNickname.text = partnerInfo?.nickname ?: member?.nickname
        binding.tvCanWithdrawAmount.text = formatMoney(partnerInfo?.canWithdrawAmount)

        showAccounts()
        // 默认到账账号：已绑定微信用微信，否则用支付宝
        selectPayType(if (partnerInfo?.isBindingWeChat == true) PAY_WECHAT else PAY_ALIPAY)
        binding.flWechatAccount.setOnClickListener { selectPayType(PAY_WECHAT) }
        binding.flAlipayAccount.setOnClickListener { selectPayType(PAY_ALIPAY) }
        binding.tvSwitchAccount.setOnClickListener {
            // Swaps to the other type; if that account is unbound, selectPayType rejects it and
            // the current selection stays.
            selectPayType(if (payType == PAY_WECHAT) PAY_ALIPAY else PAY_WECHAT)
        }

        binding.rvDetail.layoutManager = LinearLayoutManager(this)
        binding.rvDetail.adapter = detailAdapter
        binding.ctvExpand.setOnClickListener {
            binding.ctvExpand.toggle()
            binding.rvDetail.visibility = if (binding.ctvExpand.isChecked) View.VISIBLE else View.GONE
        }
        // Only sets the checked state; the click listener above, which syncs rvDetail's
        // visibility, runs only on taps.
        binding.ctvExpand.isChecked = true

        binding.tvSendVcode.setOnClickListener { sendVcode() }
        binding.ctvServiceAgreement.setOnClickListener {
            val intent = Intent(this, X5WebActivity::class.java)
            intent.putExtra("extra_url", AgreementUrls.url)
            intent.putExtra("extra_title", getString(R.string.withdraw_agreement_title))
            startActivity(intent)
        }
        binding.flAgree.setOnClickListener { binding.cbAgree.toggle() }
        binding.btnSubmit.setOnClickListener { submit() }
    }

    private fun showAccounts() {
        val info = partnerInfo
        binding.tvWechatAccount.text = if (info?.isBindingWeChat == true) {
            getString(R.string.withdraw_wechat_account, info.weChatName.orEmpty())
        } else {
            getString(R.string.withdraw_wechat_account_none)
        }
        binding.tvAlipayAccount.text = if (info?.isBindingAlipay == true) {
            getString(R.string.withdraw_alipay_account, info.aliName.orEmpty())
        } else {
            getString(R.string.withdraw_alipay_account_none)
        }
    }

    /**
     * 只能选已绑定的账号；选中的账号显示角标
     */
    private fun selectPayType(type: Int) {
        val bound = when (type) {
            PAY_WECHAT -> partnerInfo?.isBindingWeChat == true
            else -> partnerInfo?.isBindingAlipay == true
        }
        // An unbound choice leaves payType unchanged. The toast is skipped while payType is still
        // 0, so the default pick from initView stays silent. Example: neither account bound, so
        // payType stays 0 with no toast, and submit later stops with first_bind_wechat.
        if (!bound) {
            if (payType != 0) {
                ToastUtil.makeFromRes(R.string.withdraw_account_unbound).show()
            }
            return
        }
        payType = type
        // INVISIBLE rather than GONE keeps each corner's space in the layout, so the rows do not
        // shift when the selection changes.
        binding.ivWechatCorner.visibility = if (type == PAY_WECHAT) View.VISIBLE else View.INVISIBLE
        binding.ivAlipayCorner.visibility = if (type == PAY_ALIPAY) View.VISIBLE else View.INVISIBLE
    }

    private fun sendVcode() {
        // Without a member or phone, no code is requested and nothing is shown.
        val phone = MemberManager.getMember()?.phone ?: return
        ApiRepository.getInstance().getVerificationCode(phone)
            .compose(RxScheduler.flo_io_main())
            .to(autoDisposer())
            .subscribe(object : NetSubscriber<String>() {
                override fun onSuccess(result: String?) {
                    // The countdown starts only after the server accepts the request, so a failed
                    // request does not start it.
                    binding.tvSendVcode.startCountdown()
                    binding.tvVcodeNotice.text = getString(R.string.withdraw_vcode_sent, phone)
                }

                override fun onFailure(e: HttpException?) {
                    ToastUtil.makeFromText(e?.displayMessage).show()
                }
            })
    }

    private fun submit() {
        // Checks run in this order: order loaded, agreement ticked, non-blank code, account
        // chosen. The first failing check shows its toast (except the silent missing order) and
        // stops.
        val info = withdrawInfo ?: return
        if (!binding.cbAgree.isChecked) {
            ToastUtil.makeFromRes(R.string.withdraw_agree_first).show()
            return
        }
        val vcode = binding.etVcode.text.toString().trim()
        if (vcode.isEmpty()) {
            ToastUtil.makeFromRes(R.string.input_vcode_please).show()
            return
        }
        if (payType == 0) {
            ToastUtil.makeFromRes(R.string.first_bind_wechat).show()
            return
        }
        // The order's dateTime goes back unchanged, or 0 when it is null.
        presenter.submitWithdraw(vcode, info.dateTime ?: 0L, payType)
    }

    override fun hideLoading() {
        dismissLoading()
    }

    override fun onWithdrawInfoLoaded(data: WithdrawInfo?) {
        // A null payload leaves withdrawInfo and the order views untouched, so submit stays
        // blocked.
        withdrawInfo = data ?: return
        binding.tvOrderNo.text = getString(R.string.withdraw_order_no, data.orderNo.orEmpty())
        binding.tvOrderAmount.text = getString(R.string.withdraw_order_amount, formatMoney(data.money))
        binding.tvDatetime.text = getString(
            R.string.withdraw_order_time,
            DateUtil.formatTime(data.dateTime ?: 0L, "yyyy-MM-dd HH:mm")
        )
        detailAdapter.setList(data.list ?: emptyList())
    }

    override fun onWithdrawInfoFailed(ex: HttpException?) {
        ToastUtil.makeFromText(ex?.displayMessage).show()
        setResult(-100)
        // The screen closes because nothing can be submitted without an order.
        finish()
    }

    override fun onWithdrawStatusLoaded() {
    }

    override fun onWithdrawStatusFailed(ex: HttpException?) {
        ToastUtil.makeFromText(ex?.displayMessage).show()
    }

    override fun onWithdrawSubmitted(data: WithdrawInfo?) {
        ToastUtil.makeFromRes(R.string.withdraw_submitted).show()
        setResult(RESULT_OK)
        finish()
    }

    override fun onSubmitWithdrawFailed(ex: HttpException?) {
        ToastUtil.makeFromText(ex?.displayMessage).show()
    }

    override fun onWithdrawAccountSaved(data: WithdrawParam?) {
        // Copies the saved account into partnerInfo so later selectPayType calls treat it as
        // bound. Types other than 1 and 4 only refresh the labels. The current selection is not
        // changed here.
        val info = partnerInfo ?: return
        data ?: return
        when (data.type) {
            PAY_WECHAT -> {
                info.isBindingWeChat = true
                info.weChatName = data.name
            }
            PAY_ALIPAY -> {
                info.isBindingAlipay = true
                info.aliName = data.name
            }
        }
        showAccounts()
    }

    override fun onSaveWithdrawAccountFailed(ex: HttpException?) {
        ToastUtil.makeFromText(ex?.displayMessage).show()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.cancel()
    }
}
