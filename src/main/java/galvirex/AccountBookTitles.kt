/*
 * Maps an account-book type code to its title string resource.
 */
package galvirex

import cn.renravex.szjob.R

object AccountBookTitles {
    const val PERSONAL = AccountBookTypes.PERSONAL
    const val TEAM = AccountBookTypes.TEAM

    @JvmStatic
    fun getTitleRes(type: Int): Int {
        // Unknown codes fall back to the personal title.
        return when (type) {
            TEAM -> R.string.team_account_book
            else -> R.string.personal_account_book
        }
    }
}
