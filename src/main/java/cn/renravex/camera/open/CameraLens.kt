/*
 * Two singleton lens choices; switch toggles between them, so calling it twice returns the
 * original.
 */
package cn.renravex.camera.open

/**
 * 镜头：后置或前置
 */
sealed class CameraLens {
    object BackCamera : CameraLens()
    object FrontCamera : CameraLens()

    fun switch(): CameraLens = if (this == BackCamera) FrontCamera else BackCamera
}
