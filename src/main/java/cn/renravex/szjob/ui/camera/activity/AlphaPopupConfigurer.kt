package cn.renravex.szjob.ui.camera.activity

import dialog.PopupBuilder

internal class AlphaPopupConfigurer(
    private val activity: CameraActivity,
) : (PopupBuilder.Builder) -> PopupBuilder.Builder {
    /**
     * The activity sets up the builder in place, and the same builder is returned for chaining.
     */
    override fun invoke(builder: PopupBuilder.Builder): PopupBuilder.Builder {
        CameraActivity.configurePopup(
            activity,
            builder
        )
        return builder
    }
}
