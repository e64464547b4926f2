/*
 * Builds calendar-view schemes that tag a day with a record type code and that type's color.
 */
package galvirex

import android.content.Context
import cn.renravex.szjob.R
import com.haibin.calendarview.Calendar
import cn.renravex.lib_common.util.ColorUtils

object CalendarSchemes {
    const val TIMING = 1
    const val PIECE = 2
    const val NOTE = 3
    const val DEBT = 4

    @JvmStatic
    fun getScheme(context: Context, type: Int): Calendar.Scheme {
        // Codes 1 to 4 each get a colored scheme, and any other code returns a default-constructed
        // Scheme.
        return when (type) {
            TIMING -> createScheme(type, ColorUtils.getColor(context, R.color.galvirex_timing))
            PIECE -> createScheme(type, ColorUtils.getColor(context, R.color.galvirex_piece))
            NOTE -> createScheme(type, ColorUtils.getColor(context, R.color.galvirex_note))
            DEBT -> createScheme(type, ColorUtils.getColor(context, R.color.galvirex_debt))
            else -> Calendar.Scheme()
        }
    }

    /**
     * Packs the type code and the resolved color into a new Scheme.
     */
    private fun createScheme(type: Int, color: Int): Calendar.Scheme {
        val scheme = Calendar.Scheme()
        scheme.type = type
        scheme.setShcemeColor(color)
        return scheme
    }
}
