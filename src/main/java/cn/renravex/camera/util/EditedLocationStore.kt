/*
 * Maps a place's original title to the user's new name in SharedPreferences.
 */
package cn.renravex.camera.util

import android.content.Context

/**
 * 用户给地点改的名字，以地点原名为键保存在本机。
 */
object EditedLocationStore {

    private const val PREFS = "camera_edited_location"

    @JvmStatic
    fun save(context: Context, title: String, location: String) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(title, location).apply()
    }

    @JvmStatic
    fun remove(context: Context, title: String) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().remove(title).apply()
    }

    /**
     * 地点显示的名称：改过名的用改后的名字，否则用原名。
     */
    @JvmStatic
    fun formatTitle(context: Context, title: String?): String? =
        title?.let { context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(it, null) } ?: title
}
