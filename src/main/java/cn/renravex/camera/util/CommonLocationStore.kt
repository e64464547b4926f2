/*
 * Keeps common places as a Gson JSON list in SharedPreferences, read fresh on every call. add and
 * remove rewrite the whole list.
 */
package cn.renravex.camera.util

import android.content.Context
import camera.poi.PoiSearchResult
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * 常用地点：用户在选择地点时设为常用的 POI，按 poiId 区分，保存在本机。
 */
object CommonLocationStore {

    private const val PREFS = "camera_location"
    private const val KEY = "common_locations"

    @JvmStatic
    fun getSavedPois(context: Context): List<PoiSearchResult> {
        val json = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, null)
            ?: return emptyList()
        return Gson().fromJson(json, object : TypeToken<List<PoiSearchResult>>() {}.type)
    }

    @JvmStatic
    fun add(context: Context, poi: PoiSearchResult) {
        // Any entry with the same poiId is dropped first, so re-adding a place moves it to the
        // end. Entries with a null poiId all match each other.
        save(context, getSavedPois(context).filter { it.poiId != poi.poiId } + poi)
    }

    @JvmStatic
    fun remove(context: Context, poi: PoiSearchResult) {
        save(context, getSavedPois(context).filter { it.poiId != poi.poiId })
    }

    private fun save(context: Context, pois: List<PoiSearchResult>) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putString(KEY, Gson().toJson(pois)).apply()
    }
}
