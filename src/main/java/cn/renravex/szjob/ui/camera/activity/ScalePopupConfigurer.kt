package cn.renravex.szjob.ui.camera.activity

import dialog.PopupBuilder

internal class ScalePopupConfigurer(
    private val activity: CameraActivity,
) : (PopupBuilder.Builder) -> PopupBuilder.Builder {
    /**
     * Uses the same shared popup setup and returns the builder unchanged in identity.
     */
    override fun invoke(builder: PopupBuilder.Builder): PopupBuilder.Builder {
        CameraActivity.configurePopup(
            activity,
            builder
        )
        return builder
    }
}
