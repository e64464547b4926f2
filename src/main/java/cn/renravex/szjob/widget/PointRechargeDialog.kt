/*
 * Bottom popup for buying points. It lists face values in a three-column grid, lets the user
 * choose WeChat or Alipay, asks the presenter for a pay sign and runs the chosen payment. The
 * dialog is the presenter's view, so results come back through the show methods: face values fill
 * the grid and select the first one, and a pay sign starts the payment. A successful payment posts
 * a recharge-success event and dismisses the dialog. Dismissing completes dismissed, which ends
 * requests bound through autoDisposer.
 */
package cn.renravex.szjob.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.glide.LoginChecker
import app.points.PointsFaceValueAdapter
import app.presenter4.BasicPointsPresenter
import app.ui.binding.PointRechargeDialogBinding
import autodispose2.AutoDispose
import autodispose2.AutoDisposeConverter
import autodispose2.ScopeProvider
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.MemberManager
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.R
import cn.renravex.szjob.bean.PaySign
import cn.renravex.szjob.event.PointsRechargeSuccessEvent
import cn.renravex.szjob.ext.showPopup
import cn.renravex.szjob.ui.points.activity.PointsRechargeActivity
import cn.renravex.szjob.ui.points.bean.PointsByPrice
import cn.renravex.szjob.ui.points.bean.PointsFaceValue
import cn.renravex.szjob.ui.points.bean.SignInInfo
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.BottomPopupView
import io.reactivex.rxjava3.subjects.CompletableSubject
import pay.AlipayHelper
import pay.DefaultPayCallback
import points.contract.SignInContract
import wxpay.PayResultHandler
import wxpay.WxPayManager

/**
 * 积分不足时的充值弹窗：选择面值和支付方式，支付成功后通知各页面重新加载。
 *
 * type 1：拨打电话时积分不足；type 2：发布或设置时积分不足。
 */
@SuppressLint("ViewConstructor")
class PointRechargeDialog(context: Context, private val type: Int) : BottomPopupView(context),
    SignInContract.View2 {

    companion object {
        @JvmStatic
        fun show(context: Context, type: Int) {
            // Each call builds a new dialog, so its dismissed subject, selection and pay type
            // start fresh.
            PointRechargeDialog(context, type).showPopup()
        }
    }

    private lateinit var bi: PointRechargeDialogBinding

    private val presenter = BasicPointsPresenter(this)

    private val faceValueAdapter = PointsFaceValueAdapter(R.layout.points_recharge_face_value_item)

    /**
     * The default payment is WeChat; choosePayType keeps this value and both check boxes in step.
     */
    private var payType = PointsRechargeActivity.PAY_TYPE_WECHAT

    /** Completes when the dialog is dismissed, which ends its requests. */
    private val dismissed = CompletableSubject.create()

    override fun getImplLayoutId(): Int = R.layout.point_recharge_dialog

    override fun onCreate() {
        super.onCreate()
        bi = PointRechargeDialogBinding.bind(popupImplView)
        bi.tvTitle.setText(R.string.points_recharge_title)
        // type 1 selects the dial hint; any other value selects the publish hint.
        bi.tvHint.setText(if (type == 1) R.string.points_not_enough_dial else R.string.points_not_enough_publish)
        bi.tvTotal.setText(R.string.points_recharge_total)
        bi.tvWechatPay.setText(R.string.points_pay_wechat)
        bi.tvAliPay.setText(R.string.points_pay_alipay)
        bi.btnRecharge.setText(R.string.points_recharge_now)
        bi.rv.layoutManager = GridLayoutManager(context, 3)
        bi.rv.adapter = faceValueAdapter
        faceValueAdapter.setOnItemClickListener { _, _, position -> selectFaceValue(position) }
        bi.rlWechatPay.setOnClickListener { choosePayType(PointsRechargeActivity.PAY_TYPE_WECHAT) }
        bi.rlAliPay.setOnClickListener { choosePayType(PointsRechargeActivity.PAY_TYPE_ALIPAY) }
        bi.ivClose.setOnClickListener { dismiss() }
        bi.btnRecharge.setOnClickListener { recharge() }
        // Syncs the check boxes with the default payType before the user touches them, then starts
        // loading.
        choosePayType(payType)
        presenter.loadSignInStatus()
    }

    override fun onDismiss() {
        super.onDismiss()
        // Completing the subject ends the scope that autoDisposer hands out, so streams converted
        // with it are disposed once the dialog is gone.
        dismissed.onComplete()
    }

    override fun <T : Any> autoDisposer(): AutoDisposeConverter<T> =
        AutoDispose.autoDisposable<T>(ScopeProvider { dismissed })

    private fun choosePayType(type: Int) {
        payType = type
        bi.cbWechatPay.isChecked = type == PointsRechargeActivity.PAY_TYPE_WECHAT
        bi.cbAliPay.isChecked = type == PointsRechargeActivity.PAY_TYPE_ALIPAY
    }

    private fun selectFaceValue(position: Int) {
        faceValueAdapter.setSelectedPosition(position)
        // The price is shown with toPlainString, so a value held as 1E+2 reads "100". With no
        // selection, the total text is cleared.
        bi.tvTotalAmount.text = faceValueAdapter.selectedItem?.price?.toPlainString()
    }

    private fun recharge() {
        val faceValue = faceValueAdapter.selectedItem
        // With no selected face value, or one without a price, recharging stops here with a toast.
        // This is the case until showFaceValues has filled the grid.
        if (faceValue?.price == null) {
            ToastUtil.makeFromText("没有获取到价格").show()
            return
        }
        if (!LoginChecker.checkLogin(context)) {
            return
        }
        presenter.rechargePoints(MemberManager.requireMember().id, faceValue.price.toDouble(), payType)
    }

    override fun showFaceValues(result: List<PointsFaceValue>?) {
        faceValueAdapter.setList(result)
        // A null or empty list leaves nothing selected, so recharge refuses until values arrive.
        if (!result.isNullOrEmpty()) {
            selectFaceValue(0)
        }
    }

    override fun showSignInInfo(result: SignInInfo?) {
    }

    override fun showPointsByPrice(pointsByPrice: PointsByPrice?) {
    }

    /**
     * Every error callback shows the exception's display message as a toast and leaves the dialog
     * open.
     */
    override fun showLoadError(ex: HttpException) {
        ToastUtil.makeFromText(ex.displayMessage).show()
    }

    override fun showSignInError(ex: HttpException) {
        ToastUtil.makeFromText(ex.displayMessage).show()
    }

    override fun showExchangeError(ex: HttpException) {
        ToastUtil.makeFromText(ex.displayMessage).show()
    }

    override fun showFaceValueError(ex: HttpException) {
        ToastUtil.makeFromText(ex.displayMessage).show()
    }

    override fun showPaySign(result: PaySign?) {
        // Without a sign no payment starts and the dialog stays open.
        if (result == null) {
            ToastUtil.makeFromRes(R.string.pay_sign_is_null).show()
            return
        }
        when (payType) {
            PointsRechargeActivity.PAY_TYPE_WECHAT ->
                WxPayManager.getInstance().payWithListener(context, result, object : PayResultHandler() {
                    override fun onPaySuccess(message: String) {
                        super.onPaySuccess(message)
                        // onPaid is called only from the two success callbacks, so any other
                        // payment outcome leaves the dialog open.
                        onPaid()
                    }
                })
            PointsRechargeActivity.PAY_TYPE_ALIPAY -> {
                // Alipay needs an Activity; if the dialog's context is not one, no payment starts.
                val activity = context as? Activity ?: return
                AlipayHelper(result.aliBody, object : DefaultPayCallback() {
                    override fun onSuccess(code: String) {
                        super.onSuccess(code)
                        onPaid()
                    }
                }).pay(activity)
            }
        }
    }

    private fun onPaid() {
        // The event is posted before dismissing, so pages listening on EVENT_RECHARGE_SUCCESS
        // learn of the recharge and can reload.
        LiveEventBus.get(PointsRechargeActivity.EVENT_RECHARGE_SUCCESS, PointsRechargeSuccessEvent::class.java)
            .post(PointsRechargeSuccessEvent())
        dismiss()
    }
}
