/*
 * Centered popup for setting a wage in yuan per work unit. Two factories cover the two cases: the
 * personal-book one passes no member id, and the team one passes the member's id. submit then
 * sends the id field only when a member id is present. The current wage is prefilled. On confirm,
 * the text is parsed and sent with the project id, and on success the parsed value goes to the
 * callback before the popup closes.
 */
package cn.renravex.szjob.ui.galvirex.widget

import android.annotation.SuppressLint
import android.content.Context
import app.galvirex.api.GalvirexRepository2
import app.ui.binding.WageSettingDialogBinding
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.R
import cn.renravex.szjob.ext.showWithBuilder
import com.lxj.xpopup.core.CenterPopupView
import io.reactivex.rxjava3.disposables.Disposable

/**
 * 设置工资（元/工）：个人账本设置记工人的工资，班组账本设置某个成员的工资
 */
@SuppressLint("ViewConstructor")
class WageSettingDialog(
    context: Context,
    private val projectId: Long,
    private val memberId: Long?,
    private val name: String,
    private val wages: Float?,
    private val callback: (Float) -> Unit
) : CenterPopupView(context) {

    companion object {
        /** 个人账本 */
        @JvmStatic
        fun show(context: Context, projectId: Long, projectName: String, wages: Float?, callback: (Float) -> Unit) {
            WageSettingDialog(context, projectId, null, projectName, wages, callback).showWithBuilder()
        }

        /** 班组账本的成员 */
        @JvmStatic
        fun show(
            context: Context, projectId: Long, memberId: Long, memberName: String, wages: Float?,
            callback: (Float) -> Unit
        ) {
            WageSettingDialog(context, projectId, memberId, memberName, wages, callback).showWithBuilder()
        }
    }

    private lateinit var binding: WageSettingDialogBinding
    private var disposable: Disposable? = null

    override fun getImplLayoutId(): Int = R.layout.wage_setting_dialog

    override fun onCreate() {
        super.onCreate()
        binding = WageSettingDialogBinding.bind(getChildAt(0))
        binding.tvTitle.text = "设置工资（$name）"
        binding.tvWorkingHoursLabel.text = "1个工"
        binding.tvSymbol.text = "¥"
        binding.tvUnit.text = "元"
        // Whole amounts drop the decimal part, so 200.0 shows as "200"; a null wage leaves the
        // field empty.
        wages?.let { binding.etMoney.setText(if (it % 1f == 0f) it.toInt().toString() else it.toString()) }
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvConfirm.setOnClickListener { submit() }
    }

    @SuppressLint("AutoDispose")
    private fun submit() {
        val value = binding.etMoney.text.toString().toFloatOrNull()
        // Empty, unparsable or negative input stops here with a toast; zero is accepted.
        if (value == null || value < 0) {
            ToastUtil.makeFromText("请输入工资").show()
            return
        }
        val params = ApiParams()
            .fluentPut("projectId", projectId)
            .fluentPut("wages", value)
        memberId?.let { params.fluentPut("id", it) }
        // encrypt() runs only after every field, including the optional id, has been added to
        // params.
        disposable = GalvirexRepository2.api.saveWages(params, params.encrypt())
            .compose(RxScheduler.flo_io_main())
            .subscribeWith(object : NetSubscriber<Any?>() {
                override fun onSuccess(t: Any?) {
                    callback(value)
                    dismiss()
                }

                override fun onFailure(e: HttpException?) {
                    // On failure the popup stays open and the callback is not called.
                    e?.let { ToastUtil.makeFromText(it.displayMessage).show() }
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing the subscription drops a pending save's response, so the callback never runs
        // after the popup is destroyed.
        disposable?.dispose()
    }
}
