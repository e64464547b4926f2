/*
 * Carries one project-experience entry of a good worker and flattens it into a Parcel, so it can
 * travel inside LanmeTiaDetail's jobExperiences list. writeToParcel and createFromParcel handle
 * the six properties in the same order, title first and tags last.
 */
package cn.renravex.szjob.ui.lanmetia.bean

import android.os.Parcel
import android.os.Parcelable
import cn.renravex.szjob.ui.findjob.bean.PictureInfoBean

/**
 * 优质工人的一段项目经验；起止时间为毫秒时间戳
 */
data class ProjectExp(
    var title: String? = null,
    var startTime: Long? = null,
    var endTime: Long? = null,
    var description: String? = null,
    var pictures: List<PictureInfoBean>? = null,
    var tags: List<String>? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // writeValue keeps a missing start or end time as null on the way back rather than turning
        // it into 0.
        parcel.writeValue(startTime)
        parcel.writeValue(endTime)
        parcel.writeString(description)
        parcel.writeTypedList(pictures)
        parcel.writeStringList(tags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ProjectExp> {
        override fun createFromParcel(parcel: Parcel) = ProjectExp(
            parcel.readString(),
            parcel.readValue(Long::class.java.classLoader) as Long?,
            parcel.readValue(Long::class.java.classLoader) as Long?,
            parcel.readString(),
            parcel.createTypedArrayList(PictureInfoBean.CREATOR),
            parcel.createStringArrayList(),
        )

        override fun newArray(size: Int): Array<ProjectExp?> = arrayOfNulls(size)
    }
}
