/*
 * Parcelable pair of an image URL and a tag. Both are written and read by hand in the same order,
 * url first and then tag, so null values survive a round trip unchanged.
 */
package cn.renravex.szjob.ui.lanmetia.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 证书图片，tag 为证书名
 */
data class CertPicture(
    var url: String? = null,
    var tag: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(tag)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CertPicture> {
        override fun createFromParcel(parcel: Parcel) = CertPicture(parcel.readString(), parcel.readString())
        override fun newArray(size: Int): Array<CertPicture?> = arrayOfNulls(size)
    }
}
