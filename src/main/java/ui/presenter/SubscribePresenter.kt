/*
 * Drives the apply/subscribe screen by issuing four independent repository requests and relaying
 * each result or HttpException to the matching view callback. Each chain is composed with
 * RxScheduler.flo_io_main() and converted through view.autoDisposer() before a NetSubscriber is
 * attached. Only loadSubscribe and submit wrap their call in the view's loading indicator; the
 * presenter keeps no state besides its own JobRepository.
 */
package ui.presenter

import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.common.bean.QuickWorkType
import cn.renravex.szjob.ui.subscribe.bean.Subscribe

import app.base.DisposableCanceller
import app.job.callback.ApplyContract
import app.job.api.JobRepository

class SubscribePresenter(private val view: ApplyContract.View2)
    : DisposableCanceller(), ApplyContract.Presenter {

    private val repository = JobRepository()

    /**
     * No loading indicator here; a null list from onSuccess is passed to the view unchanged.
     */
    override fun loadQuickWorkTypes() {
        repository.getQuickWorkTypes()
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(object : NetSubscriber<List<QuickWorkType>>() {
                    override fun onFailure(error: HttpException?) {
                        view.onQuickWorkTypesError(error)
                    }

                    override fun onSuccess(list: List<QuickWorkType>?) {
                        view.showQuickWorkTypes(list)
                    }
                })
    }

    override fun loadApplyCount() {
        repository.getCount()
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(object : NetSubscriber<Int>() {
                    // The count arrives as a nullable Int and is forwarded without a default.
                    override fun onSuccess(count: Int?) {
                        view.showApplyCount(count)
                    }

                    override fun onFailure(error: HttpException?) {
                        view.onApplyCountError(error)
                    }
                })
    }

    override fun loadSubscribe() {
        repository.getSubscribe()
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(object : NetSubscriber<Subscribe>() {
                    // Each outcome dismisses the loading indicator that onStart showed, so the two
                    // must stay paired if callbacks are added.
                    override fun onSuccess(subscribe: Subscribe?) {
                        view.dismissLoading()
                        view.showSubscribe(subscribe)
                    }

                    override fun onFailure(error: HttpException?) {
                        view.dismissLoading()
                        view.onSubscribeError(error)
                    }

                    override fun onStart() {
                        // super.onStart() is kept ahead of showLoading so the base subscriber's
                        // start step still runs.
                        super.onStart()
                        view.showLoading()
                    }
                })
    }

    /**
     * The caller builds the ApiParams; they are sent to submitForm as given.
     */
    override fun submit(params: ApiParams) {
        repository.submitForm(params)
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(object : NetSubscriber<String>() {
                    override fun onSuccess(result: String?) {
                        view.dismissLoading()
                        // The returned string is ignored; the view is told only that submission
                        // succeeded.
                        view.onSubmitSuccess()
                    }

                    override fun onFailure(error: HttpException?) {
                        view.dismissLoading()
                        view.onSubmitError(error)
                    }

                    override fun onStart() {
                        super.onStart()
                        view.showLoading()
                    }
                })
    }
}
