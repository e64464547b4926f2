/*
 * Lets the personal statistics page receive monthly flow results under its own callback names.
 */
package api

import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.galvirex.bean.FlowingItem

/**
 * 个人统计的流水列表 - MVP 约定：页面以自己的回调名接收 MonthlyFlowingPresenter 的结果
 */
interface GalvirexStatContract {

    interface View : MonthlyFlowingContract.View {
        fun flowingListSuccess(list: List<FlowingItem>?)
        fun flowingListError(e: HttpException?)

        /**
         * Both MonthlyFlowingContract.View callbacks forward here, so a page implements only
         * flowingListSuccess and flowingListError.
         */
        override fun onFlowingItemsSuccess(data: List<FlowingItem>?) = flowingListSuccess(data)
        override fun onFlowingItemsFailure(e: HttpException?) = flowingListError(e)
    }
}
