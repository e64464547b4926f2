/*
 * Sends three account-book requests for a view and reports each outcome back to it: creating a
 * project from a name and type, deleting one by id, and loading a page of AccountBook items. Every
 * method follows the same path: build parameters, call the shared GalvirexRepository2, apply
 * RxScheduler.flo_io_main(), bind the stream through the view's autoDisposer, and subscribe with a
 * NetSubscriber whose callbacks drive the view. Create and delete show loading in onStart and
 * dismiss it on success and on failure, while the page load touches no loading state.
 */
package galvirex.presenter

import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import api.AccountBookContract
import app.base.DisposableCanceller
import app.galvirex.api.GalvirexRepository2
import cn.renravex.szjob.ui.common.bean.PageInfo
import cn.renravex.szjob.ui.galvirex.bean.AccountBook

/**
 * 账簿管理 - Presenter
 */
class AccountBookPresenter(private val view: AccountBookContract.View2) : DisposableCanceller(), AccountBookContract.Presenter {

    /**
     * The bare name refers to the GalvirexRepository2 object itself, not a new instance, so this
     * presenter shares it with every other presenter here.
     */
    private val dataSource = GalvirexRepository2

    override fun createProject(name: String, type: Int) {
        val params = ApiParams()
            .fluentPut("projectName", name)
            .fluentPut("projectType", type)
        dataSource.getNoteText(params)
            .compose(RxScheduler.flo_io_main())
            .to(view.autoDisposer())
            .subscribe(object : NetSubscriber<String>() {
                override fun onSuccess(text: String?) {
                    // The indicator opened in onStart is closed before onCreated or onCreateError
                    // on either outcome, and the returned text is never read.
                    view.dismissLoading()
                    view.onCreated()
                }

                override fun onFailure(e: HttpException?) {
                    view.dismissLoading()
                    view.onCreateError(e)
                }

                override fun onStart() {
                    super.onStart()
                    view.showLoading()
                }
            })
    }

    override fun deleteProject(id: Long) {
        dataSource.getRecordText(id)
            .compose(RxScheduler.flo_io_main())
            .to(view.autoDisposer())
            .subscribe(object : NetSubscriber<String>() {
                override fun onSuccess(text: String?) {
                    view.dismissLoading()
                    view.onDeleted()
                }

                override fun onFailure(e: HttpException?) {
                    view.dismissLoading()
                    view.onDeleteError(e)
                }

                override fun onStart() {
                    super.onStart()
                    view.showLoading()
                }
            })
    }

    override fun loadAccountBooks(pageNum: Int) {
        val params = ApiParams()
            .fluentPut("pageNum", pageNum)
            .fluentPut("pageSize", 20)
        dataSource.getAccountBooks(params)
            .compose(RxScheduler.flo_io_main())
            .to(view.autoDisposer())
            .subscribe(object : NetSubscriber<PageInfo<AccountBook>?>() {
                override fun onSuccess(info: PageInfo<AccountBook>?) {
                    // A null page is passed to the view unchanged, and failures go to
                    // onAccountBooksError without any loading calls.
                    view.onAccountBooksLoaded(info)
                }

                override fun onFailure(e: HttpException?) {
                    view.onAccountBooksError(e)
                }
            })
    }
}
