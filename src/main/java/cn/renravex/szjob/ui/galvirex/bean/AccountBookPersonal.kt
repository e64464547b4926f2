/*
 * Parcelable form of personal account book figures: a wage rate plus record counts per type, all
 * nullable. writeToParcel and CREATOR.createFromParcel must use the same field order, or the
 * values are read into the wrong fields.
 */
package cn.renravex.szjob.ui.galvirex.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 个人账本信息
 *
 * @property wages Float? 工资（元/工）
 * @property timingCount Int? 记工时条数
 * @property pieceCount Int? 计件条数
 * @property debtCount Int? 借支条数
 * @property noteCount Int? 记事条数
 */
data class AccountBookPersonal(
    var wages: Float? = null,
    val timingCount: Int? = null,
    val pieceCount: Int? = null,
    val debtCount: Int? = null,
    val noteCount: Int? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue tags each value with its type, so null fields come back as null.
        parcel.writeValue(wages)
        parcel.writeValue(timingCount)
        parcel.writeValue(pieceCount)
        parcel.writeValue(debtCount)
        parcel.writeValue(noteCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccountBookPersonal> {
        override fun createFromParcel(parcel: Parcel): AccountBookPersonal {
            // One loader serves all four Int reads. Values are read in the written order (wages,
            // timing, piece, debt, note), which is also the constructor's parameter order.
            val loader = Int::class.java.classLoader
            return AccountBookPersonal(
                parcel.readValue(Float::class.java.classLoader) as Float?,
                parcel.readValue(loader) as Int?,
                parcel.readValue(loader) as Int?,
                parcel.readValue(loader) as Int?,
                parcel.readValue(loader) as Int?,
            )
        }

        override fun newArray(size: Int): Array<AccountBookPersonal?> {
            return arrayOfNulls(size)
        }
    }
}
