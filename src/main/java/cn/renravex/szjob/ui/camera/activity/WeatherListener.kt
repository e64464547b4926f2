/*
 * A function that passes a weather string to the activity's watermark view.
 */
package cn.renravex.szjob.ui.camera.activity

internal class WeatherListener(
    private val activity: CameraActivity,
) : (String) -> Unit {
    /**
     * 更新指示当前天气情况的信息
     */
    fun applyWeather(weather: String) {
        // When there is no watermark view, the weather text is dropped.
        CameraActivity.getWatermarkView(activity)?.let {
            it.setWeather(weather)
        }
    }

    override fun invoke(weather: String) {
        applyWeather(weather)
    }
}
