/*
 * Parcelable aspect-ratio presets; values lists the three known frames, and of finds one by name.
 */
package cn.renravex.camera.open

import android.os.Parcel
import android.os.Parcelable

/**
 * 相机画幅，[ratio] 为长边与短边之比。
 */
abstract class CameraFrame(val name: String, val ratio: Float) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the name is written. createFromParcel looks the name up again, so ratio comes from
        // the preset, and an unknown or null name restores CameraFrame43.
        dest.writeString(name)
    }

    companion object {
        @JvmStatic
        fun values(): List<CameraFrame> = listOf(CameraFrame169, CameraFrame43, CameraFrame11)

        @JvmStatic
        fun of(name: String?): CameraFrame? = values().firstOrNull { it.name == name }

        @JvmField
        val CREATOR: Parcelable.Creator<CameraFrame> = object : Parcelable.Creator<CameraFrame> {
            override fun createFromParcel(source: Parcel): CameraFrame =
                of(source.readString()) ?: CameraFrame43

            override fun newArray(size: Int): Array<CameraFrame?> = arrayOfNulls(size)
        }
    }
}
