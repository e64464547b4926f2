/*
 * Parcelable holder for a team account book's member count, written to and read from the parcel as
 * a single int.
 */
package cn.renravex.szjob.ui.galvirex.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 班组账本信息
 *
 * @property teamNum Int 班组人数
 */
data class AccountBookTeam(
    var teamNum: Int = 0,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // teamNum is non-null, so a plain int is enough, and createFromParcel reads it back the
        // same way.
        parcel.writeInt(teamNum)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccountBookTeam> {
        override fun createFromParcel(parcel: Parcel): AccountBookTeam {
            return AccountBookTeam(parcel.readInt())
        }

        override fun newArray(size: Int): Array<AccountBookTeam?> {
            return arrayOfNulls(size)
        }
    }
}
