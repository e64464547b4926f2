package cn.renravex.szjob.ui.camera.bean

import android.os.Parcel
import android.os.Parcelable
import com.drake.brv.item.ItemExpand

/**
 * @property date 日期
 * @property count 数量
 * @property photoAlbumCity 二级列表中的子列表内容
 *
 * @see ItemExpand 表示当前 Item 为二级列表中的一级 Item
 */
data class CloudAlbumDate(
        val date: String,
        val count: Int = 0,
        var photoAlbumCity: List<CloudAlbumCity>? = null
) : ItemExpand, Parcelable {
    /**
     * Group position and expand state sit outside the constructor, so parcelling and data-class
     * equality ignore them; expanded by default.
     */
    override var itemGroupPosition = 0
    override var itemExpand = true
    override var itemSublist: List<Any?>?
        get() = photoAlbumCity
        set(value) {
            // The cast is unchecked, so a list of another element type fails only when an element
            // is read as CloudAlbumCity.
            @Suppress("UNCHECKED_CAST")
            photoAlbumCity = value as List<CloudAlbumCity>?
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeInt(count)
        parcel.writeTypedList(photoAlbumCity)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CloudAlbumDate> {
        override fun createFromParcel(parcel: Parcel): CloudAlbumDate = CloudAlbumDate(
            parcel.readString().orEmpty(),
            parcel.readInt(),
            parcel.createTypedArrayList(CloudAlbumCity.CREATOR)
        )

        override fun newArray(size: Int): Array<CloudAlbumDate?> = arrayOfNulls(size)
    }
}
