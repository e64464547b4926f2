/*
 * Carries a user's subscription settings (id, subscribe and notify flags, chosen regions and work
 * types) with Gson field names for JSON, and moves them through an Android Parcel. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them, with the same
 * presence-flag layout, so any change to one side must be mirrored on the other.
 */
package cn.renravex.szjob.ui.subscribe.bean

import android.os.Parcel
import android.os.Parcelable
import cn.renravex.lib_common.bean.Region
import cn.renravex.szjob.ui.common.bean.WorkType
import com.google.gson.annotations.SerializedName

data class Subscribe(
    val id: Long?,
    val isSubscribe: Int?,
    val wechatNotify: Int?,
    @SerializedName("cityIdsList")
    val cityList: List<Region>?,
    @SerializedName("workTypeIdsList")
    val workTypeList: List<WorkType>?
) : Parcelable {
    // Every nullable value is preceded by a 0/1 presence flag.
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else ArrayList<Region?>().apply {
            // The count written before the items decides how many are read, e.g. a count of 2
            // reads two Region parcelables.
            repeat(parcel.readInt()) {
                // This class's class loader is used to resolve the stored item's class.
                add(parcel.readParcelable(Subscribe::class.java.classLoader))
            }
        } as List<Region>,
        if (parcel.readInt() == 0) null else ArrayList<WorkType?>().apply {
            repeat(parcel.readInt()) {
                add(parcel.readParcelable(Subscribe::class.java.classLoader))
            }
        } as List<WorkType>)

    /**
     * Only 1 counts as open; null, 0 or any other number gives false.
     */
    fun isWxNotifOpen() = wechatNotify != null && wechatNotify == 1

    fun isSubscribe() = isSubscribe != null && isSubscribe == 1

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null id is written as a single int 0; id 5 becomes int 1 followed by long 5.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        if (isSubscribe == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isSubscribe)
        }
        if (wechatNotify == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(wechatNotify)
        }
        if (cityList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes first so the reader knows how many items follow.
            parcel.writeInt(cityList.size)
            for (city in cityList) {
                parcel.writeParcelable(city, flags)
            }
        }
        if (workTypeList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(workTypeList.size)
            for (workType in workTypeList) {
                parcel.writeParcelable(workType, flags)
            }
        }
    }

    /**
     * Android looks up the Parcelable factory by the name CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<Subscribe> {
        override fun createFromParcel(parcel: Parcel): Subscribe {
            return Subscribe(parcel)
        }

        override fun newArray(size: Int): Array<Subscribe?> {
            return arrayOfNulls(size)
        }
    }

}
