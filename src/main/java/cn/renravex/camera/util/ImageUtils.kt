/*
 * Helpers for naming, encoding, capturing and watermarking photos. A file-name suffix picks both
 * the Bitmap compression format and the MIME type, so png, jpg/jpeg and webp map consistently.
 * Views are captured either synchronously through the drawing cache or, on API 26+, asynchronously
 * through PixelCopy, with the result delivered on the main looper.
 */
package cn.renravex.camera.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import android.view.Window
import androidx.annotation.RequiresApi
import app.camera2.CameraConfig
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

internal const val DEFAULT_MIME = "image/jpeg"

/**
 * Gives 17 digits from year down to milliseconds, then an underscore and the configured extension
 * token, so two calls in the same millisecond return the same name.
 */
internal fun createTimestampName(): String {
    val formatDate = SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.getDefault())
        .format(System.currentTimeMillis())
    return "${formatDate}_${CameraConfig.fileNameExtension}"
}

internal fun buildThumbnailName(name: String? = null): String {
    return "${name ?: createTimestampName()}_${CameraConfig.fileNameExtension}_t"
}

/**
 * Any unrecognised suffix falls back to JPEG, and the match ignores case, so "A.PNG" gives PNG.
 */
internal fun String.getCompressFormat(): Bitmap.CompressFormat {
    val lowerName = lowercase(Locale.ROOT)
    return when {
        lowerName.endsWith(".png") -> Bitmap.CompressFormat.PNG
        lowerName.endsWith(".jpg") || lowerName.endsWith(".jpeg") -> Bitmap.CompressFormat.JPEG
        lowerName.endsWith(".webp") -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            Bitmap.CompressFormat.WEBP_LOSSLESS else Bitmap.CompressFormat.WEBP
        else -> Bitmap.CompressFormat.JPEG
    }
}

internal fun captureView(view: View): Bitmap {
    view.isDrawingCacheEnabled = true
    val result = view.drawingCache.copy(Bitmap.Config.ARGB_8888, true)
    view.isDrawingCacheEnabled = false
    return result
}

@RequiresApi(Build.VERSION_CODES.O)
internal fun captureWindow(
    window: Window, view: View, width: Int? = null, height: Int? = null,
    callback: (Bitmap) -> Unit
) {
    val viewWidth = view.getScaledWidth().toInt()
    val viewHeight = view.getScaledHeight().toInt()
    val loc = IntArray(2)
    view.getLocationInWindow(loc)
    val left = loc[0]
    val top = loc[1]
    // An explicit width or height replaces only the extent; the origin is always the view's
    // position in the window.
    val right = left + (width ?: viewWidth)
    val bottom = top + (height ?: viewHeight)
    Rect(left, top, right, bottom).also {
        val m = Bitmap.createBitmap(it.width(), it.height(), Bitmap.Config.ARGB_8888)
        PixelCopyUtil.copyWindowPixels(window, it, m, {
            // For any result other than success the callback is never invoked, so the caller gets
            // no signal.
            if (it == PixelCopy.SUCCESS) {
                callback.invoke(m)
            }
        }, Handler(Looper.getMainLooper()))
    }
}

/**
 * Unlike getCompressFormat, this also recognises gif and returns null for an unknown suffix
 * instead of a default.
 */
internal fun String.getMimeType(): String? {
    var res: String? = null
    val lowerName = lowercase(Locale.ROOT)
    when {
        lowerName.endsWith(".png") -> res = "image/png"
        lowerName.endsWith(".jpg") || lowerName.endsWith(".jpeg") -> res = "image/jpeg"
        lowerName.endsWith(".webp") -> res = "image/webp"
        lowerName.endsWith(".gif") -> res = "image/gif"
    }
    return res
}

internal fun buildFilePath(dir: String, name: String): String {
    return "$dir${File.separator}$name.jpg"
}

internal fun drawWatermark(photo: Bitmap, watermark: Bitmap, left: Float, top: Float) {
    Canvas(photo).apply {
        drawBitmap(watermark, left, top, null)
        save()
        restore()
    }
}
