/*
 * Pairs an account book page with its presenter. Requests to create, delete and page-load books
 * come back on View2 callbacks.
 */
package api

import app.base.AutoDisposeProvider
import app.base.Cancellable
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.common.bean.PageInfo
import cn.renravex.szjob.ui.galvirex.bean.AccountBook

/**
 * 账簿管理 - MVP 约定
 */
interface AccountBookContract {

    /**
     * 账本页面以自己的回调名接收结果：新建后重新加载，选中账本后保存为当前账本
     */
    interface View2 : AutoDisposeProvider {
        fun reload()
        fun onAddError(ex: HttpException?)
        fun onSaveSuccess()
        fun onDeleteError(e: HttpException?)
        fun accountBooksSuccess(data: PageInfo<AccountBook>?)
        fun onAccountBookError(ex: HttpException?)

        /**
         * These defaults map presenter callbacks onto the page's own names. Creation reloads,
         * deletion reports through onSaveSuccess, and errors and loaded pages are forwarded
         * unchanged.
         */
        fun onCreated() = reload()
        fun onCreateError(e: HttpException?) = onAddError(e)
        fun onDeleted() = onSaveSuccess()
        fun onAccountBooksLoaded(info: PageInfo<AccountBook>?) = accountBooksSuccess(info)
        fun onAccountBooksError(e: HttpException?) = onAccountBookError(e)
    }

    interface Presenter : Cancellable {
        fun createProject(name: String, type: Int)
        fun deleteProject(id: Long)
        /**
         * pageNum selects the page to load. The result arrives as a PageInfo or as an error.
         */
        fun loadAccountBooks(pageNum: Int)
    }
}
