/*
 * Runs three queries against external MediaStore images, each limited to rows whose stored file
 * path contains CameraConfig.absolutePath and sorted newest-modified first. queryLatestImageUri
 * keeps only the first row's content Uri, while the other two walk every row and pair each Uri
 * with its modification time or file path. Each function opens its own cursor and closes it before
 * returning. A null cursor from the resolver yields null or an empty list.
 */
package app.camera3

import android.content.ContentResolver
import android.content.ContentUris
import android.net.Uri
import android.provider.MediaStore
import app.camera2.CameraConfig
import cn.renravex.lib_common.util.LogUtils

/**
 * 查询最近拍摄的图片的Uri。
 */
fun queryLatestImageUri(contentResolver: ContentResolver): Uri? {
    val collections = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    val projection = arrayOf(MediaStore.Images.Media._ID)
    // The LIKE argument wraps the folder path in % on both sides, so any path that contains it
    // matches, including files in its subfolders.
    val querySelection = "${MediaStore.Images.Media.DATA} like ?"
    val queryArgs = arrayOf("%${CameraConfig.absolutePath}%")
    val queryOrder = "${MediaStore.Images.Media.DATE_MODIFIED} desc"
    val query = contentResolver.query(
        collections,
        projection,
        querySelection,
        queryArgs,
        queryOrder
    )

    var latestUri: Uri? = null

    query?.let {
        if (it.moveToFirst()) {
            val idColumn = it.getColumnIndex(projection[0])
            // Because rows are sorted by DATE_MODIFIED descending, the first row is the most
            // recently modified file; an empty result leaves latestUri null.
            latestUri = ContentUris.withAppendedId(collections, it.getLong(idColumn))
        }
    }

    query?.close()
    return latestUri
}

/**
 * 查询拍摄的多张图片的Uri与图片日期。
 */
fun queryImageDates(contentResolver: ContentResolver): List<Pair<Long, Uri>> {
    val collections = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    val projection = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATE_MODIFIED)
    val querySelection = "${MediaStore.Images.Media.DATA} like ?"
    val queryArgs = arrayOf("%${CameraConfig.absolutePath}%")
    val queryOrder = "${MediaStore.Images.Media.DATE_MODIFIED} desc"

    val resultList = ArrayList<Pair<Long, Uri>>()

    val query = contentResolver.query(
        collections,
        projection,
        querySelection,
        queryArgs,
        queryOrder
    )

    query?.run {
        val idColumn = getColumnIndex(projection[0])
        val dateModifiedColumn = getColumnIndex(projection[1])
        // Starting from the cursor's initial position before the first row, moveToNext visits
        // every row in order, so the list keeps the newest-first sort.
        while (moveToNext()) {
            val queryUri = ContentUris.withAppendedId(collections, getLong(idColumn))
            // MediaStore stores DATE_MODIFIED in seconds, so multiplying by 1000 gives
            // milliseconds; a value of 90 becomes 90000.
            val date = getLong(dateModifiedColumn) * 1000
            resultList.add(date to queryUri)
        }
    }

    query?.close()
    return resultList
}

/**
 * 查询拍摄的多张图片名称与Uri。
 */
fun queryImagePaths(contentResolver: ContentResolver): List<Pair<String, Uri>> {
    val collections = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    val projection = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA)
    val querySelection = "${MediaStore.Images.Media.DATA} like ?"
    val queryArgs = arrayOf("%${CameraConfig.absolutePath}%")
    val queryOrder = "${MediaStore.Images.Media.DATE_MODIFIED} desc"

    val resultList = ArrayList<Pair<String, Uri>>()

    val query = contentResolver.query(
        collections,
        projection,
        querySelection,
        queryArgs,
        queryOrder
    )

    query?.run {
        val idColumn = getColumnIndex(projection[0])
        val dataColumn = getColumnIndex(projection[1])
        while (moveToNext()) {
            val queryUri = ContentUris.withAppendedId(collections, getLong(idColumn))
            val data = getString(dataColumn)
            LogUtils.debug("path -> $data")
            resultList.add(data to queryUri)
        }
    }

    query?.close()
    return resultList
}
