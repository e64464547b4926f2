/*
 * Checks runtime permissions, chiefly fine location, and finds the Activity behind a Context.
 * getActivity follows baseContext down the ContextWrapper chain until it reaches an Activity.
 * hasPermissions asks PermissionHelper about each permission and stops at the first one that is
 * not granted.
 */
package app.glide

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity
import cn.renravex.lib_common.util.PermissionHelper

/**
 * 获取位置相关权限列表
 */
val locationPermissions: List<String> = listOf(Manifest.permission.ACCESS_FINE_LOCATION)

fun getActivity(context: Context): Activity? {
    var c = context
    // A context that is not a wrapper, such as an application's base context, ends the loop and
    // gives null.
    while (c is ContextWrapper) {
        if (c is Activity) {
            return c
        } else {
            // A wrapper with a null baseContext also ends the search with null.
            val base = (c as? ContextWrapper)?.baseContext
            if (base != null) {
                c = base
            } else {
                return null
            }
        }
    }
    return null
}

fun getFragmentActivity(context: Context): FragmentActivity? {
    // Gives null when the Activity found is not a FragmentActivity.
    return getActivity(context) as? FragmentActivity
}

/**
 * 获取是否具有位置相关权限
 * @param context 上下文，可以为Activity
 * @return 是否具有位置相关权限
 */
fun hasLocationPermission(context: Context): Boolean {
    return hasPermissions(context, locationPermissions)
}

/**
 * 获取是否具有权限列表中的权限
 * @param context 上下文，可以为Activity
 * @param permissions 权限列表
 * @return 是否具有权限列表中的权限
 */
fun hasPermissions(context: Context, permissions: List<String>): Boolean {
    // An empty list has nothing to check, so it gives true.
    for (permission in permissions) {
        if (!PermissionHelper.isPermissionGranted(context, permission)) return false
    }
    return true
}
