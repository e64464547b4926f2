/*
 * Starts RealNameAuthActivity2 directly from the given Context. The company variant adds
 * extra_pager_position set to 1, and the plain variant sends no extras.
 */
@file:JvmName("RealNameAuthLauncher")

package realnameauth

import android.content.Context
import android.content.Intent
import cn.renravex.szjob.ui.realnameauth.activity.RealNameAuthActivity2

fun launchCompanyAuth(context: Context) {
    Intent(context, RealNameAuthActivity2::class.java).run {
        putExtra("extra_pager_position", 1)
        context.startActivity(this)
    }
}

fun launchRealNameAuth(context: Context) {
    Intent(context, RealNameAuthActivity2::class.java).run {
        context.startActivity(this)
    }
}
