/*
 * Shows the VIP purchase screen. The presenter loads the package config and the member's status,
 * which come back through the View callbacks, and the two package grids share one selection.
 * Buying opens PayMethodDialog, posts the order to payVip, then hands the returned PaySign to the
 * payment helper chosen by payType. A reported success posts VIP_PAY_SUCCEED and reloads member
 * info so the validity text and buy button update.
 */
package cn.renravex.szjob.ui.vip.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.base.AutoDisposeActivity
import app.constants.EventNames
import app.remote.ApiRepository
import app.ui.binding.VipActivityBinding
import cn.renravex.lib_common.bean.MemberInfo
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.NetResponse
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.MemberManager
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.R
import cn.renravex.szjob.bean.PaySign
import cn.renravex.szjob.dialog.PayMethodDialog
import cn.renravex.szjob.ui.vip.bean.VipPackage
import cn.renravex.szjob.ui.vip.bean.VipRechargeConfig
import com.jeremyliao.liveeventbus.LiveEventBus
import pay.AlipayHelper
import pay.DefaultPayCallback
import vip.VipPackageAdapter
import vip.VipRechargeContract
import vip.VipRechargePresenter
import wxpay.PayResultHandler
import wxpay.WxPayManager

/**
 * 开通VIP：选择套餐后选择支付方式购买
 */
class VipActivity : AutoDisposeActivity(), VipRechargeContract.View {

    companion object {
        /**
         * Opens the screen with a bare intent; everything it shows is loaded in onCreate.
         */
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, VipActivity::class.java))
        }
    }

    private lateinit var bi: VipActivityBinding

    /**
     * Built at field time with this activity as its View, so its callbacks land in the overrides
     * below.
     */
    private val presenter = VipRechargePresenter(this)

    private val bossAdapter = VipPackageAdapter()

    private val workerAdapter = VipPackageAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bi = VipActivityBinding.inflate(layoutInflater)
        setContentView(bi.root)
        // Views and adapters are set up before getData and loadMemberInfo run, so the callbacks
        // find the adapters already attached.
        initView()
        presenter.getData()
        loadMemberInfo()
    }

    private fun initView() {
        bi.titleView.apply {
            setTitle(R.string.vip_title)
            setOnBackBtnClickListener { onBackPressed() }
        }
        bi.rvBossPackage.layoutManager = GridLayoutManager(this, 3)
        bi.rvBossPackage.adapter = bossAdapter
        bi.rvWorkerPackage.layoutManager = GridLayoutManager(this, 3)
        bi.rvWorkerPackage.adapter = workerAdapter
        // 两组套餐只能选中一个
        bossAdapter.setOnItemClickListener { _, _, position ->
            workerAdapter.selectedPosition = -1
            bossAdapter.selectedPosition = position
            showAmount(bossAdapter.selectedItem)
        }
        workerAdapter.setOnItemClickListener { _, _, position ->
            bossAdapter.selectedPosition = -1
            // The boss list was cleared just before, so selectedPackage, which checks the boss
            // list first, falls through to this worker item.
            workerAdapter.selectedPosition = position
            showAmount(workerAdapter.selectedItem)
        }
        // Both buttons open the same payment flow; only btnBuy's text changes with VIP status, in
        // showMemberInfo.
        bi.btnBuy.setOnClickListener { choosePayMethod() }
        bi.btnPay.setOnClickListener { choosePayMethod() }
        bi.btnPay.setText(R.string.vip_pay_now)
    }

    private fun loadMemberInfo() {
        // Without a logged-in member no request is made, so the nickname and validity views keep
        // their layout text.
        val member = MemberManager.getMember() ?: return
        presenter.loadMemberInfo(member.id)
    }

    private fun selectedPackage(): VipPackage? = bossAdapter.selectedItem ?: workerAdapter.selectedItem

    private fun showAmount(item: VipPackage?) {
        // toPlainString avoids exponent notation for BigDecimal, so a value held as 1E+2 shows as
        // 100; a null item or price clears the text.
        bi.tvAmount.text = item?.price?.toPlainString() ?: ""
    }

    override fun hideLoading() {
        dismissLoading()
    }

    override fun showVipRechargeConfig(config: VipRechargeConfig?) {
        // A null config or null lists become empty lists, which hide that group and leave its
        // adapter empty.
        val boss = config?.bossPackages.orEmpty()
        val worker = config?.workerPackages.orEmpty()
        bi.bossGroup.visibility = if (boss.isEmpty()) View.GONE else View.VISIBLE
        bi.workerGroup.visibility = if (worker.isEmpty()) View.GONE else View.VISIBLE
        bi.tvBossPackageLabel.setText(R.string.vip_boss_package)
        bi.tvWorkerPackageLabel.setText(R.string.vip_worker_package)
        bossAdapter.setList(boss)
        workerAdapter.setList(worker)
        bi.tvPrivilege.text = config?.privilege
        bi.tvRightsInterests.text = config?.rightsInterests
        // 默认选中第一个套餐
        if (boss.isNotEmpty()) {
            // The boss list wins when both lists have items, and the amount then shows that
            // package's price.
            bossAdapter.selectedPosition = 0
        } else if (worker.isNotEmpty()) {
            workerAdapter.selectedPosition = 0
        }
        // With both lists empty nothing is selected and the amount is cleared.
        showAmount(selectedPackage())
    }

    override fun showRechargeConfigError(e: HttpException?) {
        e?.run { ToastUtil.makeFromText(displayMessage).show() }
    }

    override fun showMemberInfo(info: MemberInfo?) {
        info ?: return
        bi.tvNickname.text = info.member?.nickname
        val vipInfo = info.vipInfo
        // vipDay fills the validity string only for an active VIP; a missing vipInfo counts as not
        // opened.
        if (vipInfo != null && vipInfo.isVip) {
            bi.tvValidityPeriod.text = getString(R.string.vip_validity_days, vipInfo.vipDay)
            bi.btnBuy.setText(R.string.vip_renew_now)
        } else {
            bi.tvValidityPeriod.setText(R.string.vip_not_opened)
            bi.btnBuy.setText(R.string.vip_buy_now)
        }
    }

    override fun showMemberInfoError(e: HttpException?) {
        e?.run { ToastUtil.makeFromText(displayMessage).show() }
    }

    private fun choosePayMethod() {
        val item = selectedPackage()
        if (item == null) {
            ToastUtil.makeFromRes(R.string.vip_choose_package).show()
            return
        }
        // The dialog gets the package id and price to show; its listener hands back the id and the
        // chosen payType.
        val dialog = PayMethodDialog.newInstance(item.id, item.price)
        dialog.setPayListener { packageId, payType ->
            dialog.dismiss()
            // The dialog is dismissed before the order request starts, and the price sent comes
            // from item, not from the dialog.
            pay(packageId, item, payType)
        }
        dialog.show(supportFragmentManager, "")
    }

    private fun pay(packageId: Long, item: VipPackage, payType: Int) {
        val params = ApiParams()
            .fluentPut("packageId", packageId)
            .fluentPut("price", item.price)
            .fluentPut("payType", payType)
        ApiRepository.getInstance().payVip(params)
            .compose(RxScheduler.flo_io_main<NetResponse<PaySign>>())
            .to(autoDisposer<NetResponse<PaySign>>())
            .subscribe(object : NetSubscriber<PaySign>() {
                override fun onStart() {
                    super.onStart()
                    // The loading view covers the request and is closed on both success and
                    // failure.
                    showLoading()
                }

                override fun onSuccess(data: PaySign?) {
                    dismissLoading()
                    startPay(data, payType)
                }

                override fun onFailure(e: HttpException?) {
                    dismissLoading()
                    e?.run { ToastUtil.makeFromText(displayMessage).show() }
                }
            })
    }

    private fun startPay(sign: PaySign?, payType: Int) {
        // A success with no PaySign data stops here with a toast instead of starting a payment.
        if (sign == null) {
            ToastUtil.makeFromRes(R.string.pay_sign_is_null).show()
            return
        }
        when (payType) {
            // payType 5 goes to WxPayManager and 4 goes to AlipayHelper with sign.aliBody; any
            // other value starts nothing.
            5 -> WxPayManager.getInstance().payWithListener(this, sign, object : PayResultHandler() {
                override fun onPaySuccess(message: String) {
                    // Only the success callback is overridden, and super runs first to keep the
                    // base handler's behaviour, so only success reaches onPaid.
                    super.onPaySuccess(message)
                    onPaid()
                }
            })
            4 -> AlipayHelper(sign.aliBody, object : DefaultPayCallback() {
                override fun onSuccess(code: String) {
                    super.onSuccess(code)
                    onPaid()
                }
            }).pay(this)
        }
    }

    private fun onPaid() {
        // Posts true on VIP_PAY_SUCCEED for any observers, then refetches member info so the
        // validity text and button label reflect the purchase.
        LiveEventBus.get<Any>(EventNames.VIP_PAY_SUCCEED).post(true)
        loadMemberInfo()
    }
}
