package cn.renravex.szjob.ext

import java.util.ArrayList

/** Copies [srcUrls] and overwrites its entries from [imgStart] on with [newUrls]. */
fun insertUrls(srcUrls: List<String?>?, imgStart: Int, newUrls: List<String?>?): List<String> {
    // An empty or null newUrls yields a plain copy of srcUrls.
    if (newUrls.isNullOrEmpty()) return srcUrls.orEmpty().filterNotNull()
    var index = imgStart
    val imgs = ArrayList<String>()
    if (!srcUrls.isNullOrEmpty()) imgs.addAll(srcUrls.filterNotNull())
    for (url in newUrls.filterNotNull()) {
        // Replaces in place while the index is inside the list, then appends; with srcUrls
        // [a,b,c], imgStart 1 and newUrls [x,y,z] the result is [a,x,y,z].
        if (imgs.size > index) imgs.removeAt(index)
        imgs.add(index, url)
        index++
    }
    return imgs
}
