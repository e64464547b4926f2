/*
 * Models a project member that Android can pass between screens as a Parcelable, with identity
 * tied to the local id alone. The status helpers all read the isActivated code, where null means
 * not in the project, 1 means working and 2 means left. writeToParcel and CREATOR must keep the
 * same field order. isChecked is a mutable selection flag declared outside the constructor.
 */
package cn.renravex.szjob.ui.galvirex.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 项目成员
 *
 * @property id Long 本地数据集id
 * @property projectMemberId Long? 服务器请求的id
 * @property wages Float? 工资
 * @property memberName String?
 * @property contactNumber String?
 * @property firstLetter String? 名字首字母大写
 * @property isActivated Int? 是否进入项目 1 在工；2 离职; null未进入项目
 * @property isChecked Boolean 选中状态，不参与序列化
 */
data class MemberItem(
    val id: Long,
    val projectMemberId: Long?,
    var wages: Float?,
    val memberName: String?,
    val contactNumber: String?,
    val firstLetter: String?,
    var isActivated: Int?
) : Parcelable {

    /**
     * Only id is compared, so two items with the same id but different wages or status are equal;
     * hashCode below hashes only id to stay consistent in hash sets and maps.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other is MemberItem && id == other.id) return true
        return false
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * Declared in the body, so the generated copy, toString and the parcel all skip it; an item
     * rebuilt from a parcel starts unchecked.
     */
    var isChecked = false

    fun isInProject(): Boolean {
        return isActivated != null
    }

    fun isJobOn(): Boolean {
        return isActivated != null && isActivated == 1
    }

    fun isJobOff(): Boolean {
        return isActivated != null && isActivated == 2
    }

    /**
     * Gives the same result as isJobOn: true only when isActivated is 1.
     */
    fun isCheckedWithProject(): Boolean {
        return isInProject() && isActivated != null && isActivated == 1
    }

    /**
     * True for null, 1 or any code other than 2, so only a member who has left cannot be selected.
     */
    fun isCheckable(): Boolean {
        return isActivated == null || isActivated != 2
    }

    /**
     * Nullable fields go through writeValue, which stores a type tag so a null comes back as null;
     * createFromParcel reads them back in this exact order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeValue(projectMemberId)
        parcel.writeValue(wages)
        parcel.writeString(memberName)
        parcel.writeString(contactNumber)
        parcel.writeString(firstLetter)
        parcel.writeValue(isActivated)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MemberItem> {
        override fun createFromParcel(parcel: Parcel): MemberItem {
            return MemberItem(
                parcel.readLong(),
                parcel.readValue(Long::class.java.classLoader) as Long?,
                parcel.readValue(Float::class.java.classLoader) as Float?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Int::class.java.classLoader) as Int?
            )
        }

        override fun newArray(size: Int): Array<MemberItem?> {
            return arrayOfNulls(size)
        }
    }
}
