/*
 * Shared decoration setup that gives list rows a 6 dp divider; the true argument marks dp units.
 */
package cn.renravex.szjob.ui.galvirex.activity

import com.drake.brv.DefaultDecoration

internal object DividerSetup : (DefaultDecoration) -> Unit {
    override fun invoke(decoration: DefaultDecoration) = configureDivider(decoration)

    private fun configureDivider(decoration: DefaultDecoration) {
        decoration.setDivider(6, true)
    }
}
