/*
 * Holds one account book with optional personal and team details, and writes it to and rebuilds it
 * from an Android Parcel so it can be passed between components.
 */
package cn.renravex.szjob.ui.galvirex.bean

import android.os.Parcel
import android.os.Parcelable

data class AccountBook(
    val id: Long,
    val projectName: String? = null,
    val projectType: Int,
    val personInfo: AccountBookPersonal? = null,
    val teamInfo: AccountBookTeam? = null,
    val isDefault: Boolean = false,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(projectName)
        parcel.writeInt(projectType)
        // Each nullable child is written after an int flag, 0 for absent and 1 for present, which
        // createFromParcel checks before rebuilding the child.
        if (personInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            personInfo.writeToParcel(parcel, flags)
        }
        if (teamInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            teamInfo.writeToParcel(parcel, flags)
        }
        // The Boolean is stored as an int, 1 or 0, and read back as true for any nonzero value.
        parcel.writeInt(if (isDefault) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccountBook> {
        override fun createFromParcel(parcel: Parcel): AccountBook {
            // The fields are read in the same order writeToParcel wrote them. Changing the order
            // on only one side misaligns every later read.
            return AccountBook(
                parcel.readLong(),
                parcel.readString(),
                parcel.readInt(),
                if (parcel.readInt() != 0) AccountBookPersonal.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) AccountBookTeam.CREATOR.createFromParcel(parcel) else null,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AccountBook?> {
            return arrayOfNulls(size)
        }
    }
}
