/*
 * Fetches a member's real phone number when the dialog is created. A non-empty number is shown
 * through showPhoneDialog together with the nickname. Otherwise the dial button is bound to send
 * an invitation request, whose success hands the returned id to the invite listener. Both requests
 * show loading when they start and hide it on success and on failure.
 */
package cn.renravex.szjob.dialog

import android.annotation.SuppressLint
import android.content.Context
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.R

@SuppressLint("ViewConstructor")
class GetMemberRealPhoneDialog(
    context: Context,
    private val nickname: String,
    private val memberId: Long
) : DialAfterDialog(context) {

    /**
     * Optional callback; when it is unset, a successful invite only toasts and dismisses.
     */
    private var inviteListener: ((inviteId: Long?) -> Unit)? = null

    fun setOnInviteListener(listener: (inviteId: Long?) -> Unit) {
        inviteListener = listener
    }

    override fun onCreate() {
        super.onCreate()
        // The fetch runs each time onCreate() is called, once the base setup has run.
        fetchPhone(memberId)
    }

    @SuppressLint("AutoDispose")
    private fun fetchPhone(memberId: Long) {
        repo.getMemberRealPhone(memberId)
            .compose(RxScheduler.flo_io_main())
            .subscribeWith(object : NetSubscriber<String?>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun onSuccess(phone: String?) {
                    hideLoading()
                    setPhoneInfo(phone)
                }

                override fun onFailure(e: HttpException?) {
                    hideLoading()
                    // A null exception only hides the loading, with no toast.
                    e?.let {
                        ToastUtil.makeFromText(it.displayMessage).show()
                    }
                }
            })
    }

    @SuppressLint("AutoDispose")
    private fun invite() {
        repo.inviteRealPhoneAuth(memberId)
            .compose(RxScheduler.flo_io_main())
            .subscribeWith(object : NetSubscriber<Long?>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                // Success toasts, then dismiss() runs, and only then is the listener called; the order
                // id may be null and is passed on as is.
                override fun onSuccess(orderId: Long?) {
                    hideLoading()
                    ToastUtil.makeFromRes(R.string.dial_after_invite_success)
                        .show()
                    dismiss()
                    inviteListener?.invoke(orderId)
                }

                override fun onFailure(e: HttpException?) {
                    hideLoading()
                    e?.let {
                        ToastUtil.makeFromText(it.displayMessage).show()
                    }
                }
            })
    }

    private fun setPhoneInfo(phone: String?) {
        // An empty string is treated like null, so "" leads to the invite path rather than showing
        // a number.
        if (phone.isNullOrEmpty()) {
            // No invite is sent until the bound action runs, and each run starts a new request.
            bindDialButton(action = { invite() })
        } else {
            showPhoneDialog(nickname, phone)
        }
    }
}
