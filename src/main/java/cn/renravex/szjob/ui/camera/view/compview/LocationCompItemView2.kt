/*
 * Shows the device's current latitude and longitude as this watermark item's text. A listener is
 * registered with CameraLocationHelper while the item is checked and removed when it is unchecked
 * or detached. Each update is posted to the view, formatted, and pushed on through
 * setupValueAndNotifyChanged.
 */
package cn.renravex.szjob.ui.camera.view.compview

import android.annotation.SuppressLint
import android.content.Context
import app.camera3.formatLatLng
import cn.renravex.camera.util.CameraLocationHelper
import cn.renravex.camera.util.LocationData
import cn.renravex.szjob.ui.camera.bean.WatermarkComponent

@SuppressLint("ViewConstructor")
class LocationCompItemView2(
    context: Context, watermarkComponent: WatermarkComponent
) : WatermarkItemView(context, watermarkComponent) {

    /**
     * Kept in a field so that the same instance is passed to both addLocationListener and
     * removeLocationListener.
     */
    private val locationListener: CameraLocationHelper.OnLocationChangedListener = LocationListener()

    private inner class LocationListener : CameraLocationHelper.OnLocationChangedListener {
        override fun onLocationChanged(locationData: LocationData?) {
            val locationView = this@LocationCompItemView2
            // Posting queues the text update on the view's UI thread, whatever thread delivered
            // the location callback.
            locationView.post { updateLocationText(locationView, locationData) }
        }

        private fun updateLocationText(locationView: LocationCompItemView2, locationData: LocationData?) {
            // A null location clears the text to an empty string rather than leaving the last
            // coordinates shown.
            locationView.text =
                if (locationData != null) formatLatLng(
                    locationData.location.latitude, locationData.location.longitude
                ) else ""
            // Reports the new text as the component's value, so an empty string is also sent when
            // the location is null.
            locationView.setupValueAndNotifyChanged(locationView.text)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Unregisters on detach, because the listener would otherwise keep updating a view that is
        // off screen.
        CameraLocationHelper.removeLocationListener(locationListener)
    }

    // Location updates are only requested while this component is checked
    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)
        when (checked) {
            true -> CameraLocationHelper.addLocationListener(locationListener)
            false -> CameraLocationHelper.removeLocationListener(locationListener)
        }
    }
}
