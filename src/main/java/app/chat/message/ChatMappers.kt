/*
 * Converts job-seeker and recruitment beans, in detail and list-item form, into chat card data,
 * and maps integer chat types to EMMessage.ChatType. The paired mappers share gender, age,
 * first-picture and timestamp handling, and differ only in which source fields they read.
 */
package app.chat.message

import android.content.Context
import android.graphics.drawable.Drawable
import app.glide.toAbsoluteUrl
import cn.renravex.lib_common.util.AppUtils
import cn.renravex.lib_common.util.DateUtil
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.chat.bean.FindjobData
import cn.renravex.szjob.ui.chat.bean.RecruitmentData
import cn.renravex.szjob.ui.findjob.bean.FindJobDetail
import cn.renravex.szjob.ui.findjob.bean.FindJobItem
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentDetail
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentItem
import com.hyphenate.chat.EMMessage
import androidx.core.content.ContextCompat

/**
 * Gender 2 gives the female string and any other value gives the male string. Age shows only when
 * positive, so 25 becomes "25岁" and 0 becomes null. A null workTypeNames gives a null jobType.
 */
fun toFindjobData(data: FindJobDetail): FindjobData {
    val genderText = if (data.gender == 2)
        AppUtils.getAppContext().getString(R.string.female) else
        AppUtils.getAppContext().getString(R.string.male)
    return FindjobData(
        id = data.id,
        name = data.nickName,
        avatar = data.avatar.toAbsoluteUrl(),
        gender = genderText,
        age = if (data.age > 0) "${data.age}岁" else null,
        cityName = data.nationalityName,
        jobType = data.workTypeNames?.split(","),
        workAddress = data.expectCity?.pullCityName,
        workIdentityName = data.workIdentityName,
        isMemberAuth = data.isMemberAuth

    )
}

/**
 * Formats the same way as toFindjobData, but workTypeNames is non-null here, so an empty string
 * splits into one empty entry. The address comes from location.
 */
fun itemToFindjobData(data: FindJobItem): FindjobData {
    val genderText = if (data.gender == 2)
        AppUtils.getAppContext().getString(R.string.female) else
        AppUtils.getAppContext().getString(R.string.male)
    return FindjobData(
        id = data.id,
        name = data.nickname,
        avatar = data.avatar.toAbsoluteUrl(),
        gender = genderText,
        age = if (data.age > 0) "${data.age}岁" else null,
        cityName = data.nationalityName,
        jobType = data.workTypeNames.split(","),
        workAddress = data.location,
        workIdentityName = data.workIdentityName,
        isMemberAuth = data.isMemberAuth
    )
}

/**
 * Only the first picture counts: its thumb and isVideo flag are copied. With null or empty
 * pictures, imageUrl stays empty and isVideo stays false. createdAt is built from gmtModified.
 */
fun detailToRecruitmentData(data: RecruitmentDetail): RecruitmentData {
    var encodedUrl = ""
    var isVideo = false
    if (!data.pictures.isNullOrEmpty()) {
        val picInfo = data.pictures[0]
        encodedUrl = picInfo.thumb
        isVideo = picInfo.isVideo
    }
    return RecruitmentData(
        id = data.id,
        content = data.description,
        imageUrl = encodedUrl,
        isVideo = isVideo,
        workAddress = data.location,
        createdAt = DateUtil.formatTime(data.gmtModified, "MM月dd日 HH:mm")
    )
}

/**
 * Mirrors detailToRecruitmentData, so list items and details produce identical cards.
 */
fun itemToRecruitmentData(data: RecruitmentItem): RecruitmentData {
    var encodedUrl = ""
    var isVideo = false
    if (!data.pictures.isNullOrEmpty()) {
        val picInfo = data.pictures[0]
        encodedUrl = picInfo.thumb
        isVideo = picInfo.isVideo
    }
    return RecruitmentData(
        id = data.id,
        content = data.description,
        imageUrl = encodedUrl,
        isVideo = isVideo,
        workAddress = data.location,
        createdAt = DateUtil.formatTime(data.gmtModified, "MM月dd日 HH:mm")
    )
}

/**
 * The result is nullable because ContextCompat.getDrawable is declared nullable.
 */
fun defaultAvatar(context: Context): Drawable? {
    return ContextCompat.getDrawable(context, R.drawable.ic_person_avatar_default)
}

/**
 * Codes 1, 2 and 3 map in order to Chat, GroupChat and ChatRoom. Any other code, such as 0, throws
 * IllegalArgumentException.
 */
fun toChatType(chatType: Int): EMMessage.ChatType {
    return when (chatType) {
        1 -> EMMessage.ChatType.Chat
        2 -> EMMessage.ChatType.GroupChat
        3 -> EMMessage.ChatType.ChatRoom
        else -> throw IllegalArgumentException("chatType is illegal.")
    }
}
