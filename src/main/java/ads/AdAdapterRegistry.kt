/*
 * Lazily creates one AdConfig per AdType on the first request and caches it in a map, so later
 * getAdapter calls for that type reuse the same instance.
 */
package ads

import cn.renravex.szjob.adpartner.AdType

object AdAdapterRegistry {

    @JvmStatic
    fun getAdapter(type: AdType): AdConfig {
        return (adapters[type]) ?: when (type) {
            AdType.AD_PANGLE -> createPangleAdapter().also { adapters[type] = it }
        }
    }

    private val adapters: MutableMap<AdType, AdConfig> = mutableMapOf()

    private fun createPangleAdapter(): AdConfig =
        AdConfig(
            "PANGLE_APP_ID",
            "PANGLE_SLOT_ID_ONE",
            getPangleSlotIdThree(),
            getPangleSlotIdTwo()
        )


}
