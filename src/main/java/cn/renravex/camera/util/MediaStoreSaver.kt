/*
 * Writes a Bitmap into the shared image collection through MediaStore. saveBitmap first inserts a
 * row with insertImageUri, then streams the compressed bytes into it, and finally calls
 * finishPendingMedia to publish the entry. On API 29+ the row is inserted as pending under a
 * relative path and is written through the resolver. Below that, the row points at an absolute
 * file path, which is written directly and then announced to the media scanner.
 */
package cn.renravex.camera.util

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

private const val TAG = "camera_media_log"

/**
 * Runs only after the bytes are written. On API 29+ it clears IS_PENDING so other apps can see the
 * item; on older releases it records the file size when a file is given and broadcasts a media
 * scan.
 */
@Suppress("DEPRECATION")
private fun finishPendingMedia(uri: Uri, context: Context, resolver: ContentResolver, file: File?) {
    val values = ContentValues()
    if (Build.VERSION.SDK_INT < 29) {
        if (file != null) {
            values.put(MediaStore.MediaColumns.SIZE, file.length())
        }
        resolver.update(uri, values, null, null)
        context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
    } else {
        values.put(MediaStore.MediaColumns.IS_PENDING, 0)
        resolver.update(uri, values, null, null)
    }
}

/**
 * 向 MediaStore 插入图片，返回生效的 [Uri]。
 */
@Suppress("DEPRECATION")
internal fun insertImageUri(contentResolver: ContentResolver, fileName: String, path: String): Uri? {
    val imageCollection: Uri
    val values = ContentValues().apply {
        put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileName)
        put(MediaStore.Images.ImageColumns.MIME_TYPE, fileName.getMimeType() ?: DEFAULT_MIME)

        // MediaStore date columns hold seconds, hence the division by 1000.
        val now = System.currentTimeMillis() / 1000
        put(MediaStore.Images.ImageColumns.DATE_ADDED, now)
        put(MediaStore.Images.ImageColumns.DATE_MODIFIED, now)
    }

    if (Build.VERSION.SDK_INT >= 29) {
        values.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, path)
        values.put(MediaStore.Images.ImageColumns.IS_PENDING, 1)
        imageCollection = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
    } else {
        // Legacy storage needs an absolute DATA path, and it has to match the file saveBitmap
        // writes; both paths come from buildFilePath.
        val filePath = buildFilePath(path, fileName)
        values.put(MediaStore.Images.ImageColumns.DATA, filePath)
        imageCollection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    }

    return contentResolver.insert(imageCollection, values)
}

@Suppress("DEPRECATION")
internal fun Bitmap.saveBitmap(context: Context, fileName: String, path: String, quality: Int = 75): Uri? {
    val imageUri = insertImageUri(context.contentResolver, fileName, path)
    if (imageUri == null) {
        Log.w(TAG, "插入图片失败，imageUri 为 null。")
        return null
    }
    var os: OutputStream? = null
    if (Build.VERSION.SDK_INT >= 29) {
        os = context.contentResolver.openOutputStream(imageUri)
        if (os == null) {
            return null
        }
        // Here the format follows the suffix of fileName itself.
        compress(fileName.getCompressFormat(), quality, os)
        os.close()
        finishPendingMedia(imageUri, context, context.contentResolver, null)
    } else {
        val outputFile = File(buildFilePath(path, fileName))
        // The output name always ends in .jpg, so this resolves to JPEG whatever fileName says;
        // for example, "a.png" becomes "a.png.jpg".
        val compressFormat = outputFile.name.getCompressFormat()
        try {
            os = FileOutputStream(outputFile)
            compress(compressFormat, quality, os)
            os!!.flush()
        } catch (e: Exception) {
            // a failed write is reported by returning null
            Log.w(TAG, "写入图片失败。", e)
            return null
        } finally {
            os?.close()
        }
        finishPendingMedia(imageUri, context, context.contentResolver, outputFile)
    }
    return imageUri
}
