/*
 * The four device orientations, in ordinal order TOP, LEFT, BOTTOM, RIGHT.
 */
package cn.renravex.camera

/**
 * 手机的朝向：竖直、左横、倒置、右横
 */
enum class CameraOrientation {
    TOP, LEFT, BOTTOM, RIGHT
}
