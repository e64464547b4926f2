package app.camera2

/**
 * Intent 参数：相机的 frame 配置。
 */
const val extraFrame = "extra_frame"

/**
 * Intent 参数：快门声音是否已打开。
 */
const val extraShutterSoundOpened = "extra_shutter_sound_opened"

/**
 * Intent 参数：照片的 Uri。
 */
const val extraUri = "extra_uri"
