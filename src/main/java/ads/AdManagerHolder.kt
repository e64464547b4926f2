/*
 * Holds one ad manager, fetched once from TTAdSdk, for the loaders.
 */
package ads

import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdSdk

object AdManagerHolder {
    val adManager: TTAdManager = TTAdSdk.getAdManager()
}
