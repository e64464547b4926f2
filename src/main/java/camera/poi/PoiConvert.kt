/*
 * Copies a PoiItem's id, title, snippet, distance and coordinates into a PoiSearchResult.
 */
package camera.poi

import com.amap.api.services.core.PoiItem

fun PoiItem.toPoiSearchResult(): PoiSearchResult =
    PoiSearchResult(poiId, title, snippet, distance, latLonPoint)
