/*
 * Shows one recruitment's requirements: its work types, description, location and refresh time.
 * The inflated binding is attached in init, and setupData fills every bound view from a
 * RecruitmentDetail. The work-type list receives only the children of each parent work type, never
 * the parents themselves.
 */
package cn.renravex.szjob.ui.recruitment.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding.MyRecruitmentRequiredViewBinding
import cn.renravex.lib_common.util.DateUtil
import cn.renravex.szjob.ui.common.bean.WorkType
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentDetail
import transform.CollectionUtils

class MyRecruitmentRequiredView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

  private val binding = MyRecruitmentRequiredViewBinding.inflate(LayoutInflater.from(context),
    this, false)

  init {
    addView(binding.root)
    // The list casts each item to WorkType to get its label, so setData must only ever receive
    // WorkType values.
    binding.lvWorkType.textProvider = { (it as WorkType).name }
  }

  private fun flattenChildWorkTypes(parents: List<WorkType?>): List<WorkType> {
    val flattenWorkTypes = mutableListOf<WorkType>()
    if (CollectionUtils.isEmpty(parents)) {
      return flattenWorkTypes
    }
    // Parents whose childList is null add nothing. For example, A with children x and y plus B
    // with a null list gives the list [x, y].
    for (parent in parents) {
      if (parent!!.childList != null) {
        flattenWorkTypes.addAll(parent.childList)
      }
    }
    return flattenWorkTypes
  }

  fun setupData(data: RecruitmentDetail) {
    binding.lvWorkType.setData(flattenChildWorkTypes(data.workTypes))
    binding.tvRequire.text = data.description
    binding.tvLocation.text = data.location
    // The refresh time is shown as month, day, hour and minute, with no year.
    binding.tvDatetime.text = DateUtil.formatTime(data.refreshTime, "MM月dd日 HH:mm")
  }
}
