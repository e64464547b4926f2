/*
 * Turns a uri into a File: UriUtils is tried first, and the uri's own path is used when it gives
 * null.
 */
package app.file

import android.net.Uri
import app.glide.UriUtils
import cn.renravex.lib_common.util.AppUtils
import java.io.File

/**
 * uri 对应的本地文件
 */
object UriFileResolver {

    @JvmStatic
    fun resolve(uri: Uri): File = File(UriUtils.getPath(AppUtils.getContext(), uri) ?: uri.path.orEmpty())
}
