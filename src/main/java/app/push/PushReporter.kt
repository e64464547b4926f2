/*
 * Tells the server that a push message was read. It fires the getPush request on an io thread and
 * ignores both success and failure. The String overload converts the id and then delegates.
 */
package app.push

import app.remote.ApiRepository
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import kotlin.jvm.JvmStatic

/**
 * Package:     app.push
 * Description: 推送相关请求。
 */
object PushReporter {
    private val api = ApiRepository.getInstance()

    @JvmStatic
    fun reportRead(pushId: Long?) {
        // A null id sends no request.
        if (pushId == null) return
        api.getPush(pushId)
                .compose(RxScheduler.flo_io_main())
                .subscribeWith(
                        object : NetSubscriber<String>() {
                            override fun onSuccess(r: String?) {}

                            override fun onFailure(e: HttpException?) {}
                        }
                )
    }

    /**
     * 推送消息id为文本时（PushMessage.getMessageId）
     */
    @JvmStatic
    fun reportRead(pushId: String?) {
        // Non-numeric text such as "abc" becomes null through toLongOrNull, so nothing is
        // reported.
        reportRead(pushId?.toLongOrNull())
    }
}
