/*
 * Wraps a BaseAd and translates its listener callbacks into SplashAdListener calls: loaded becomes
 * shown, skip becomes skipped, time-over becomes dismissed, and error stays error. show only hands
 * the container to the ad's prepare.
 */
package splashad

import android.view.ViewGroup
import app.ad.BaseAd
import cn.renravex.szjob.adpartner.AdType

/**
 * 开屏广告：加载完成后显示在容器中，跳过、倒计时结束或出错时通知 listener
 */
class SplashAd(private val ad: BaseAd) {

    val adType: AdType
        get() = ad.adType

    fun setListener(listener: SplashAdListener?) {
        // Passing null clears the ad's listener, and each call replaces the previous one.
        ad.listener = if (listener == null) null else object : BaseAd.Listener {
            override fun onLoaded() {
                listener.onAdShown()
            }

            override fun onSkip() {
                listener.onAdSkipped()
            }

            override fun onTimeOver() {
                listener.onAdDismissed()
            }

            override fun onError() {
                listener.onError()
            }
        }
    }

    fun show(container: ViewGroup) {
        ad.prepare(container)
    }
}
