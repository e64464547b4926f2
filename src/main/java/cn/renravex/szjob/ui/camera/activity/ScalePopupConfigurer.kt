/*
 * Wraps the activity's popup setup as a builder function for the scale popup and returns the same
 * builder for chaining.
 */
package cn.renravex.szjob.ui.camera.activity

import com.lxj.xpopup.XPopup

internal class ScalePopupConfigurer(
    private val activity: CameraActivity,
) : (XPopup.Builder) -> XPopup.Builder {
    override fun invoke(builder: XPopup.Builder): XPopup.Builder {
        CameraActivity.configurePopup(
            activity,
            builder
        )
        return builder
    }
}
