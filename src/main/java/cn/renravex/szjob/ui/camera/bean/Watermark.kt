/*
 * Lets a watermark description, with its optional category, URL, transparency, size and component
 * list, be passed through an Android Parcel. writeToParcel writes the fields in a fixed order,
 * putting an int flag before each nullable number or list, and CREATOR.createFromParcel reads them
 * back in that same order. Components are handled by WatermarkComponent's own parcel writing and
 * reading.
 */
package cn.renravex.szjob.ui.camera.bean

import android.os.Parcel
import android.os.Parcelable

data class Watermark(
    val id: Long,
    val watermarkName: String? = null,
    val watermarkCategoryId: Long? = null,
    val url: String? = null,
    var transparent: Float? = null,
    var size: Float? = null,
    val components: List<WatermarkComponent>? = null // 水印组件
) : Parcelable {
    /**
     * A missing name comes back as an empty string, never null.
     */
    fun getSimpleName(): String {
        return watermarkName ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(watermarkName)
        // A nullable value is written as a flag. 0 means null and nothing follows, and 1 means the
        // value follows, so a set category costs an int plus a long.
        if (watermarkCategoryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(watermarkCategoryId)
        }
        parcel.writeString(url)
        if (transparent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(transparent!!)
        }
        if (size == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(size!!)
        }
        if (components == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count is written before the elements so the reader knows how many components to
            // rebuild. An empty list is written as flag 1 and count 0, so it comes back empty, not
            // null.
            parcel.writeInt(components.size)
            components.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Watermark> {
        /**
         * The reads must follow writeToParcel field by field, because any change in order shifts
         * every value after it.
         */
        override fun createFromParcel(parcel: Parcel): Watermark {
            val id = parcel.readLong()
            val name = parcel.readString()
            val watermarkCategoryId = if (parcel.readInt() == 0) null else parcel.readLong()
            val url = parcel.readString()

            val transparent = if (parcel.readInt() == 0) null else parcel.readFloat()
            val size = if (parcel.readInt() == 0) null else parcel.readFloat()

            var components: ArrayList<WatermarkComponent>? = null

            if (parcel.readInt() != 0) {
                val count = parcel.readInt()
                components = ArrayList(count)

                for (i in 0 until count) {
                    components.add(WatermarkComponent.CREATOR.createFromParcel(parcel))
                }
            }

            return Watermark(id, name, watermarkCategoryId, url, transparent, size, components)
        }

        override fun newArray(size: Int): Array<Watermark?> {
            return arrayOfNulls(size)
        }
    }

}
