/*
 * Lists a project's record members, optionally filtered by text, and switches several of them at
 * once through isActivated. Outcomes return on View2.
 */
package api

import app.base.AutoDisposeProvider
import app.base.Cancellable
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.galvirex.bean.MemberItem

/**
 * 记工成员 - MVP 约定
 */
interface RecordMemberContract {

    interface View2 : AutoDisposeProvider {
        fun onUpdateError(e: HttpException?)
        fun onUpdated()
        fun onLoadError(e: HttpException?)
        fun onMembersLoaded(members: MutableList<MemberItem?>?)
    }

    interface Presenter : Cancellable {
        fun updateRecordMembers(projectId: Long, isActivated: Int, recordMemberIds: List<Long>)
        fun loadMembers(projectId: Long, searchContent: String?)
    }
}
