/*
 * Binds each team work record to a row showing the member name, a type label and the content. All
 * three texts share one text colour, and the row background is picked from the record's type code.
 * Codes 0 to 3 each have their own drawable and colour, while any other code or null falls back to
 * a white background with primary text. The type label comes from GalvirexTypeLabels, using the
 * same type code.
 */
package cn.renravex.szjob.ui.galvirex.adapter

import app.base.BaseEmptyRecyclerAdapter
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.galvirex.bean.GalvirexItem
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import galvirex.GalvirexTypeLabels

class GalvirexTeamAdapter :
    BaseEmptyRecyclerAdapter<GalvirexItem, BaseViewHolder>(R.layout.galvirex_current_day_team_item) {



    override fun convert(holder: BaseViewHolder, item: GalvirexItem) {
        // first is the background resource and second is the text colour, which is applied to the
        // content, name and type views alike.
        val colorPair = getColorPairForType(item.type)
        holder.itemView.setBackgroundResource(colorPair.first)
        holder.setText(R.id.tv_content, item.title)
            .setTextColorRes(R.id.tv_content, colorPair.second)
            .setText(R.id.tvName,item.memberName)
            .setTextColorRes(R.id.tvName,colorPair.second)

            .setText(R.id.tvType, GalvirexTypeLabels.getTypeLabel(item.type))
            .setTextColorRes(R.id.tvType,colorPair.second)


    }

    /**
     * Uses the same type-to-resource mapping as GalvirexPersonalAdapter, so both lists should be
     * changed together.
     */
    private fun getColorPairForType(type: Int?):  Pair<Int,Int>{
        return when (type) {
            0 -> {
                Pair(R.drawable.galvirex_today_record_timing, R.color.galvirex_timing_text)
            }

            1 -> {
                Pair(R.drawable.galvirex_today_record_piecce, R.color.galvirex_piece_text)
            }

            2 -> {
                Pair(R.drawable.galvirex_today_record_note, R.color.galvirex_note_text)
            }

            3 -> {
                Pair(R.drawable.galvirex_today_record_debt, R.color.galvirex_debt_text)
            }

            else ->{
                Pair(R.color.sz_white, R.color.sz_text_primary)
            }
        }
    }
}
