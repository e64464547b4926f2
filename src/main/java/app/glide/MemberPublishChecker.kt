/*
 * Runs a server check before a member publishes, then uses the reply and the requested type to
 * show a warning dialog, show a real-name auth dialog or pass the result to the listener. Callers
 * set a pending ID and a listener, then call verifyPublish. The request is bound to the lifecycle
 * owner, and a loading indicator stays up until it succeeds or fails. Button presses in either
 * dialog are passed to the listener rather than handled here.
 */
package app.glide

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.dialog.KeyboardUtils
import app.lifecycle.LifecycleBinder
import app.remote.ApiRepository
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.dialog.RealnameAuthDialog
import cn.renravex.szjob.dialog.RealnameAuthWarningDialog
import cn.renravex.szjob.ui.common.bean.MemberPublishVerify

/**
 * 会员发布检验。
 */
class MemberPublishChecker(private val context: Context, private val owner: LifecycleOwner) {

    /**
     * Values for verifyPublish's type. Each one only opens its own dialog, and only when the
     * matching flag in the reply is true.
     */
    companion object {
        /**
         * 显示可疑用户弹窗
         */
        const val TYPE_SUSPECTED = 1

        /**
         * 显示实名认证弹窗
         */
        const val TYPE_OVER_NUMBER = 2
    }

    /**
     * 发布验证所用的ID.
     */
    private var pendingId: Long? = null

    /**
     * onVerifyResult is reached only when no dialog is shown. The other three callbacks come from
     * dialog buttons.
     */
    interface VerifyListener {

        /**
         * 获得验证响应.
         *
         * @param verify 验证结果.
         */
        fun onVerifyResult(verify: MemberPublishVerify?)

        /**
         * 实名认证弹窗中选择认证.
         *
         * @param dialog 实名认证弹窗.
         */
        fun onRealnameAuthDialog(dialog: RealnameAuthDialog)

        /**
         * 实名认证弹窗中选择暂不认证.
         *
         * @param dialog 实名认证弹窗.
         */
        fun onRealnameAuthCancel(dialog: RealnameAuthDialog)

        /**
         * 可疑用户弹窗中点击认证.
         */
        fun onWarningDialog(dialog: RealnameAuthWarningDialog)
    }

    /**
     * Optional. When it is unset, results and dialog clicks are dropped without notice.
     */
    private var listener: VerifyListener? = null
    private val apiService = ApiRepository.getInstance()

    /**
     * 发布验证.
     *
     * @param type 验证的方式.
     */
    fun verifyPublish(type: Int) {
        // pendingId is sent as it stands, so a call made before setPendingId passes null and the server
        // decides what that means.
        apiService.getReleaseVerify(pendingId)
            .compose(RxScheduler.flo_io_main())
            .to(LifecycleBinder.bind(owner))
            .subscribe(object : NetSubscriber<MemberPublishVerify>() {

                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun onSuccess(verify: MemberPublishVerify?) {
                    hideLoading()
                    // A null reply only hides the loader, with no dialog and no listener call.
                    if (verify == null) {
                        return
                    }
                    // The flags are nullable, so only an explicit true counts. For example,
                    // isSuspected true with type 2 skips this dialog and falls through to the next
                    // check.
                    if (verify.isSuspected == true && type == TYPE_SUSPECTED) {
                        RealnameAuthWarningDialog.displayWarning(context, 1,
                            object : RealnameAuthWarningDialog.OnAuthClickListener {
                                override fun onAuthClick(dialog: RealnameAuthWarningDialog) {
                                    listener?.onWarningDialog(dialog)
                                    // The warning dialog is closed here after the listener runs.
                                    // The auth dialog below is handed to the listener without this
                                    // code closing it.
                                    dialog.dismiss()
                                }
                            })
                        return
                    }
                    if (verify.isOverReleaseNum == true && type == TYPE_OVER_NUMBER) {
                        RealnameAuthDialog.show(context, object : RealnameAuthDialog.OnAuthClickListener {
                            override fun onAuth(dialog: RealnameAuthDialog) {
                                listener?.onRealnameAuthDialog(dialog)
                            }

                            override fun onPending(dialog: RealnameAuthDialog) {
                                listener?.onRealnameAuthCancel(dialog)
                            }
                        })
                        return
                    }
                    // Also reached when a flag is true but type asks for the other check. For
                    // example, isOverReleaseNum true with type 1 goes straight here.
                    listener?.onVerifyResult(verify)
                }

                override fun onFailure(e: HttpException?) {
                    hideLoading()
                    // Failures only show a toast with the message, and the listener is not told.
                    e?.let { ToastUtil.makeFromText(it.displayMessage).show() }
                }
            })
    }

    fun setPendingId(id: Long) {
        pendingId = id
    }

    fun setListener(listener: VerifyListener) {
        this.listener = listener
    }

    private fun showLoading() {
        KeyboardUtils.showLoading(context)
    }

    private fun hideLoading() {
        KeyboardUtils.hideLoading()
    }

}
