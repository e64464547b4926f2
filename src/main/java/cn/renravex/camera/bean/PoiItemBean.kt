/*
 * Wraps an AMap PoiItem as a checkable, parcelable list row that can carry a user-edited name,
 * which replaces the POI title wherever display is read. The checked flag lives in a private field
 * reached only through the Checkable methods. writeToParcel writes the POI, the flag and the
 * edited name in that order, and CREATOR reads them back in that same order.
 */
package cn.renravex.camera.bean

import android.os.Parcel
import android.os.Parcelable
import android.widget.Checkable
import com.amap.api.services.core.PoiItem

data class PoiItemBean(
    val poiItem: PoiItem,
    private var isChecked: Boolean = false,
    var editedLocation: String? = null,
) : Checkable, Parcelable {

    /**
     * A row of the location dialog: a saved (common) POI starts checked, and a title that differs
     * from the POI's own is its edited name.
     */
    constructor(poiItem: PoiItem, maskedTitle: String?, isSavedPoi: Boolean) :
            this(poiItem, isSavedPoi, maskedTitle?.takeIf { it != poiItem.title })

    /**
     * A null editedLocation means there is no edit, so the POI's own title is shown.
     */
    val display: String
        get() = editedLocation ?: poiItem.title

    override fun setChecked(checked: Boolean) {
        isChecked = checked
    }

    override fun isChecked(): Boolean {
        return isChecked
    }

    override fun toggle() {
        setChecked(!isChecked)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(poiItem, flags)
        out.writeInt(if (isChecked) 1 else 0)
        out.writeString(editedLocation)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PoiItemBean> = object : Parcelable.Creator<PoiItemBean> {

            override fun createFromParcel(source: Parcel): PoiItemBean {
                // The reads must match the order used in writeToParcel. The flag comes back true
                // for any nonzero int, and the !! throws if the parcel holds no POI.
                return PoiItemBean(
                    source.readParcelable<PoiItem>(PoiItemBean::class.java.classLoader)!!,
                    source.readInt() != 0,
                    source.readString()
                )
            }

            override fun newArray(size: Int): Array<PoiItemBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
