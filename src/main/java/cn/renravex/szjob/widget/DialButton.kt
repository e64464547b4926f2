/*
 * Shows a LightBlueButton with a dial icon and picks its text from a DialInfoProvider; a null
 * provider leaves the current text unchanged.
 */
package cn.renravex.szjob.widget

import android.content.Context
import android.util.AttributeSet
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.common.bean.DialInfoProvider

class DialButton(context: Context,attrs: AttributeSet? = null) : LightBlueButton(context, attrs) {


    init {
        setIcon(R.drawable.ic_dial_10dp)
    }

    fun setDialInfo(provider: DialInfoProvider?) {
        if (provider == null) return
        // Privacy type 3 is checked before the business type. For example, privacyTypeId 1 with
        // businessType 2 gives contact_worker.
        val textRes =
            if (provider.privacyTypeId == 3) {
                R.string.contact_free
            } else {
                if (provider.businessType == 2) {
                    R.string.contact_worker
                } else {
                    R.string.contact_boss
                }
            }
        setText(textRes)
    }
}
