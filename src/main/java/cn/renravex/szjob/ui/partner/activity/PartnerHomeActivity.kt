/*
 * Shows a partner's earnings dashboard and lets the partner bind a withdrawal account and request
 * a withdrawal. onCreate builds the views and asks the presenter for partner info. The presenter
 * answers through onPartnerInfo, which caches the data in partnerInfo; every click handler reads
 * that cache, so they do nothing before the first load. WeChat binding goes through UMShareAPI,
 * and Alipay binding runs AuthTask on a worker thread and posts its result to alipayHandler; both
 * paths send a WithdrawParam to presenter.updatePartner. onPartnerExtra then patches the cached
 * info and the open dialog, and a finished withdrawal request triggers a reload.
 */
package cn.renravex.szjob.ui.partner.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.MemberManager
import cn.renravex.lib_common.util.ScreenUtils
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.partner.bean.PartnerInfo
import cn.renravex.szjob.ui.partner.fragment.CommissionDetailFragment
import cn.renravex.szjob.ui.partner.fragment.WithdrawDetailFragment
import cn.renravex.szjob.ui.partner.widget.WithdrawAccountDialog
import com.alipay.sdk.app.AuthTask
import com.gyf.immersionbar.ImmersionBar
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import cn.renravex.lib_common.util.ColorUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import app.route.Route
import cn.renravex.szjob.ui.partner.bean.WithdrawParam
import app.partner.presenter.PartnerHomePresenter
import app.partner2.PartnerInfoContract
import app.base.AutoDisposeActivity
import ui.dialog.agreement.AgreementDialog
import app.image.ImageLoader
import app.ui.binding.PartnerHomeBinding
import cn.renravex.szjob.ui.common.fragment.EmptyFragment
import app.glide.formatMoney
import app.glide.UrlUtils
import com.lxj.xpopup.XPopup
import ui.indicator.followPager

/**
 * 合伙人主页
 */
@Route(name = "partner_plan")
class PartnerHomeActivity : AutoDisposeActivity(), PartnerInfoContract.PartnerInfoView {

    companion object {

        /**
         * Request code for ApplyWithdrawActivity; onActivityResult reloads only for this code.
         */
        private const val REQ_CODE_APPLY_WITHDRAW = 101
    }

    /**
     * Assigned in onCreate before initView runs, so any view access before that would throw.
     */
    private lateinit var binding: PartnerHomeBinding

    /**
     * Stays null until the presenter delivers a non-null PartnerInfo; the amount-card handlers and
     * the dialog all read this cached object and mutate it in place.
     */
    private var partnerInfo: PartnerInfo? = null

    /**
     * Holds the last dialog that was shown and is never set back to null in this class.
     */
    private var withdrawAccountDialog: WithdrawAccountDialog? = null
    /**
     * The presenter gets this activity as its view and reports back through onPartnerInfo,
     * onPartnerExtra and the error callbacks.
     */
    private val presenter = PartnerHomePresenter(this)

    /**
     * Receives the Alipay result posted from the worker thread in startAlipayAuth and forwards the
     * parsed WithdrawParam to the same presenter call the WeChat path uses. It is nullable so
     * onDestroy can drop it.
     */
    private var alipayHandler: Handler? = object : AuthResultHandler() {
        override fun handleParam(param: WithdrawParam) {
            presenter.updatePartner(param)
        }
    }

    /**
     * Tints the status bar with the same colour as the title bar background set in initView.
     */
    override fun initStatusBar() {
        super.initStatusBar()
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarDarkFont(false)
            .statusBarColor(R.color.sz_primary_light)
            .init()
    }

    /**
     * Does nothing until partner info has loaded. Type 1 starts WeChat authorization, type 2
     * starts Alipay authorization, and any other type is ignored.
     */
    private fun showWithdrawAccountDialog() {
        partnerInfo?.let { info ->
            WithdrawAccountDialog(this, info).apply {
                setOnBindClickListener(object : WithdrawAccountDialog.OnBindClickListener {
                    override fun onBindTypeSelected(type: Int) {
                        when (type) {
                            1 -> startWeChatAuth()
                            2 -> startAlipayAuth()
                        }
                    }
                })
                // Kept so onPartnerExtra can push updated bind state into the dialog that is still
                // showing.
                withdrawAccountDialog = this
                // XPopup shows the dialog, and a back press or an outside touch dismisses it.
                XPopup.Builder(this@PartnerHomeActivity)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(this)
                    .show()
            }
        }
    }

    /**
     * The type comes from the amount card: 1 for today's profit, 2 for total profit and 3 for
     * total withdrawn.
     */
    private fun openAmountList(type: Int) {
        AmountListActivity.start(this, type)
    }

    /**
     * A null result is ignored, so the screen keeps its previous values.
     */
    override fun onPartnerInfo(data: PartnerInfo?) {
        if (data == null) {
            return
        }
        this.partnerInfo = data
        // The avatar comes from the logged-in member rather than from data. The !! throws if no
        // member is stored.
        val user = MemberManager.getMember()!!
        ImageLoader.getInstance().loadCircled(
            this,
            UrlUtils.toFullUrl(user.avatar ?: ""),
            R.drawable.ic_person_avatar_default,
            binding.ivAvatar
        )
        binding.tvNickname.text = data.nickname
        binding.includeAmountCard.amountText.text =
            formatMoney(data.canWithdrawAmount)

        binding.includeAmountCard.todayProfitText.text =
            formatMoney(data.todayProfit)
        binding.includeAmountCard.totalProfitText.text =
            formatMoney(data.totalProfit)
        binding.includeAmountCard.totalWithdrawText.text =
            formatMoney(data.totalWithdraw)

        // These listeners are set again on every load, and each call replaces the previous
        // listener.
        binding.includeAmountCard.todayProfitLayout.setOnClickListener {
            openAmountList(1)
        }
        binding.includeAmountCard.totalProfitLayout.setOnClickListener {
            openAmountList(2)
        }
        binding.includeAmountCard.totalWithdrawLayout.setOnClickListener {
            openAmountList(3)
        }
    }

    /**
     * Must run after binding is assigned; onCreate keeps that order.
     */
    private fun initView() {
        // 初始化标题栏
        with(binding.titleView) {
            setTitle(R.string.partner_title)
            setTitleColor(Color.WHITE)
            setBackBtnTint(Color.WHITE)
            setOnBackBtnClickListener { onBackPressed() }
            setLayoutBackgroundColorRes(R.color.sz_primary_light)
            setDividerVisible(false)
        }

        // 初始化 ViewPager 指示器
        val navigator = CommonNavigator(this@PartnerHomeActivity)
        val titles = arrayOf(getString(R.string.commission_detail), getString(R.string.withdraw_detail))
        // A title tap moves the pager, and followPager keeps the indicator in step when the user
        // swipes.
        navigator.adapter = TitleNavigatorAdapter(titles).apply {
            onTitleViewClickListener = { _, index ->
                binding.viewPager.currentItem = index
            }
        }
        binding.viewPagerIndicator.navigator = navigator
        binding.viewPagerIndicator.followPager(binding.viewPager)

        binding.viewPager.adapter = HomePagerAdapter(this@PartnerHomeActivity)

        // 点击“可提现金额”查看“提现规则”
        binding.includeAmountCard.canWithdrawLabel.setOnClickListener {
            // Ignores taps before the first load. The withdrawalRule lines are joined with
            // newlines, and a null list shows empty text.
            val info = partnerInfo ?: return@setOnClickListener
            AgreementDialog.newInstance(info.withdrawalRule?.joinToString("\n").orEmpty())
                .show(supportFragmentManager, "")
        }

        // 点击“绑定提现账号”
        binding.includeAmountCard.bindWithdrawText.setOnClickListener {
            showWithdrawAccountDialog()
        }

        // 点击“申请提现”
        binding.includeAmountCard.applyWithdrawButton.setOnClickListener {
            val info = partnerInfo ?: return@setOnClickListener
            // Checks run in order: first the withdraw flag, then at least one bound account. For
            // example, isWithdraw true with only Alipay bound opens ApplyWithdrawActivity.
            if (!info.isWithdraw) {
                ToastUtil.makeFromRes(R.string.cant_withdraw_amount_zero).show()
            } else if (!info.isBindingWeChat && !info.isBindingAlipay) {
                ToastUtil.makeFromRes(R.string.first_bind_wechat).show()
            } else {
                Intent(this@PartnerHomeActivity, ApplyWithdrawActivity::class.java).apply {
                    // Passes the cached info under the key "extra_info", so PartnerInfo must be
                    // Parcelable or Serializable for this putExtra overload.
                    putExtra("extra_info", partnerInfo)
                    startActivityForResult(this, REQ_CODE_APPLY_WITHDRAW)
                }
            }
        }
    }

    /**
     * Acts only when both the result and the cached info exist. Type 1 marks WeChat as bound and
     * type 4 marks Alipay. Any other type still shows the success toast but changes nothing.
     */
    override fun onPartnerExtra(data: WithdrawParam?) {
        val info = partnerInfo
        if (data != null && info != null) {
            ToastUtil.makeFromText("绑定成功").show()
            when (data.type) {
                1 -> {
                    info.isBindingWeChat = true
                    info.weChatName = data.name
                    info.weChatAvatar = data.avatar
                }
                4 -> {
                    info.isBindingAlipay = true
                    info.aliName = data.name
                    info.aliAvatar = data.avatar
                }
            }
            // The dialog receives the same mutated object the activity holds, so its bind state
            // matches the amount card's checks.
            withdrawAccountDialog?.setPartnerInfo(info)
        }
    }

    /**
     * A null exception is skipped silently here, unlike onInfoError, which passes a possibly null
     * message straight to the toast.
     */
    override fun onLoadError(ex: HttpException?) {
        if (ex != null) {
            ToastUtil.makeFromText(ex.displayMessage).show()
        }
    }

    override fun onInfoError(ex: HttpException?) {
        ToastUtil.makeFromText(ex?.displayMessage).show()
    }

    /**
     * authV2 blocks, so it runs on a new thread. The result map travels as a Message with what
     * 10001 to alipayHandler. If the activity was destroyed meanwhile, the handler is null and the
     * result is dropped.
     */
    private fun startAlipayAuth() {
        Thread {
            val authInfo =
                "apiname=com.alipay.account.auth&app_id=YOUR_ALIPAY_APP_ID&app_name=mc" +
                        "&auth_type=AUTHACCOUNT&biz_type=openservice&method=alipay.open.auth.sdk.code.get" +
                        "&pid=YOUR_ALIPAY_PID&product_id=APP_FAST_LOGIN&scope=kuaijie&sign_type=RSA2" +
                        "&target_id=202107271559" +
                        "&sign=YOUR_ALIPAY_SIGN"
            val authResult = AuthTask(this).authV2(authInfo, true)
            Message().apply {
                obj = authResult
                what = 10001
            }.let {
                alipayHandler?.sendMessage(it)
            }
        }.start()
    }

    private fun startWeChatAuth() {
        // With auth on getUserInfo enabled, getPlatformInfo authorizes WeChat before fetching the
        // user profile map.
        val config = UMShareConfig().apply {
            isNeedAuthOnGetUserInfo(true)
        }
        UMShareAPI.get(this).apply {
            setShareConfig(config)
            getPlatformInfo(this@PartnerHomeActivity, SHARE_MEDIA.WEIXIN, object : UMAuthListener {
                override fun onStart(share_media: SHARE_MEDIA?) {

                }

                override fun onComplete(platform: SHARE_MEDIA?, action: Int, map: MutableMap<String, String>) {
                    // Converts the returned profile map into a WithdrawParam; the presenter's
                    // answer arrives in onPartnerExtra.
                    presenter.updatePartner(WithdrawParam.fromMap(map))
                }

                override fun onError(platform: SHARE_MEDIA?, action: Int, t: Throwable?) {
                    // Failure and cancel only show a toast, leaving the bind state unchanged.
                    ToastUtil.makeFromText("授权失败").show()
                }

                override fun onCancel(platform: SHARE_MEDIA?, action: Int) {
                    ToastUtil.makeFromText("取消授权").show()
                }
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads after RESULT_OK or a result code of -100. Any other result, such as a back
        // press, keeps the current data.
        if (requestCode == REQ_CODE_APPLY_WITHDRAW
            && (resultCode == Activity.RESULT_OK || resultCode == -100)
        ) {
            // 重新加载合伙人信息
            presenter.loadPartnerInfo()
        }
    }

    /**
     * The order matters: inflate, set the content, wire the views, then load, so onPartnerInfo
     * always finds the bound views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PartnerHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        presenter.loadPartnerInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears any pending Alipay message and the handler reference so a late result is not
        // handled after destroy.
        alipayHandler?.removeCallbacksAndMessages(null)
        alipayHandler = null
    }

    /**
     * Fixed at two pages: position 0 is commission details and position 1 is withdraw details. The
     * EmptyFragment branch is reachable only if the count grows.
     */
    class HomePagerAdapter(
        fragmentActivity: FragmentActivity
    ) : FragmentStateAdapter(fragmentActivity) {

        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int): Fragment = when (position) {
            0 -> CommissionDetailFragment.create()
            1 -> WithdrawDetailFragment.create()
            else -> EmptyFragment()
        }
    }

    /**
     * The title array sets the tab count. Each title view reports its own index through
     * onTitleViewClickListener.
     */
    class TitleNavigatorAdapter(
        private val titles: Array<String>
    ) : CommonNavigatorAdapter() {

        var onTitleViewClickListener: ((View, Int) -> Unit)? = null

        override fun getCount(): Int = titles.size

        override fun getIndicator(context: Context): IPagerIndicator = LinePagerIndicator(context).apply {
            mode = 2
            lineHeight = ScreenUtils.dp2px(context, 3f).toFloat()
            lineWidth = ScreenUtils.dp2px(context, 27f).toFloat()
            yOffset = ScreenUtils.dp2px(context, 10f).toFloat()
            setColors(ColorUtils.getColor(context, R.color.sz_primary_light))
        }

        /**
         * The title colour moves between normal and selected as the pager scrolls. The text size
         * is 18dp.
         */
        override fun getTitleView(context: Context, index: Int): IPagerTitleView = ColorTransitionPagerTitleView(context).apply {
            text = titles[index]
            normalColor = ColorUtils.getColor(context, R.color.sz_text_primary)
            selectedColor = ColorUtils.getColor(context, R.color.sz_primary_light)
            setOnClickListener { view -> onTitleViewClickListener?.invoke(view, index) }
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
        }
    }
}
