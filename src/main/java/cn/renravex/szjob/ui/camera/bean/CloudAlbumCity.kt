/*
 * Parcelable holder for one city's photos on one day in the cloud album, written by hand:
 * writeToParcel and createFromParcel must handle cityName, count and urls in the same order, or
 * every later field is read wrongly.
 */
package cn.renravex.szjob.ui.camera.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 云相册中某天某城市的照片
 */
data class CloudAlbumCity(
    val cityName: String? = null,
    val count: Int = 0,
    val urls: List<String>? = null,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cityName)
        parcel.writeInt(count)
        parcel.writeStringList(urls)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CloudAlbumCity> {
        /**
         * A null urls list is written as null and read back as null, so callers still need their
         * orEmpty checks.
         */
        override fun createFromParcel(parcel: Parcel): CloudAlbumCity =
            CloudAlbumCity(parcel.readString(), parcel.readInt(), parcel.createStringArrayList())

        override fun newArray(size: Int): Array<CloudAlbumCity?> = arrayOfNulls(size)
    }
}
