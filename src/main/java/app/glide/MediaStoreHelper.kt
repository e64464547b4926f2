/*
 * Deletes and saves media through MediaStore and app storage. deleteDownloadsByName reads display
 * names under a collection Uri and deletes matching Downloads rows. deleteUris deletes rows
 * directly below API 30; on API 30 and later it returns a confirmation request instead. saveBitmap
 * writes a JPEG into the app's external Pictures folder and returns its path, or an empty string
 * on failure.
 */
package app.glide

import android.app.PendingIntent
import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.MediaStore.Downloads
import androidx.annotation.RequiresApi
import cn.renravex.lib_common.util.AppUtils
import java.io.File
import java.io.FileOutputStream

@RequiresApi(Build.VERSION_CODES.Q)
fun deleteDownloadsByName(contentResolver: ContentResolver?, uri: Uri?, displayName: String?): Int {
    if (contentResolver != null && displayName != null) {
        class DownloadEntry(
            val displayName: String,
        )

        // A null collection Uri gives 0 rows deleted.
        uri ?: return 0

        val entryList = mutableListOf<DownloadEntry>()

        // setIncludePending makes the query also return items still marked pending, which
        // MediaStore hides by default.
        contentResolver.query(
            MediaStore.setIncludePending(uri),
            arrayOf(MediaStore.MediaColumns.DISPLAY_NAME),
            null,
            null,
            null
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val displayNameIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)

                val displayName = cursor.getString(displayNameIndex)

                entryList.add(
                    DownloadEntry(
                        displayName = displayName
                    )
                )
            }
        }

        val target = entryList.find { it.displayName == displayName }

        if (target != null) {
            // The delete runs on Downloads.EXTERNAL_CONTENT_URI, not on the queried uri. It
            // removes every row with this exact display name and returns how many were removed.
            return contentResolver.delete(
                Downloads.EXTERNAL_CONTENT_URI,
                "${Downloads.DISPLAY_NAME}=?",
                arrayOf(displayName)
            )
        }
    }
    return 0
}

fun deleteUri(contentResolver: ContentResolver, uri: Uri): Int {
    // With a null selection, every row the uri names is deleted; the result is the number of rows
    // removed.
    return contentResolver.delete(uri, null, null)
}

/**
 * A null or empty list is a no-op and gives null. Below API 30 the uris are deleted at once, also
 * giving null.
 */
fun deleteUris(contentResolver: ContentResolver, uris: List<Uri>?): PendingIntent? {
    uris ?: return null
    if (uris.isEmpty()) return null

    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // On API 30+ this only builds a PendingIntent asking the user to confirm; nothing is
        // deleted until the caller launches it (startIntentSenderForResult).
        MediaStore.createDeleteRequest(contentResolver, uris)
    } else {
        uris.forEach {
            contentResolver.delete(it, null, null)
        }
        null
    }
}

fun saveBitmap(name: String, bitmap: Bitmap): String {
    // getExternalFilesDir returns null when shared storage is unavailable, so an empty string
    // means failure here, as it does in the catch branch.
    val folder = AppUtils.getAppContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: return ""
    val filePath = folder.absolutePath + File.separator + name
    val f = File(filePath)
    // The stream is opened before the try, so an exception while opening reaches the caller
    // instead of giving an empty string.
    val fos = FileOutputStream(f)
    return try {
        // JPEG at quality 80 drops any alpha channel, and the name is used exactly as given.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos)
        fos.flush()
        filePath
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    } finally {
        fos.close()
    }
}
