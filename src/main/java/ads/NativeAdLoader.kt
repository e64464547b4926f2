/*
 * Requests native express ads for one slot id, then either keeps them for later or passes them
 * straight to a caller. loadAds adds each returned ad to an ownership list and to a queue. pollAds
 * takes ads from the front of that queue. destroyAds destroys everything in the ownership list and
 * empties both. loadAdsWithListener skips that storage, so ads it delivers stay with the listener.
 */
package ads

import android.content.Context
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import java.util.LinkedList

class NativeAdLoader (val context: Context) {

    private val adNative: TTAdNative
    /**
     * Every ad received through loadAds, polled or not; destroyAds destroys these.
     */
    private val ads = mutableListOf<TTNativeExpressAd>()
    /**
     * Ads from loadAds not yet handed out by pollAds, in arrival order.
     */
    private val pendingAds = LinkedList<TTNativeExpressAd>()
    private var codeId:String = ""

    init {
        val ttAdManager = AdManagerHolder.adManager
        adNative = ttAdManager.createAdNative(context)

        codeId = getPangleSlotIdOne()

    }

    private fun createAdSlot(numAds: Int, width: Float, height: Float): AdSlot {
        return AdSlot.Builder()
            .setCodeId(codeId)
            .setSupportDeepLink(true)
            .setAdCount(numAds)
            .setExpressViewAcceptedSize(width, height)//期望   view的尺寸,单位dp
            .build()
    }

    fun destroyAds(){
        for (ad in ads) {
            ad.destroy()
        }
        ads.clear()
        pendingAds.clear()
    }

    /**
     * Returns at most numAds queued ads, fewer if the queue runs short. With 2 queued and numAds
     * 5, the loop stops after two polls and returns both; numAds of zero or less gives an empty
     * list. Polled ads stay in ads, so destroyAds still destroys them.
     */
    fun pollAds(numAds: Int): List<TTNativeExpressAd> {
        val polledAds = mutableListOf<TTNativeExpressAd>()

        if(pendingAds.size == 0){
            return polledAds
        }

        for (i in 0 until numAds) {
            val ad = pendingAds.poll()
            if (ad != null) {
                polledAds.add(ad)
            } else {
                break
            }
        }

        return polledAds
    }

    fun loadAdsWithListener(numAds: Int, listener: AdListener?) {
        val adSlot = createAdSlot(numAds, 300f,0f)

        adNative.loadNativeExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String?) {
                listener?.onError(code, message)
            }

            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>?) {
                listener?.onAdsLoaded(ads)
            }
        })
    }

    fun loadAds(numAds: Int) {
        loadAdsWithSize(numAds, 300f, 0f)
    }

    private fun loadAdsWithSize(numAds: Int, width: Float, height: Float) {
        val adSlot = createAdSlot(numAds, width, height)

        adNative.loadNativeExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String?) {

            }

            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>?) {
                ads?.let {
                    // Qualified to reach the class field, because the callback parameter shadows
                    // it.
                    this@NativeAdLoader.ads.addAll(it)
                    pendingAds.addAll(it)
                }
            }
        })
    }



    interface AdListener {
        fun onAdsLoaded(ads: List<TTNativeExpressAd>?)
        fun onError(code: Int, message: String?)
    }
}
