package app.camera3

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import cn.renravex.szjob.ui.camera.bean.ExifUserComment
import java.net.URLDecoder
import java.net.URLEncoder

/**
 * Does nothing when the Exif cannot be opened; changes made in block are always written back
 * afterwards, and the file is closed then.
 */
inline fun Context.useExif(imageUri: Uri?, block: (ExifInterface) -> Unit) {
    imageUri ?: return
    contentResolver.openFileDescriptor(imageUri, "rw", null)?.use { pfd ->
        ExifInterface(pfd.fileDescriptor).also {
            block(it)
            it.saveAttributes()
        }
    }
}

/**
 * Exif中使用的字符串使用`utf-8`编码。获取字符串后应该对其解码。
 */
fun String.urlDecode(): String = URLDecoder.decode(this, "utf-8")

/**
 * Exif中使用的字符串使用`utf-8`编码。设置字符串前应该对其编码。
 */
fun String.urlEncode(): String = URLEncoder.encode(this, "utf-8")

/**
 * 从Exif获取Tag并解码。
 */
fun ExifInterface.getExifTag(tag: String): String? {
    // Returns null when the tag is absent, otherwise the decoded value.
    return getAttribute(tag)?.urlDecode()
}

/**
 * 设置Exif的Tag。会对字符串进行编码。
 */
fun ExifInterface.setExifTag(tag: String, value: String) {
    // Stored URL-encoded so getExifTag can decode it; raw values written another way may decode
    // differently.
    setAttribute(tag, value.urlEncode())
}

/**
 * Reads the attributes and closes the file, so the result can be read but not saved (useExif
 * saves); a null Uri or descriptor gives null.
 */
fun openExifFromResolver(contentResolver: ContentResolver, imageUri: Uri?): ExifInterface? {
    return if (imageUri == null) {
        null
    } else {
        contentResolver.openFileDescriptor(imageUri, "rw", null)
    }?.use { pfd ->
        ExifInterface(pfd.fileDescriptor)
    }
}

fun Context.openExifFromContext(imageUri: Uri?): ExifInterface? {
    return openExifFromResolver(contentResolver, imageUri)
}

/**
 * 获取UserComment。
 */
fun ExifInterface.getUserComment(): ExifUserComment {
    // Passes a possibly null decoded string to ExifUserComment.fromStr.
    return ExifUserComment.fromStr(getExifTag(ExifInterface.TAG_USER_COMMENT))
}

/**
 * 设置UserComment。
 */
fun ExifInterface.setUserComment(data: ExifUserComment) {
    setExifTag(ExifInterface.TAG_USER_COMMENT, data.toString())
}
