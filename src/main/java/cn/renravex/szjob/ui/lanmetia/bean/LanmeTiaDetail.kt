/*
 * Carries one good-worker detail record and lets it cross Android component boundaries through a
 * Parcel. writeToParcel writes the thirteen properties in declaration order, and the CREATOR
 * companion reads them back in that same order into the primary constructor, so the two lists must
 * always change together. Nullable numbers go through writeValue and readValue, and lists go
 * through the typed-list or string-list calls, so nulls survive the round trip.
 */
package cn.renravex.szjob.ui.lanmetia.bean

import android.os.Parcel
import android.os.Parcelable
import cn.renravex.szjob.ui.findjob.bean.PictureInfoBean

/**
 * 优质工人详情（/goodJobHunting/detail 的列表项）
 *
 * @property workTypeNames 工种名，逗号分隔
 * @property location 期望工作地
 * @property jobExperiences 项目经验
 * @property certificatePictures 证书图片
 */
data class LanmeTiaDetail(
    var id: Long = 0,
    var avatar: String? = null,
    var nickname: String? = null,
    var certificateTags: List<String>? = null,
    var workingYears: Int? = null,
    var age: Int? = null,
    var gender: Int? = null,
    var workTypeNames: String? = null,
    var location: String? = null,
    var description: String? = null,
    var pictures: List<PictureInfoBean>? = null,
    var jobExperiences: List<ProjectExp>? = null,
    var certificatePictures: List<CertPicture>? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(avatar)
        parcel.writeString(nickname)
        parcel.writeStringList(certificateTags)
        // writeValue puts a type marker ahead of the value, so a null workingYears comes back as
        // null instead of 0; readValue with the cast to Int? reverses it.
        parcel.writeValue(workingYears)
        parcel.writeValue(age)
        parcel.writeValue(gender)
        parcel.writeString(workTypeNames)
        parcel.writeString(location)
        parcel.writeString(description)
        // A null list is written as a -1 length, and createTypedArrayList then returns null, so an
        // absent list stays absent.
        parcel.writeTypedList(pictures)
        parcel.writeTypedList(jobExperiences)
        parcel.writeTypedList(certificatePictures)
    }

    override fun describeContents(): Int = 0

    /**
     * A companion object named CREATOR becomes the static CREATOR field that the Parcelable
     * machinery looks up.
     */
    companion object CREATOR : Parcelable.Creator<LanmeTiaDetail> {
        override fun createFromParcel(parcel: Parcel) = LanmeTiaDetail(
            parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.createStringArrayList(),
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.createTypedArrayList(PictureInfoBean.CREATOR),
            parcel.createTypedArrayList(ProjectExp.CREATOR),
            parcel.createTypedArrayList(CertPicture.CREATOR),
        )

        override fun newArray(size: Int): Array<LanmeTiaDetail?> = arrayOfNulls(size)
    }
}
