/*
 * Binds each personal work record to a row coloured by its type. getColorsForType turns type codes
 * 0 to 3 into a background drawable plus a text colour, and any other code or null gets a white
 * background with primary text. Any change here must be matched in GalvirexTeamAdapter.
 */
package cn.renravex.szjob.ui.galvirex.adapter

import app.base.BaseEmptyRecyclerAdapter
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.galvirex.bean.GalvirexItem
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * @desc: 组员记工
 */
class GalvirexPersonalAdapter :
    BaseEmptyRecyclerAdapter<GalvirexItem, BaseViewHolder>(R.layout.galvirex_current_day_personal_item) {
    override fun convert(holder: BaseViewHolder, item: GalvirexItem) {
        val colors = getColorsForType(item.type)
        // Index 0 is the background and index 1 is the text colour. In the default case index 0 is
        // a colour resource, which setBackgroundResource also accepts.
        holder.itemView.setBackgroundResource(colors[0]) // 设置背景资源
        holder.setText(R.id.tv_content, item.title)
            .setTextColorRes(R.id.tv_content, colors[1]) // 设置文本颜色资源

    }



    private fun getColorsForType(type: Int?): IntArray {
        return when (type) {
            0 -> intArrayOf(
                R.drawable.galvirex_today_record_timing,
                R.color.galvirex_timing_text
            ) // 计时
            1 -> intArrayOf(
                R.drawable.galvirex_today_record_piecce,
                R.color.galvirex_piece_text
            ) // 计件
            2 -> intArrayOf(R.drawable.galvirex_today_record_note, R.color.galvirex_note_text) // 备注
            3 -> intArrayOf(R.drawable.galvirex_today_record_debt, R.color.galvirex_debt_text) // 借支
            else -> intArrayOf(R.color.sz_white, R.color.sz_text_primary) // 默认
        }
    }
}
