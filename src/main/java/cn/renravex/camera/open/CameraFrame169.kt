/*
 * Parcelable 16:9 frame preset whose ratio of 1.7778 is 16 divided by 9, rounded.
 */
package cn.renravex.camera.open

import kotlinx.parcelize.Parcelize

@Parcelize
object CameraFrame169 : CameraFrame("16:9", 1.7778f)
