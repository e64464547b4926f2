/*
 * Events a SplashAd forwards from its ad once registered through setListener.
 */
package splashad

interface SplashAdListener {
    fun onAdShown()
    fun onAdSkipped()
    fun onAdDismissed()
    fun onError()
}
