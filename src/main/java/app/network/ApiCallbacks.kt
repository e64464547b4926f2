/*
 * Groups network callback interfaces: one delivers a URL and extends Cancellable, the other, an
 * AutoDisposeProvider, reports success or a possibly null HttpException.
 */
package app.network

import app.base.AutoDisposeProvider
import app.base.Cancellable
import cn.renravex.lib_common.network.exception.HttpException

interface ApiCallbacks {

    interface UrlCallback : Cancellable {
        fun onUrl(url: String)
    }

    interface LoadCallback : AutoDisposeProvider {
        /**
         * 成功
         */
        fun onSuccess()

        /**
         * 失败，ex 可能为空
         */
        fun onError(ex: HttpException?)
    }

}
