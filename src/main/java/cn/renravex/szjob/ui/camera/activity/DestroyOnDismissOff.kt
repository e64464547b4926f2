package cn.renravex.szjob.ui.camera.activity

import dialog.PopupBuilder

/**
 * Keeps the popup instance after dismiss so it can be shown again without being rebuilt.
 */
internal object DestroyOnDismissOff : (PopupBuilder.Builder) -> PopupBuilder.Builder {
    override fun invoke(builder: PopupBuilder.Builder): PopupBuilder.Builder =
        builder.isDestroyOnDismiss(false)
}
