/*
 * Carries the recruitment list's search flag, selected work-type ids and work type inside an
 * Intent, using hand-written Parcelable code. writeToParcel and Creator.createFromParcel must use
 * the same field order: the flag as an int, a presence int for the id list followed by its size
 * and longs, then the nested WorkType.
 */
package cn.renravex.szjob.ui.recruitment.bean

import android.os.Parcel
import android.os.Parcelable
import cn.renravex.szjob.ui.common.bean.WorkType

data class RecruitmentExtra(
    var isSearching: Boolean = false
    , var workTypeIds: List<Long>? = null
    , var workType: WorkType? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (isSearching) 1 else 0)
        val workTypeIds = workTypeIds
        if (workTypeIds != null) {
            // The presence marker lets the reader tell null apart from an empty list. For example,
            // [3, 7] writes 1, 2, 3, 7, while null writes only 0.
            out.writeInt(1)
            out.writeInt(workTypeIds.size)
            for (number in workTypeIds) {
                out.writeLong(number)
            }
        } else out.writeInt(0)

        out.writeParcelable(workType, flags)
    }

    class Creator : Parcelable.Creator<RecruitmentExtra> {
        override fun createFromParcel(parcel: Parcel): RecruitmentExtra {
            val isSearching = parcel.readInt() != 0
            val workTypeIds = if (parcel.readInt() != 0) {
                val workTypeIdsSize = parcel.readInt()
                val tmpWorkTypeIds = ArrayList<Long>(workTypeIdsSize)
                for (i in 0 until workTypeIdsSize) {
                    tmpWorkTypeIds.add(parcel.readLong())
                }
                tmpWorkTypeIds
            } else null
            // This class's loader is passed so that the WorkType class can be resolved while
            // unparcelling.
            val workType: WorkType? = parcel.readParcelable(RecruitmentExtra::class.java.classLoader)
            return RecruitmentExtra(isSearching, workTypeIds, workType)
        }

        override fun newArray(size: Int): Array<RecruitmentExtra?> = kotlin.arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
