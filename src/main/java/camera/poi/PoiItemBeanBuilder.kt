/*
 * Builds POI picker rows with saved locations, sorted by distance, ahead of search results. The
 * dirty flag lets saved rows appear only in the first build after construction or markDirty. Later
 * builds return only the filtered search results.
 */
package camera.poi

import android.content.Context
import cn.renravex.camera.bean.PoiItemBean
import cn.renravex.camera.util.CommonLocationStore
import cn.renravex.camera.util.EditedLocationStore
import com.amap.api.services.core.PoiItem

class PoiItemBeanBuilder(private val context: Context) {

    /**
     * Starts true, so the first build includes the saved POIs.
     */
    private var dirty = true

    fun markDirty() {
        dirty = true
    }

    fun buildPoiItemBeans(poiItems: List<PoiItem>): List<PoiItemBean> {
        val savedPoiSearchResults = CommonLocationStore.getSavedPois(context)
        val poiItemBeans = if (dirty) {
            savedPoiSearchResults.sortedWith(::compareByDistance).map {
                val maskedTitle = EditedLocationStore.formatTitle(context, it.title)
                PoiItemBean(it.poiItem, isSavedPoi = true, maskedTitle = maskedTitle)
            }.toMutableList()
        } else {
            mutableListOf()
        }

        // Removes any search result whose poiId matches a saved POI, even when no saved rows are
        // emitted.
        poiItemBeans += poiItems.filter { item -> savedPoiSearchResults.all { save -> item.poiId != save.poiId } }
            .map { item ->
                val maskedTitle = EditedLocationStore.formatTitle(context, item.title)
                PoiItemBean(poiItem = item, isSavedPoi = false, maskedTitle = maskedTitle)
            }

        dirty = false

        return poiItemBeans
    }

    companion object {
        /**
         * Sorts ascending. For example, comparing distance 120 with 80 gives 40, so the 80 entry
         * comes first.
         */
        private fun compareByDistance(a: PoiSearchResult, b: PoiSearchResult): Int {
            return a.distance - b.distance
        }
    }
}
