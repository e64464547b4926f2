package cn.renravex.szjob.ui.galvirex.fragment

import cn.renravex.szjob.R
import com.drake.brv.DefaultDecoration

/**
 * Sets the divider drawable used between flowing items.
 */
internal object FlowingDividerDecoration : (DefaultDecoration) -> Unit {

    /**
     * The same drawable is applied to every divider, with no check on item position or count.
     */
    override fun invoke(divider: DefaultDecoration) {
        divider.setDrawable(R.drawable.linear_divider_horizontal_divider_layer_h20dp_05dp)
    }
}
