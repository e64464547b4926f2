/*
 * Creates a new AdFactory on each call and wraps the ad of the requested type.
 */
package splashad

import android.content.Context
import app.ad.AdFactory
import cn.renravex.szjob.adpartner.AdType

class SplashAdBuilder(private val context: Context) {

    fun create(type: AdType): SplashAd = SplashAd(AdFactory(context).createAd(type))
}
