/*
 * Lets a Kotlin lambda serve as a LocationPredicate, passing the item and the possibly null level
 * straight through and returning its result.
 */
package cn.renravex.camera.dialog

import cn.renravex.camera.bean.LocationLevel
import cn.renravex.camera.bean.PoiItemBean
import listener.LocationPredicate

class LocationPredicateAdapter(
    private val predicate: (PoiItemBean, LocationLevel?) -> Boolean
) : LocationPredicate {
    override fun test(location: PoiItemBean, level: LocationLevel?): Boolean {
        return predicate(location, level)
    }
}
