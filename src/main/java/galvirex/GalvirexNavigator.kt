/*
 * Starts the bookkeeping screens: the create screen, a day-detail screen chosen by the current
 * account book's type, and an edit screen for each record type. The create route and the older
 * edit route both go through startCreateActivity. It puts each argument into the Intent only when
 * that argument is non-null, so the receiving activity can tell an absent extra from a set one.
 * openDayDetail needs a current account book to be set first, or it throws.
 */
package galvirex

import android.content.Context
import android.content.Intent
import cn.renravex.szjob.ui.galvirex.activity.GalvirexCreateActivity
import cn.renravex.szjob.ui.galvirex.activity.GalvirexDayPersonalActivity
import cn.renravex.szjob.ui.galvirex.activity.GalvirexDayTeamActivity
import cn.renravex.szjob.ui.galvirex.activity.GalvirexDebtEditActivity
import cn.renravex.szjob.ui.galvirex.activity.GalvirexNoteEditActivity
import cn.renravex.szjob.ui.galvirex.activity.GalvirexPieceEditActivity
import cn.renravex.szjob.ui.galvirex.activity.GalvirexTimingEditActivity
import cn.renravex.szjob.ui.galvirex.bean.AccountBook

object GalvirexNavigator {
    @JvmStatic
    fun startCreate(
        context: Context,
        type: Int? = null,
        timeMillis: Long? = null,
        accountBook: AccountBook? = null
    ) {
        // No id is passed here, so this route never sets extra_id.
        startCreateActivity(context, null, type, timeMillis, accountBook)
    }

    private fun startCreateActivity(
        context: Context,
        id: Long? = null,
        type: Int? = null,
        timeMillis: Long? = null,
        accountBook: AccountBook? = null
    ) {
        // These extra keys have to match the ones GalvirexCreateActivity reads.
        val intent = Intent(context, GalvirexCreateActivity::class.java)
        if (id != null) {
            intent.putExtra("extra_id", id)
        }
        if (type != null) {
            intent.putExtra("extra_type", type)
        }
        if (timeMillis != null) {
            intent.putExtra("extra_time_millis", timeMillis)
        }
        if (accountBook != null) {
            intent.putExtra("extra_account_book", accountBook)
        }
        context.startActivity(intent)
    }

    @JvmStatic
    fun openDayDetail(context: Context, time: Long) {
        val accountBook = requireAccountBook
        // A projectType other than PERSONAL or TEAM opens nothing.
        when (accountBook.projectType) {
            AccountBookTypes.PERSONAL -> GalvirexDayPersonalActivity.start(context, time)
            AccountBookTypes.TEAM -> GalvirexDayTeamActivity.start(context, time)
        }
    }

    @Deprecated("已改版，使用 GalvirexExt.kt 跳转")
    @JvmStatic
    fun openEdit(context: Context, id: Long?, type: Int?) {
        // Both id and type are required, and a missing one makes the call a silent no-op.
        if (id == null || type == null) {
            return
        }
        startCreateActivity(context, id, type, null, null)
    }

    @JvmStatic
    fun openEditByType(context: Context, id: Long, type: Int?) {
        // A null type, or a code outside 0 to 3, opens nothing.
        if (type == null) {
            return
        }
        // Record types: 0 timing, 1 piece, 2 note, 3 debt
        when (type) {
            // These codes start at zero, unlike the codes in CalendarSchemes: debt is 3 here but 4
            // there.
            0 -> GalvirexTimingEditActivity.start(context, id)
            1 -> GalvirexPieceEditActivity.start(context, id)
            2 -> GalvirexNoteEditActivity.start(context, id)
            3 -> GalvirexDebtEditActivity.start(context, id)
            else -> Unit
        }
    }
}
