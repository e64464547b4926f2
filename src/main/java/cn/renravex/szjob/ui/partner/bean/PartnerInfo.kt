/*
 * Holds a partner's wallet bindings and earnings, parsed from JSON by Gson and passed between
 * Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle all
 * thirteen fields in the same order. Booleans travel as ints, and BigDecimal amounts travel as
 * Serializable.
 */
package cn.renravex.szjob.ui.partner.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * SerializedName maps JSON keys such as "todayMoney" onto todayProfit; properties without the
 * annotation use their own names as keys. Only the binding fields are var, so they can change
 * after parsing.
 */
data class PartnerInfo(
        var isBindingWeChat: Boolean,
        var isBindingAlipay: Boolean,
        var weChatName: String?,
        var weChatAvatar: String?,
        var aliName: String?,
        var aliAvatar: String?,
        val withdrawalRule: List<String>?,
        @SerializedName("isWithdrawal")
        val isWithdraw: Boolean,
        @SerializedName("nickName")
        val nickname: String?,
        @SerializedName("todayMoney")
        val todayProfit: BigDecimal?,
        @SerializedName("totalMoney")
        val totalProfit: BigDecimal?,
        @SerializedName("totalWithdrawalMoney")
        val totalWithdraw: BigDecimal?,
        @SerializedName("withdrawalMoney")
        val canWithdrawAmount: BigDecimal?
) : Parcelable {

    /**
     * Each boolean is written as 1 or 0. Null strings, a null rule list and null amounts can all
     * be written by these calls.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isBindingWeChat) 1 else 0)
        parcel.writeInt(if (isBindingAlipay) 1 else 0)
        parcel.writeString(weChatName)
        parcel.writeString(weChatAvatar)
        parcel.writeString(aliName)
        parcel.writeString(aliAvatar)
        parcel.writeStringList(withdrawalRule)
        parcel.writeInt(if (isWithdraw) 1 else 0)
        parcel.writeString(nickname)
        // Writing BigDecimal as Serializable lets a null amount come back as null.
        parcel.writeSerializable(todayProfit)
        parcel.writeSerializable(totalProfit)
        parcel.writeSerializable(totalWithdraw)
        parcel.writeSerializable(canWithdrawAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PartnerInfo> {
        override fun createFromParcel(parcel: Parcel): PartnerInfo {
            // Reads follow the exact write order, and any nonzero int reads as true. Moving one
            // read would shift every later value.
            return PartnerInfo(
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readSerializable() as BigDecimal?,
                    parcel.readSerializable() as BigDecimal?,
                    parcel.readSerializable() as BigDecimal?,
                    parcel.readSerializable() as BigDecimal?
            )
        }

        /**
         * Slots start as null until the framework fills them.
         */
        override fun newArray(size: Int): Array<PartnerInfo?> {
            return arrayOfNulls(size)
        }
    }

}
