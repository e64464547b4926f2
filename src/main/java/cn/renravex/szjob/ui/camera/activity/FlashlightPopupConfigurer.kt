package cn.renravex.szjob.ui.camera.activity

import dialog.PopupBuilder

internal class FlashlightPopupConfigurer(
    private val activity: CameraActivity,
) : (PopupBuilder.Builder) -> PopupBuilder.Builder {
    /**
     * Shares the activity's popup setup with the alpha and scale popups and returns the same
     * builder.
     */
    override fun invoke(builder: PopupBuilder.Builder): PopupBuilder.Builder {
        CameraActivity.configurePopup(
            activity,
            builder
        )
        return builder
    }
}
