/*
 * Confirmation popup for closing the account. onCreate fills the three numbered consequence lines
 * and wires the buttons, and confirm calls deleteAccount. deleteAccount sends the logoff request
 * through ApiRepository, running it on io and delivering on main. Only a successful reply reaches
 * the OnDeletedListener, and onSuccess does not dismiss the popup, so the listener decides what
 * follows. Dismissing disposes of any request still in flight.
 */
package cn.renravex.szjob.dialog

import android.content.Context
import android.widget.TextView
import app.remote.ApiRepository
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.R
import com.lxj.xpopup.core.CenterPopupView
import io.reactivex.rxjava3.disposables.Disposable

/**
 * 注销账号弹窗：说明注销的后果，确认后请求 /memberLogin/logoff，成功后交给 OnDeletedListener 处理会话
 */
class DeleteAccountDialog(context: Context) : CenterPopupView(context) {

    interface OnDeletedListener {
        fun onDeleted()
    }

    /**
     * Optional; without one, a successful logoff has no visible effect here.
     */
    private var onDeletedListener: OnDeletedListener? = null

    /**
     * Held so onDismiss can dispose of the pending logoff call.
     */
    private var request: Disposable? = null

    fun setOnDeletedListener(listener: OnDeletedListener?) {
        onDeletedListener = listener
    }

    override fun getImplLayoutId() = R.layout.delete_account_dialog

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_title).setText(R.string.delete_account_title)
        findViewById<TextView>(R.id.tv_number_1).text = "1"
        findViewById<TextView>(R.id.tv_number_2).text = "2"
        findViewById<TextView>(R.id.tv_number_3).text = "3"
        findViewById<TextView>(R.id.tv_text_1).setText(R.string.delete_account_text_1)
        findViewById<TextView>(R.id.tv_text_2).setText(R.string.delete_account_text_2)
        findViewById<TextView>(R.id.tv_text_3).setText(R.string.delete_account_text_3)
        findViewById<TextView>(R.id.btn_cancel).apply {
            setText(R.string.delete_account_cancel)
            setOnClickListener { dismiss() }
        }
        findViewById<TextView>(R.id.btn_confirm).apply {
            setText(R.string.delete_account_confirm)
            setOnClickListener { deleteAccount() }
        }
    }

    private fun deleteAccount() {
        request = ApiRepository.getInstance().logoff()
            .compose(RxScheduler.flo_io_main())
            .subscribeWith(object : NetSubscriber<String>() {
                override fun onSuccess(data: String?) {
                    onDeletedListener?.onDeleted()
                }

                override fun onFailure(e: HttpException?) {
                    // Failures only show a toast; the popup stays open so the user can retry or
                    // cancel.
                    e?.let { ToastUtil.makeFromText(it.displayMessage).show() }
                }
            })
    }

    override fun onDismiss() {
        super.onDismiss()
        // Disposing stops onSuccess and onFailure from running after the popup is gone.
        request?.dispose()
    }
}
