/*
 * Gathers display and UI helpers for the camera package: conversion from density-independent units
 * to pixels, screen and navigation bar measurement, logging that only runs in debug mode, and
 * short toasts. The functions keep no state and read the platform each time they are called.
 * isNavigationBarVisible can only find the bar once the decor view holds its system bar children.
 * All four logging functions do nothing unless CameraConfig.debugMode is true.
 */
@file:JvmName("DisplayKt")

package cn.renravex.camera.util

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.util.Log
import android.util.Size
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import app.camera2.CameraConfig

/**
 * Default Logcat tag for logDebug and logError.
 */
private const val TAG = "camera_log"

/**
 * 获取导航栏高度，单位像素。
 */
fun getNavigationBarHeight(context: Context): Int {
    val resources = context.resources
    // Looks the height up by name among the framework's own dimension resources, so the result is
    // the platform's configured bar height, not whether a bar is shown right now.
    val resourceId =
        resources.getIdentifier("navigation_bar_height", "dimen", "android")
    return resources.getDimensionPixelSize(resourceId)
}


/**
 * 将值转换为像素值。
 */
fun toPixels(value: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, Resources.getSystem().displayMetrics)


/**
 * 将值转换为像素值。
 */
fun toPixelsInt(px: Int): Int = toPixels(px.toFloat()).toInt()


/**
 * 获取屏幕大小（单位像素）
 */
fun Context.getScreenSize(): Size {
    // Activities use their own window manager; other contexts fetch the window service.
    val wm: WindowManager? = if (this is Activity) windowManager else getSystemService(Context.WINDOW_SERVICE) as WindowManager
    wm ?: throw NullPointerException("WindowManager 为 null。")
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // From Android R on, the size is the current window's bounds, which can be smaller than
        // the display, for example in multi-window mode.
        val bounds: Rect = wm.currentWindowMetrics.bounds
        Size(bounds.width(), bounds.height())
    } else {
        // Before R, getRealSize reports the full display, including areas used by the system bars.
        val realSize = Point()
        wm.defaultDisplay.getRealSize(realSize)
        Size(realSize.x, realSize.y)
    }
}


/**
 * 判断底部导航栏是否可见。
 */
fun hasNavigationBar(activity: Activity): Boolean {
    return isNavigationBarVisible(activity.window)
}

/**
 * Returns true only when the decor view has a visible direct child with the framework resource
 * name navigationBarBackground and the hide-navigation flag is not set on the decor view.
 */
fun isNavigationBarVisible(window: Window): Boolean {
    val decorView = window.decorView
    val viewGroup = decorView as ViewGroup
    var hasNavigationBar = false
    // Only direct children of the decor view are scanned, so a bar nested deeper is not found.
    for (i in 0 until viewGroup.childCount) {
        val child = viewGroup.getChildAt(i) ?: continue
        val id = child.id
        val systemResourceName = if (id != View.NO_ID) {
            // Ids are resolved against system resources because the bar background view carries a
            // framework id.
            val systemResources = Resources.getSystem()
            systemResources.getResourceEntryName(id)
        } else ""
        if ("navigationBarBackground" == systemResourceName && child.visibility == View.VISIBLE) {
            hasNavigationBar = true
        }
    }

    return if (hasNavigationBar) {
        // Even when the background view is visible, the bar counts as hidden if
        // SYSTEM_UI_FLAG_HIDE_NAVIGATION is set.
        val visibility = decorView.systemUiVisibility
        (visibility and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0
    } else hasNavigationBar
}


/**
 * 记录调试日志。
 * @param msg 日志内容
 */
fun logDebug(msg: String) {
    // The flag is checked here and again inside logDebugTagged, so nothing is logged while
    // debugMode is false.
    if (CameraConfig.debugMode) {
        logDebugTagged(TAG, msg)
    }
}


/**
 * 记录调试日志。
 * @param tag 过滤 Logcat 的标记
 * @param msg 日志内容
 */
fun logDebugTagged(tag: String, msg: String) {
    if (CameraConfig.debugMode) {
        Log.d(tag, msg)
    }
}


/**
 * 记录异常信息。
 * @param msg 异常信息
 */
fun logError(msg: String) {
    if (CameraConfig.debugMode) {
        logErrorTagged(TAG, msg)
    }
}


/**
 * 记录异常信息。
 * @param tag 过滤 Logcat 的标记
 * @param msg 异常信息
 */
fun logErrorTagged(tag: String, msg: String, tr: Throwable? = null) {
    if (CameraConfig.debugMode) {
        // tr may be null, in which case only the message is logged.
        Log.e(tag, msg, tr)
    }
}


/**
 * 显示 Toast 提示信息。
 */
fun showToast(context: Context, msg: Int) {
    // msg is a string resource id, which Toast resolves to text.
    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
}


/**
 * 显示 Toast 提示信息。
 */
fun showToastMessage(context: Context, msg: String) {
    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
}
