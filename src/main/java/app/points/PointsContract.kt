/*
 * Defines the points-total screen. The presenter's loadCount reports through onCountLoaded or
 * onCountLoadFailed, whose defaults forward to showPoints and showError, so a view needs only
 * those two.
 */
package app.points

import app.base.AutoDisposeProvider
import app.base.Cancellable
import cn.renravex.lib_common.network.exception.HttpException

/**
 * 临时积分：总数的查询与显示。
 */
interface PointsContract {

    interface View2 : AutoDisposeProvider {

        fun showPoints(points: Int)

        fun showError(ex: HttpException?)

        fun onCountLoaded(count: Int) = showPoints(count)

        fun onCountLoadFailed(e: HttpException?) = showError(e)
    }

    interface Presenter : Cancellable {

        fun loadCount()
    }
}
