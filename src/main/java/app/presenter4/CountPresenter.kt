/*
 * Fetches a total count from MemberRepository on an io-to-main scheduler, bound to the view's
 * lifecycle through bindLifecycle, and hands the result to the view: successes go to onCountLoaded
 * and failures pass the HttpException to onCountLoadFailed.
 */
package app.presenter4

import app.base.DisposableCanceller
import app.points.PointsContract
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import network.member.MemberRepository

class CountPresenter(private val view: PointsContract.View2) : DisposableCanceller(), PointsContract.Presenter {

    private val model = MemberRepository()

    override fun loadCount() {
        model.fetchTotalTempIntegral()
                .compose(RxScheduler.flo_io_main())
                .to(view.bindLifecycle())
                .subscribe(object : NetSubscriber<Int>() {
                    override fun onSuccess(t: Int?) {
                        // A null success value becomes 0, so onCountLoaded always gets a non-null
                        // Int.
                        view.onCountLoaded(t ?: 0)
                    }

                    override fun onFailure(e: HttpException?) {
                        view.onCountLoadFailed(e)
                    }
                })
    }
}
