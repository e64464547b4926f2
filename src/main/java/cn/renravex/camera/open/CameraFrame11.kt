/*
 * Parcelable square frame preset whose ratio of 1.0 matches its 1:1 label.
 */
package cn.renravex.camera.open

import kotlinx.parcelize.Parcelize

@Parcelize
object CameraFrame11 : CameraFrame("1:1", 1.0f)
