/*
 * Base class for splash ads. Subclasses fill in adType, load, prepare and show, and report
 * loading, skip, timeout or error through listener, which stays null until it is set.
 */
package app.ad

import android.view.ViewGroup
import ads.AdConfig
import cn.renravex.szjob.adpartner.AdType

/**
 * 开屏广告基类：先加载再显示，结果通过 listener 回调
 */
abstract class BaseAd(val adCode: AdConfig) {

    interface Listener {
        fun onLoaded()
        fun onSkip()
        fun onTimeOver()
        fun onError()
    }

    abstract val adType: AdType

    var listener: Listener? = null

    abstract fun load()

    abstract fun prepare(container: ViewGroup)

    abstract fun show(container: ViewGroup)
}
