/*
 * Member selection contract. The presenter removes or loads a project's members, and the view
 * hears back through ContractView.
 */
package api

import app.base.AutoDisposeProvider
import app.base.Cancellable
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.galvirex.bean.MemberItem

/**
 * 选择成员 - MVP 约定
 */
interface Contract {

    interface ContractView : AutoDisposeProvider {
        fun onRemoveError(e: HttpException?)
        fun onRemoveSuccess()

        /**
         * onRemoved forwards to onRemoveSuccess, so a page implements only onRemoveSuccess. The
         * load results have no default.
         */
        fun onRemoved() = onRemoveSuccess()
        fun onLoadError(e: HttpException?)
        fun onMembersLoaded(members: MutableList<MemberItem?>?)
    }

    interface Presenter : Cancellable {
        fun removeMembers(projectId: Long, memberIds: List<Long>)
        fun loadMembers(projectId: Long, searchContent: String?)
    }
}
