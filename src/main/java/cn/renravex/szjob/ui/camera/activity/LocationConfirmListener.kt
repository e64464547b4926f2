/*
 * A no-argument function run when a location is confirmed, which asks the activity to refresh the
 * address in the watermark.
 */
package cn.renravex.szjob.ui.camera.activity

internal class LocationConfirmListener(
    private val activity: CameraActivity,
) : () -> Unit {
    /**
     * 修改水印中的地址
     */
    fun onLocationConfirmed() {
        CameraActivity.updateWatermarkLocation(
            activity
        )
    }

    override fun invoke() {
        onLocationConfirmed()
    }
}
