/*
 * Loads a Pangle splash ad through TTAdNative, places its view in a container and forwards error,
 * load, skip and time-over events to the inherited listener. A status field records idle, loading
 * or loaded: load() sets loading, and the SDK callback sets loaded, or idle on timeout or error.
 * prepare() stores a container and sets pendingShow before loading, so the load callback calls
 * show() itself. Calling show() while loading only sets pendingShow, and calling it while idle
 * throws, so load() or prepare() must come first.
 */
package app.ad

import android.content.Context
import android.view.View
import android.view.ViewGroup
import ads.AdConfig
import ads.AdManagerHolder
import cn.renravex.szjob.adpartner.AdType
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTSplashAd

class PangleSplashAd(
    context: Context,
    adCode: AdConfig,
    private val width: Int,
    private val height: Int
) : BaseAd(adCode) {

    companion object Constants {
        // 空闲
        const val STATUS_IDLE = 0

        // 已加载
        const val STATUS_LOADED = 2

        // 加载中
        const val STATUS_LOADING = 1

        // 显示中
        const val STATUS_SHOWING = 3
    }

    private val adNative: TTAdNative = AdManagerHolder.adManager.createAdNative(context)
    private var splashAd: TTSplashAd? = null
    /**
     * Set by prepare(), or by show() during loading; the load callback reads it and clears it.
     */
    private var pendingShow = false
    /**
     * The last container given to prepare() or show(); a show deferred until loading ends uses
     * this one.
     */
    private var container: ViewGroup? = null

    private var status = STATUS_IDLE

    override val adType = AdType.AD_PANGLE

    override fun load() {
        val codeId = adCode.codeId

        // The requested image size is the width and height passed in, which AdFactory derives from
        // the screen.
        val adSlot = AdSlot
            .Builder()
            .setCodeId(codeId)
            .setImageAcceptedSize(width, height)
            .build()

        status = STATUS_LOADING

        adNative.loadSplashAd(adSlot, object : TTAdNative.SplashAdListener {
            override fun onTimeout() {
                // Returning to idle lets a later load() or prepare() start over; show() on idle
                // throws.
                status = STATUS_IDLE
                listener?.onError()
            }

            override fun onError(code: Int, message: String?) {
                status = STATUS_IDLE
                listener?.onError()
            }

            override fun onSplashAdLoad(ttSplashAd: TTSplashAd?) {
                // A null ad is reported as an error and is not stored.
                if (ttSplashAd == null) {
                    listener?.onError()
                    return
                }
                status = STATUS_LOADED
                splashAd = ttSplashAd
                listener?.onLoaded()

                // 加载完后开始显示
                if (pendingShow && container != null) {
                    // Cleared before show() runs, so a later load does not show again without a
                    // new request.
                    pendingShow = false
                    show(container!!)
                }
            }
        }, 3500)
    }

    override fun prepare(container: ViewGroup) {
        this.container = container
        // The flag is set before load(), so the callback finds it set whenever it arrives.
        pendingShow = true
        load()
    }

    // 显示前必须先调用 prepare 或 load
    override fun show(container: ViewGroup) {
        // Stored first, so if status is loading the deferred show uses this container.
        this.container = container
        when (status) {
            STATUS_IDLE -> throw IllegalStateException("Need to call load() first.")
            // 已经加载完成，可以开始显示
            STATUS_LOADED -> {
                val ad = splashAd ?: throw NullPointerException("TTSplashAd is null.")
                // Existing children are removed so the splash view is the container's only child.
                container.removeAllViews()
                container.addView(ad.splashView)
                // Only skip and time-over reach the listener; clicks and show events are ignored.
                ad.setSplashInteractionListener(object : TTSplashAd.AdInteractionListener {
                    override fun onAdClicked(view: View?, type: Int) {}
                    override fun onAdShow(view: View?, type: Int) {}
                    override fun onAdSkip() {
                        listener?.onSkip()
                    }

                    override fun onAdTimeOver() {
                        listener?.onTimeOver()
                    }
                })
            }
            // 正在加载中等待加载结束
            STATUS_LOADING -> {
                // The load callback will call show() with the stored container once the ad
                // arrives.
                pendingShow = true
            }
        }
    }
}
