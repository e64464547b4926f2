/*
 * Three flash settings that CameraLayout maps one-to-one onto ImageCapture flash modes.
 */
package cn.renravex.camera.open

/**
 * 闪光灯模式
 */
enum class FlashMode {
    OFF, AUTO, ON
}
