/*
 * Extension helpers that turn media and picture beans into displayable paths or URLs. Remote media
 * resolve to URLs, and local media keep their path.
 */
@file:JvmName("MediaUtilsKt")

package app.glide

import cn.renravex.lib_common.bean.SzMedia
import cn.renravex.szjob.ui.findjob.bean.PictureInfoBean
import cn.hutool.core.lang.Validator

fun SzMedia.getMediaPath(): String? {

    if (isRemote) {
        // Remote videos go through getVideoUrl, which falls back to path when url is empty. Other
        // remote media get the storage base prepended unless url is already a URL.
        return if (isVideo) {
            getVideoUrl()
        } else {
            url.toAbsoluteUrl()
        }
    }
    return path
}

fun List<PictureInfoBean>?.getFirstThumbUrl(): String? {
    // A null list and an empty list both yield null. Otherwise only the first entry's thumb is
    // used.
    this ?: return null
    if (isEmpty()) {
        return null
    }
    return this[0].thumb
}

fun SzMedia.getVideoUrl(): String? {
    if (isVideo) {
        return if (!url.isNullOrEmpty()) {
            UrlUtils.resolve(url)
        } else {
            path
        }
    }
    return null
}

fun String?.toAbsoluteUrl(): String {
    this ?: return ""

    // Strings that are not URLs get the storage base prepended; null becomes an empty string.
    if (!Validator.isUrl(this)) {
        return  "https://oss.media-files.example/" + this
    }
    return this
}

/**
 * A null list gives null rather than an empty list, and the URLs keep the entries' order.
 */
fun List<PictureInfoBean>?.getPictureUrls() : List<String>? {
    return this?.map { pictureInfo -> pictureInfo.url }
}
