/*
 * Holds place data stored as JSON in a photo's EXIF UserComment: toString writes it with Gson and
 * fromStr reads it back, turning blank, malformed or null input into an instance whose fields are
 * all null.
 */
package cn.renravex.szjob.ui.camera.bean

import com.google.gson.Gson

/**
 * 写在照片 EXIF UserComment 中的拍摄地点，上传到云相册时读出。
 */
data class ExifUserComment(
    val city: String? = null,
    val locationAddr: String? = null,
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore lat and lng, yet Gson
     * still writes and reads them.
     */
    var lat: Double? = null
    var lng: Double? = null

    val location: String?
        get() = locationAddr

    /**
     * JSON 文本，例如 {"city":"深圳市","locationAddr":"深圳市南山区","lat":22.5,"lng":113.9}
     */
    override fun toString(): String = Gson().toJson(this)

    companion object {
        /**
         * 解析 [toString] 写入的文本；为空或不是该格式时各项为空。
         */
        @JvmStatic
        fun fromStr(str: String?): ExifUserComment {
            if (str.isNullOrBlank()) return ExifUserComment()
            return try {
                // Both a null result and a parse exception end in an empty instance, so callers
                // never receive null.
                Gson().fromJson(str, ExifUserComment::class.java) ?: ExifUserComment()
            } catch (e: Exception) {
                ExifUserComment()
            }
        }
    }
}
