/*
 * Holds one project post's detail as read from JSON through Gson, and implements MemberInfo so the
 * poster can be shown either as a company or as a person. The private isCompany flag decides which
 * view applies, and isCompany() exposes it. Each view is rebuilt from the stored fields on every
 * call.
 */
package cn.renravex.szjob.ui.projectinfo.bean

import cn.renravex.szjob.ui.common.bean.MemberTypeCompany
import cn.renravex.szjob.ui.common.bean.MemberTypePerson
import cn.renravex.szjob.ui.findjob.bean.PictureInfoBean
import com.google.gson.annotations.SerializedName
import member.MemberInfo

/**
 * Gson fills city from either the "city" or the "cityName" key.
 */
data class ProjectInfoDetail(

        val id: Long,

        val memberId: Long,

        //头像
        val avatarUrl: String?,

        //昵称
        val nickname: String?,

        //真实姓名
        val realName: String?,

        //帖子名称
        val title: String?,

        //描述
        val description: String?,

        //图片列表
        val pictureVOs: List<PictureInfoBean>?,

        //刷新时间
        val refreshTime: Long,

        val refreshTimeFormatStr: String?,

        //位置
        val location: String?,

        //距离
        val distance: Long,

        //城市
        @SerializedName(value = "city", alternate = ["cityName"])
        val city: String?,

        //浏览次数
        val browseNum: Int,

        //是否已关注
        val isFavourite: Boolean,

        //联系电话
        val contactNumber: String?,

        //是否企业
        private val isCompany: Boolean,

        //工种
        val workTypes: List<String>?,

        //纬度
        val lat: Double,

        //经度
        val lng: Double,

        // 个人信息
        // 是否实名认证
        val isMemberAuth: Boolean,

        // 为 1 时有效
        val dataStatus: Int

) : MemberInfo {
    /**
     * The this@ProjectInfoDetail qualifier is needed because, inside apply, a bare nickname or
     * workTypes would name the new object's own property.
     */
    override fun getCompanyData(): MemberTypeCompany = MemberTypeCompany().apply {
        nickname = this@ProjectInfoDetail.nickname
        avatar = avatarUrl
        workTypes = this@ProjectInfoDetail.workTypes
    }

    /**
     * Unlike the company view, it carries the city, the formatted refresh time and the real-name
     * flag, and no work types.
     */
    override fun getPersonData(): MemberTypePerson = MemberTypePerson().apply {
        avatar = avatarUrl
        nickname = this@ProjectInfoDetail.nickname
        city = this@ProjectInfoDetail.city
        datetimeStr = refreshTimeFormatStr
        memberAuth = this@ProjectInfoDetail.isMemberAuth
    }

    override fun isCompany(): Boolean {
        return isCompany
    }

    /**
     * Only a dataStatus of exactly 1 counts as valid, so 0 or 2 both return false.
     */
    fun isValid(): Boolean {
        return dataStatus == 1
    }
}
