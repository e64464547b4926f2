/*
 * Parcelable 4:3 frame preset whose ratio of 1.3333 is 4 divided by 3, rounded.
 */
package cn.renravex.camera.open

import kotlinx.parcelize.Parcelize

@Parcelize
object CameraFrame43 : CameraFrame("4:3", 1.3333f)
