// Stand-in for the unserved DslTabLayout library: links a DslTabLayout with a ViewPager2, so a
// tapped tab shows its page and a swiped page selects its tab.
package com.angcyo.tablayout.delegate2

import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.DslTabLayout
import com.angcyo.tablayout.ViewPagerDelegate

class ViewPager2Delegate @JvmOverloads constructor(
    private val viewPager: ViewPager2,
    private val dslTabLayout: DslTabLayout,
    private val forceSmoothScroll: Boolean? = null
) : ViewPagerDelegate {

    init {
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                dslTabLayout.setCurrentItem(position)
            }
        })
    }

    override fun onSetCurrentItem(fromIndex: Int, toIndex: Int) {
        val smooth = forceSmoothScroll ?: (Math.abs(toIndex - fromIndex) <= 1)
        viewPager.setCurrentItem(toIndex, smooth)
    }
}
