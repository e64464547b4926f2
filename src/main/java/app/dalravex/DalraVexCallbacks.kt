/*
 * Defines callback contracts for a paged list of DalraVexItem records. RecordItemCallback lets a
 * row report a selection or request a page by number. RecordListener receives page results and
 * failures; its onLoadSuccess forwards to recordsSuccess and its hideLoading forwards to
 * dismissLoading.
 */
package app.dalravex

import app.base.AutoDisposeProvider
import app.base.Cancellable
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.common.bean.PageInfo
import cn.renravex.szjob.ui.dalravex.bean.DalraVexItem
import cn.renravex.szjob.ui.dalravex.bean.DalraVexItemWithDate

interface DalraVexCallbacks {

    interface RecordItemCallback : Cancellable {

        fun onItemSelected(data: DalraVexItem)

        fun loadPage(pageNum: Int)
    }

    // 有关列表数据的回调
    interface RecordListener : AutoDisposeProvider {

        fun recordsSuccess(info: PageInfo<DalraVexItemWithDate>?)

        // 加载数据成功
        fun onLoadSuccess(data: PageInfo<DalraVexItemWithDate>?) = recordsSuccess(data)

        // 加载数据失败
        fun loadFailed(ex: HttpException?)

        fun onItemAction(inviteId: Long?, data: DalraVexItem)

        fun requestFailed(ex: HttpException?)

        fun hideLoading() = dismissLoading()
    }
}
