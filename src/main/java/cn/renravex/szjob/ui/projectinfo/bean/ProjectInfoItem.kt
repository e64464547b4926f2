/*
 * Holds one project listing and serves it as MemberInfo: callers check isCompany, then take a
 * company or a person view built fresh from the same fields on each call. The raw status number is
 * the stored state, read and written as BusinessState.
 */
package cn.renravex.szjob.ui.projectinfo.bean

import cn.renravex.szjob.constant.BusinessState
import cn.renravex.szjob.ui.common.bean.MemberTypeCompany
import cn.renravex.szjob.ui.common.bean.MemberTypePerson
import cn.renravex.szjob.ui.findjob.bean.PictureInfoBean
import member.MemberInfo

data class ProjectInfoItem(
        val id: Long,
        val nickname: String?,
        val realName: String?,
        val avatarUrl: String?,
        val browseNum: Int,
        val city: String?,
        val description: String?,
        val distance: Long,
        private val isCompany: Boolean,
        val memberId: Long,
        val refreshTime: Long,
        val refreshTimeFormatStr: String?,
        val pictureVOs: List<PictureInfoBean>?,
        val workTypes: List<String>?,
        val location: String?,
        var status: Int,
        val isMemberAuth: Boolean,
) : MemberInfo {

    override fun isCompany(): Boolean = isCompany

    /**
     * The company view copies only nickname, avatar and work types; city, auth flag and refresh
     * time go only to the person view.
     */
    override fun getCompanyData(): MemberTypeCompany = MemberTypeCompany().apply {
        nickname = this@ProjectInfoItem.nickname
        avatar = this@ProjectInfoItem.avatarUrl
        workTypes = this@ProjectInfoItem.workTypes
    }

    override fun getPersonData(): MemberTypePerson = MemberTypePerson().apply {
        nickname = this@ProjectInfoItem.nickname
        avatar = this@ProjectInfoItem.avatarUrl
        datetimeStr = this@ProjectInfoItem.refreshTimeFormatStr
        city = this@ProjectInfoItem.city
        isMemberAuth = this@ProjectInfoItem.isMemberAuth
    }

    /**
     * Nullable, so callers must handle a status that BusinessState.fromState does not map.
     */
    fun getState(): BusinessState? = BusinessState.fromState(status)

    /**
     * Stores the enum's number, so getState reads it back.
     */
    fun setState(state: BusinessState) {
        this.status = state.state
    }
}
