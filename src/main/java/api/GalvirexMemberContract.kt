/*
 * Manages a project's members: loading the project, switching a member's status and removing
 * members. Each outcome returns on View2.
 */
package api

import app.base.AutoDisposeProvider
import app.base.Cancellable
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.galvirex.bean.GalvirexMemberProject
import cn.renravex.szjob.ui.galvirex.bean.MemberItem

/**
 * 账本成员 - MVP 约定
 */
interface GalvirexMemberContract {

    interface View2 : AutoDisposeProvider {
        fun onProjectLoaded(project: GalvirexMemberProject?)
        fun onLoadError(e: HttpException?)
        fun onUpdateError(e: HttpException?)
        fun onStatusUpdated(item: MemberItem?, position: Int)
        fun onRemoveError(e: HttpException?)
        fun onMembersRemoved()
    }

    interface Presenter : Cancellable {
        fun loadGalvirexMember(projectId: Long)
        /**
         * isActivated is an Int flag. onStatusUpdated carries an item and a position, while
         * removal success carries no data.
         */
        fun updateMemberStatus(projectId: Long, memberId: Long, isActivated: Int, position: Int)
        fun deleteRecordMembers(projectId: Long, memberIds: List<Long>)
    }
}
