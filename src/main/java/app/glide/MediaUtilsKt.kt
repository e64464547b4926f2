package app.glide

import cn.renravex.lib_common.bean.SzMedia
import cn.renravex.szjob.ui.findjob.bean.PictureInfoBean

fun SzMedia.getMediaPath(): String? {

    // Remote videos go through getVideoUrl; other remote media get a base prefix; local media use
    // path.
    if (isRemote) {
        return if (isVideo) {
            getVideoUrl()
        } else {
            url.toAbsoluteUrl()
        }
    }
    return path
}

fun List<PictureInfoBean>?.getFirstThumbUrl(): String? {
    this ?: return null
    if (isEmpty()) {
        return null
    }
    // Only the first picture's thumb is used; it may itself be null.
    return this[0].thumb
}

fun SzMedia.getVideoUrl(): String? {
    if (isVideo) {
        // A non-empty url wins over the local path.
        return if (!url.isNullOrEmpty()) {
            resolve(url)
        } else {
            path
        }
    }
    return null
}

fun String?.toAbsoluteUrl(): String {
    this ?: return ""

    // Strings rejected by fm.g_2.h get the storage base prepended; null becomes an empty string.
    if (!fm.g_2.h(this)) {
        return  "https://oss.media-files.example/" + this
    }
    return this
}

fun List<PictureInfoBean>?.getPictureUrls() : List<String>? {
    return this?.map { pictureInfo -> pictureInfo.url }
}
