package cn.renravex.szjob.ui.chat.presenter

import app.base.DisposableCanceller
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import app.remote.ApiRepository

class UnreadCountPresenter(
    private val view: UnreadCountListener.View,
) : DisposableCanceller(),
    UnreadCountListener.Presenter {

    override fun loadUnreadCount() {
        ApiRepository.getInstance().getUnreadCount()
            .compose(RxScheduler.flo_io_main())
            .to(view.getAutoDisposer())
            .subscribe(object : NetSubscriber<Int>() {
                override fun onSuccess(integer: Int?) {
                    view.showUnreadCount(integer)
                }

                override fun onFailure(e: HttpException?) {
                    view.showError(e)
                }
            })
    }
}
