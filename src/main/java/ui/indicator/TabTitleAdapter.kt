/*
 * Adapts a list of tab titles to a navigator strip: one clipped title view per string and one
 * rounded line indicator behind the selection, with each title passing its index to the click
 * listener.
 */
package ui.indicator

import android.content.Context
import cn.renravex.lib_common.util.ColorUtils
import cn.renravex.lib_common.util.ScreenUtils
import cn.renravex.szjob.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView

class TabTitleAdapter(
    private val titles: List<String>,
    var clickListener: ItemClickListener?
) :
    CommonNavigatorAdapter() {
    override fun getCount(): Int = titles.size

    override fun getIndicator(context: Context): IPagerIndicator {
        // At double density, where dp2px gives 80 and 2, the height is 80 − 2×2 = 76px and the
        // round radius is 38px, which makes the ends fully rounded.
        val lineHeight =
            ScreenUtils.dp2px(context, 40f) - ScreenUtils.dp2px(context, 1f) * 2
        return LinePagerIndicator(context).apply {
            setLineHeight(lineHeight.toFloat())
            setRoundRadius(lineHeight / 2f)
            setYOffset(ScreenUtils.dp2px(context, 1f).toFloat())
            setColors(
                ColorUtils.getColor(context, R.color.sz_primary_light)
            )
        }
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        return ClipPagerTitleView(context).apply {
            setText(titles[index])
            setTextColor(ColorUtils.getColor(context, R.color.sz_text_secondary))
            // -0x1 is the ARGB int 0xFFFFFFFF, opaque white, used for the text where it overlaps
            // the indicator.
            setClipColor(-0x1)
            setTextSize(ScreenUtils.dp2px(context, 16f).toFloat())
            setOnClickListener {
                // The listener is read at click time; a null listener ignores clicks.
                clickListener?.onItemClick(index)
            }
        }
    }
}
