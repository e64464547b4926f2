/*
 * Loads the recruitment call records page by page and deletes single records, passing each result
 * or HttpException back to the contract view. Requests come from a MemberRepository created here,
 * get the scheduler transformer and are bound through the view's lifecycle converter before a
 * NetSubscriber forwards the outcome. Deletion shows a loading indicator from subscription start
 * until success or failure. Paging is not tracked here, and page loads show no indicator.
 */
package talvolia

import app.base.DisposableCanceller
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.common.bean.PageInfo
import cn.renravex.szjob.ui.talvolia.bean.RecruitmentItemWithDate
import network.member.MemberRepository
import talvolia.RecruitmentRecordContract

class RecruitmentRecordPresenter(private val view: RecruitmentRecordContract.View) : DisposableCanceller(),
    RecruitmentRecordContract.Presenter {

    private val repository = MemberRepository()

    override fun loadPage(pageNum: Int) {
        // Requests 20 records per page; the page number comes from the caller unchanged.
        repository.fetchRecruitmentCalls(pageNum, 20)
            .compose(RxScheduler.flo_io_main())
            .to(view.bindLifecycle())
            .subscribe(object : NetSubscriber<PageInfo<RecruitmentItemWithDate>>() {
                // The page, possibly null, goes straight to the view without filtering.
                override fun onSuccess(data: PageInfo<RecruitmentItemWithDate>?) {
                    view.onRecordsLoaded(data)
                }

                override fun onFailure(e: HttpException?) {
                    view.onRecordsLoadFailed(e)
                }
            })
    }

    override fun removeRecord(id: Long) {
        // Passes 1 as the second argument to the shared delete call, where the job-hunting
        // presenter passes 2.
        repository.deleteBusinessRecord(id, 1).compose(RxScheduler.flo_io_main()).to(view.bindLifecycle()).subscribe(object :
            NetSubscriber<Any>() {
            override fun onSuccess(data: Any?) {
                view.hideLoading()
                view.onRemoveSuccess()
            }

            // super.onStart runs before the loading indicator appears; success and failure each
            // hide it before reporting to the view.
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
