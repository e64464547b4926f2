package cn.renravex.szjob.ui.galvirex.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 个人账本信息
 *
 * @property memberName String? 记工人
 * @property wages Float? 工资
 */
data class AccountBookPersonal(
    val memberName: String? = null,
    val wages: Float? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(memberName)
        parcel.writeValue(wages)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccountBookPersonal> {
        override fun createFromParcel(parcel: Parcel): AccountBookPersonal {
            return AccountBookPersonal(parcel.readString(), parcel.readValue(Float::class.java.classLoader) as Float?)
        }

        override fun newArray(size: Int): Array<AccountBookPersonal?> {
            return arrayOfNulls(size)
        }
    }
}
