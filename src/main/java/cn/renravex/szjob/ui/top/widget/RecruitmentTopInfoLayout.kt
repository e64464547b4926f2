/*
 * Compound view that inflates its own recruitment-top layout into this FrameLayout and fills the
 * description, contact name, phone and location text views from a RecruitmentTopDetailInfo passed
 * to setData.
 */
package cn.renravex.szjob.ui.top.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import app.ui.binding.RecruitmentTopInfoLayoutBinding
import cn.renravex.szjob.ui.top.bean.RecruitmentTopDetailInfo

class RecruitmentTopInfoLayout @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  /**
   * Inflated with no parent; init then adds the root, so the views exist before setData is called.
   */
  val binding = RecruitmentTopInfoLayoutBinding.inflate(LayoutInflater.from(context))

  /**
   * Holds the last value passed to setData; nothing in this class reads it back.
   */
  private var data: RecruitmentTopDetailInfo? = null

  init {
    addView(binding.root)
  }

  fun setData(data: RecruitmentTopDetailInfo) {
    this.data = data
    binding.tvContent.text = data.description
    binding.tvName.text = data.contactName
    binding.tvPhone.text = data.contactNumber
    binding.tvLocation.text = data.location
  }

}
