/*
 * Creates ad objects by type, supporting only AD_PANGLE and throwing IllegalArgumentException for
 * any other type; the Pangle ad gets its config from AdAdapterRegistry and a size derived from the
 * real screen size.
 */
package app.ad

import android.content.Context
import ads.AdAdapterRegistry
import cn.renravex.lib_common.util.ScreenUtils
import cn.renravex.szjob.adpartner.AdType

class AdFactory(private val context: Context) {

    fun createAd(type: AdType): BaseAd {
        return when (type) {
            AdType.AD_PANGLE -> createPangleAd()
            else -> throw IllegalArgumentException()
        }
    }

    fun createPangleAd(): PangleSplashAd {
        val size = ScreenUtils.getRealScreenSize(context)
        val width = size.x
        // Height is 70% of the real screen height, truncated: a 1080x2400 screen gives a 1080x1680
        // ad.
        val height = (size.y * 0.7).toInt()
        val adCode = AdAdapterRegistry.getAdapter(AdType.AD_PANGLE)
        return PangleSplashAd(context, adCode, width, height)
    }
}
