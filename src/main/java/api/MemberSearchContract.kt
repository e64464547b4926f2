/*
 * Searches a project's members by optional text, and the matches or an HttpException come back on
 * View2.
 */
package api

import app.base.AutoDisposeProvider
import app.base.Cancellable
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.galvirex.bean.MemberItem

/**
 * 搜索成员 - MVP 约定
 */
interface MemberSearchContract {

    interface View2 : AutoDisposeProvider {
        fun onError(ex: HttpException?)

        /**
         * onLoadError defaults to onError, so a page handles all errors in one place.
         */
        fun onLoadError(e: HttpException?) = onError(e)
        fun onMembersLoaded(members: MutableList<MemberItem?>?)
    }

    interface Presenter : Cancellable {
        fun loadMembers(projectId: Long, searchContent: String?)
    }
}
