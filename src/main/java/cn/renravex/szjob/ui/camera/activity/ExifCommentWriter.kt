/*
 * Writes the watermark's location into a photo's EXIF user comment and acts as a function over
 * ExifInterface. The city, address text and coordinates all come from the activity's current
 * watermark view, so the photo carries what the watermark shows at that moment.
 */
package cn.renravex.szjob.ui.camera.activity

import cn.renravex.szjob.ui.camera.bean.ExifUserComment
import androidx.exifinterface.media.ExifInterface
import app.camera3.setUserComment
import watermark.locationCompView

internal class ExifCommentWriter(
    private val activity: CameraActivity,
) : (ExifInterface) -> Unit {
    /**
     * 在照片的 EXIF 信息里写入定位信息
     */
    fun writeExifComment(exifInterface: ExifInterface) {
        // Nothing is written when the watermark view, its location component or that component's
        // content is null.
        CameraActivity.getWatermarkView(activity)
            ?.locationCompView
            ?.content
            ?.let {
                // City may be null, while the address always comes from the location component's
                // non-null content.
                val metaData = ExifUserComment(
                    city = CameraActivity.getWatermarkView(activity)?.city,
                    locationAddr = it
                )
                // Latitude and longitude are set only when the view has a point; otherwise they
                // stay as ExifUserComment leaves them.
                CameraActivity.getWatermarkView(activity)?.latLonPoint?.let { latlng ->
                    metaData.lat = latlng.latitude
                    metaData.lng = latlng.longitude
                }
                exifInterface.setUserComment(metaData)
            }
    }

    override fun invoke(exifInterface: ExifInterface) {
        writeExifComment(exifInterface)
    }
}
