/*
 * Loads the job-hunting call records one page at a time and deletes single records, reporting each
 * outcome to the contract view. Both requests come from MemberRepository. Each one gets the
 * scheduler transformer, is bound through the view's lifecycle converter and is then subscribed
 * with a NetSubscriber whose callbacks forward results. Only deletion drives the loading
 * indicator; page loads report results and failures without it.
 */
package talvolia

import app.base.DisposableCanceller
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.common.bean.PageInfo
import cn.renravex.szjob.ui.talvolia.bean.FindjobItemWithDate
import network.member.MemberRepository
import talvolia.DialRecordContract

class FindjobRecordPresenter(private val view: DialRecordContract.View) : DisposableCanceller(),
    DialRecordContract.Presenter {

    private val repository = MemberRepository()

    override fun loadPage(pageNum: Int) {
        // Page size is fixed at 20 and pageNum goes through unchanged, so the caller tracks which
        // page comes next.
        repository.fetchJobHuntingCalls(pageNum, 20)
            .compose(RxScheduler.flo_io_main())
            .to(view.bindLifecycle())
            .subscribe(object : NetSubscriber<PageInfo<FindjobItemWithDate>>() {
                // A null page is forwarded as is, so the view has to handle null.
                override fun onSuccess(info: PageInfo<FindjobItemWithDate>?) {
                    view.onRecordsLoaded(info)
                }

                override fun onFailure(e: HttpException?) {
                    view.onRecordsLoadFailed(e)
                }
            })
    }

    override fun removeRecord(id: Long) {
        // Passes 2 as the second argument, where the recruitment presenter passes 1 to the same
        // repository call.
        repository.deleteBusinessRecord(id, 2).compose(RxScheduler.flo_io_main()).to(view.bindLifecycle()).subscribe(object :
            NetSubscriber<Any>() {
            override fun onSuccess(baseBean: Any?) {
                view.hideLoading()
                view.onRemoveSuccess()
            }

            // The indicator appears when the subscription starts, and both outcome callbacks hide
            // it before notifying the view.
            override fun onStart() {
                super.onStart()
                view.showLoading()
            }

            override fun onFailure(e: HttpException?) {
                view.hideLoading()
                view.onRemoveFailure(e)
            }
        })
    }
}
