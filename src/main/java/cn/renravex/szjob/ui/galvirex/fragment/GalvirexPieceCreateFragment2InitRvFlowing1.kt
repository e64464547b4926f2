/*
 * Extends DefaultDecoration to use one fixed drawable resource as its divider.
 */
package cn.renravex.szjob.ui.galvirex.fragment

import cn.renravex.szjob.R
import com.drake.brv.DefaultDecoration

private fun DefaultDecoration.applyDivider() = setDrawable(R.drawable.linear_divider_horizontal_divider_layer_h20dp_05dp)
