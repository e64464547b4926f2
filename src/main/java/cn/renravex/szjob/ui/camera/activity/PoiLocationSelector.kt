/*
 * Handles a picked point of interest. It saves the item and the optional location level through
 * the activity, then pushes both into the watermark view so the address text matches the choice.
 */
package cn.renravex.szjob.ui.camera.activity

import cn.renravex.camera.bean.LocationLevel
import cn.renravex.camera.bean.PoiItemBean
import camera.location.composeLocation
import watermark.locationCompView

internal class PoiLocationSelector(
    private val activity: CameraActivity,
) : (PoiItemBean, LocationLevel?) -> Boolean {
    override fun invoke(poiItemBean: PoiItemBean, locationLevel: LocationLevel?): Boolean {
        CameraActivity.savePoiItem(
            activity,
            poiItemBean
        )
        // A null level leaves the previously saved level unchanged.
        if (locationLevel != null) {
            CameraActivity.saveLocationLevel(
                activity,
                locationLevel
            )
        }
        // 更新水印中的定位信息
        CameraActivity.getWatermarkView(activity)?.let {
            it.poiItemBean = poiItemBean
            // Without a level, the watermark's level and address text are left as they were.
            if (locationLevel != null) {
                it.locationLevel = locationLevel
                // The address text is rebuilt from the level together with the picked item, so
                // both are needed.
                it.locationCompView?.content = locationLevel.composeLocation(
                    poiItemBean
                )
            }
        }
        // Always returns true, even when there is no watermark view.
        return true
    }
}
