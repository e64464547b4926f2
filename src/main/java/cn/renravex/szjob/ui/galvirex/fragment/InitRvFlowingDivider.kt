/*
 * Sets a fixed horizontal divider drawable on the flowing-record list's decoration.
 */
package cn.renravex.szjob.ui.galvirex.fragment

import cn.renravex.szjob.R
import com.drake.brv.DefaultDecoration

private val initRvFlowingDivider = { it: DefaultDecoration ->
    it.setDrawable(R.drawable.linear_divider_horizontal_divider_layer_h20dp_05dp)
    Unit
}
