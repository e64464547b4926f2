/*
 * Loads one splash ad and shows its view inside a container the caller passes in, reporting
 * through SplashListener. show stores the listener and container before the request starts, and
 * the load callback needs the container. A failed load, a timeout, a null ad, a finishing activity
 * or a missing container each lead to onError. Otherwise onSuccess fires and the ad view replaces
 * the container's children. Skipping the ad or letting its time run out then leads to onFinish.
 */
package ads

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import cn.renravex.lib_common.util.ScreenUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTSplashAd

class SplashAdLoader(val activity: Activity) {
    private var splashAd: TTSplashAd? = null
    private val adNative: TTAdNative
    private var listener: SplashListener? = null

    interface SplashListener {
        fun onFinish()
        fun onSuccess()
        fun onError()
    }

    private var container: ViewGroup? = null


    init {
        val manager = AdManagerHolder.adManager
        adNative = manager.createAdNative(activity)
    }

    private fun loadSplashAd(codeId: String) {
        // Requests an image as wide as the real screen and 70% as tall; for example, 1080 by 2340
        // gives 1080 by 1638.
        val deviceSize = ScreenUtils.getRealScreenSize(activity)
        val adSlot = AdSlot.Builder()
            .setCodeId(codeId)
            .setImageAcceptedSize(deviceSize.x, (deviceSize.y * 0.7).toInt())
            .build()

        val adListener: TTAdNative.SplashAdListener = object : TTAdNative.SplashAdListener {
            override fun onError(code: Int, message: String?) {
                listener?.onError()
            }

            override fun onTimeout() {
                listener?.onError()
            }

            override fun onSplashAdLoad(ad: TTSplashAd?) {
                if (ad == null) {
                    listener?.onError()
                    return
                }
                // Stored before the checks below so that showSplashView can attach the interaction
                // listener to it.
                splashAd = ad
                val view = ad.splashView
                if (activity.isFinishing || container == null) {
                    listener?.onError()
                    return
                }
                listener?.onSuccess()
                showSplashView(view)
            }
        }

        // AD_TIME_OUT_MS of 3500 bounds the load; past it, onTimeout reports onError.
        adNative.loadSplashAd(adSlot, adListener, AD_TIME_OUT_MS)
    }

    private fun showSplashView(view: View) {
        container?.let {
            it.removeAllViews()
            it.addView(view)
        }
        splashAd?.setSplashInteractionListener(object : TTSplashAd.AdInteractionListener {
            override fun onAdClicked(view: View?, type: Int) {

            }

            override fun onAdShow(view: View?, type: Int) {

            }

            override fun onAdSkip() {
                listener?.onFinish()
            }

            override fun onAdTimeOver() {
                listener?.onFinish()
            }
        })
    }

    fun show(container: ViewGroup, listener: SplashListener?) {
        this.listener = listener
        this.container = container
        loadSplashAd(getPangleSlotIdThree())
    }

    companion object {
        const val AD_TIME_OUT_MS = 3500
    }
}
