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

    interface View2 : AutoDisposeProvider {
        fun onCreated()
        fun onCreateError(e: HttpException?)
        fun onDeleted()
        fun onDeleteError(e: HttpException?)
        fun onAccountBooksLoaded(info: PageInfo<AccountBook>?)
        fun onAccountBooksError(e: HttpException?)
    }

    interface Presenter : Cancellable {
        fun createProject(name: String, type: Int)
        fun deleteProject(id: Long)
        fun loadAccountBooks(pageNum: Int)
    }
}
