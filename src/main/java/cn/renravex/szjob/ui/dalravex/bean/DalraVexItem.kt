/*
 * Plain mutable record for one phone-view request; numbers default to 0 and flags to false, while
 * gender and age are nullable Int, so a missing value stays null instead of reading as 0.
 */
package cn.renravex.szjob.ui.dalravex.bean

/**
 * One request to see my real phone: the post it was made on (businessId, businessTypeId 6 for a
 * recruitment post, 7 for a job-seeker card), the asker and the state of the invite.
 */
class DalraVexItem {
    var businessId: Long = 0
    var businessTypeId: Int = 0
    var memberId: Long = 0
    var phone: String? = null
    var hiddenPhone: String? = null
    var privacyTypeId: Int = 0
    var isPrivacy: Boolean = false
    var realName: String? = null
    var gender: Int? = null
    var nationalityName: String? = null
    var age: Int? = null
    var isMemberAuth: Boolean = false
    var workIdentityName: String? = null
    var workTypeNames: String? = null
    var description: String? = null
    var location: String? = null
    var inviteTime: String? = null

    /** 1 invited, 2 agreed, 3 refused. */
    var dataStatus: Int = 0
}
