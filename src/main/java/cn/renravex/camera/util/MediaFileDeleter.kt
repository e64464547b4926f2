/*
 * Deletes each given media Uri and ignores a null or empty list: through the ContentResolver on
 * API 29+, otherwise by resolving the Uri to a file.
 */
package cn.renravex.camera.util

import android.content.Context
import android.net.Uri
import android.os.Build
import app.file.UriFileResolver

internal object MediaFileDeleter {

    fun deleteMediaFiles(context: Context, uris: List<Uri>?) {
        if (uris.isNullOrEmpty()) {
            return
        }
        uris.forEach {
            if (Build.VERSION.SDK_INT >= 29) {
                context.contentResolver.delete(it, null, null)
            } else {
                UriFileResolver.resolve(it).delete()
            }
        }
    }
}
