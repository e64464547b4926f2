/*
 * Connects a MagicIndicator to a ViewPager2 by passing the pager's scroll, selection and
 * scroll-state callbacks on unchanged.
 */
package ui.indicator

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * 指示器跟随 ViewPager2 的滑动与选中
 */
fun MagicIndicator.followPager(viewPager: ViewPager2) {
    // Each call registers a new callback and none is removed here. Calling this twice on one pager
    // therefore delivers every event to the indicator twice.
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            this@followPager.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            this@followPager.onPageSelected(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
            this@followPager.onPageScrollStateChanged(state)
        }
    })
}
