/*
 * Pairs a view that gets a boolean load result or a nullable HTTP error with a cancellable
 * presenter that starts the request from ApiParams.
 */
package api

import app.base.AutoDisposeProvider
import app.base.Cancellable
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.exception.HttpException

interface ApiContract {

    interface ResultView : AutoDisposeProvider {
        fun onDataLoaded(data: Boolean)
        fun onError(ex: HttpException?)
    }

    interface RequestPresenter : Cancellable {
        fun requestData(params: ApiParams)
    }


}
