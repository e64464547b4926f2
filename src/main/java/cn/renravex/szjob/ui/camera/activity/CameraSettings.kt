/*
 * Reads and writes camera preferences straight through MMKV on every property access, with no
 * cached copy, so a value set anywhere is seen by the next read. Missing keys fall back to
 * defaults: CameraFrame43, shutter sound on, and saving to the cloud album off.
 */
package cn.renravex.szjob.ui.camera.activity

import cn.renravex.camera.open.CameraFrame
import cn.renravex.camera.open.CameraFrame43
import cn.renravex.lib_common.util.MmkvUtil

/**
 * 相机设置：画幅、快门声音、拍照后是否保存到云相册，保存在 MMKV。
 */
object CameraSettings {
    private const val KEY_FRAME = "camera_setting_frame"
    private const val KEY_VOICE = "camera_setting_voice"
    private const val KEY_SAVE_TO_SERVER = "camera_setting_save_to_server"

    /**
     * Stored by its name; whenever CameraFrame.of yields null for the stored text, the getter
     * returns CameraFrame43 instead.
     */
    var frame: CameraFrame
        get() = CameraFrame.of(MmkvUtil.getInstance().getString(KEY_FRAME)) ?: CameraFrame43
        set(value) = MmkvUtil.getInstance().putString(KEY_FRAME, value.name)

    var voice: Boolean
        get() = MmkvUtil.getInstance().getBooleanWithDefault(KEY_VOICE, true)
        set(value) = MmkvUtil.getInstance().putBoolean(KEY_VOICE, value)

    var saveToServer: Boolean
        get() = MmkvUtil.getInstance().getBooleanWithDefault(KEY_SAVE_TO_SERVER, false)
        set(value) = MmkvUtil.getInstance().putBoolean(KEY_SAVE_TO_SERVER, value)
}
