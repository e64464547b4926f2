/*
 * A chosen team member that can travel in a Parcel. The three fields are written and read back in
 * one fixed order: id, name, contact number.
 */
package cn.renravex.szjob.ui.galvirex.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 统计页选中的班组成员
 */
data class GalvirexMemberDto(
    val projectMemberId: Long?,
    val memberName: String,
    val contactNumber: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue is used so that a null id survives the round trip.
        parcel.writeValue(projectMemberId)
        parcel.writeString(memberName)
        parcel.writeString(contactNumber)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GalvirexMemberDto> {
        /**
         * Reads must follow the write order exactly. A null name read back becomes an empty
         * string, because memberName is non-null.
         */
        override fun createFromParcel(parcel: Parcel): GalvirexMemberDto =
            GalvirexMemberDto(parcel.readValue(Long::class.java.classLoader) as Long?, parcel.readString() ?: "", parcel.readString())

        override fun newArray(size: Int): Array<GalvirexMemberDto?> = arrayOfNulls(size)
    }
}
