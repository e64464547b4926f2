/*
 * A partial-shadow popup that lists StatMonth entries in a RecyclerView with half-dp dividers and
 * reports the tapped month. Tapping a row passes that item to the registered OnMonthChooseListener
 * and then dismisses the popup. setData reads preChecked only at the moment it runs, so
 * setPreChecked has to be called first for the matching row to be marked. MonthAdapter stores the
 * marked row as a single index in checkedPos, and convert uses that index to set each row's
 * selected state and the visibility of its sign icon.
 */
package cn.renravex.szjob.ui.galvirex.widget

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseEmptyRecyclerAdapter
import cn.renravex.lib_common.R as CommonR
import cn.renravex.lib_common.util.ScreenUtils
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.galvirex.bean.StatMonth
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.impl.PartShadowPopupView
import cn.renravex.szjob.widget.DividerDecoration
import cn.renravex.lib_common.util.ColorUtils

class StatMonthChooseDialog(context: Context) : PartShadowPopupView(context) {

    /**
     * Receives the month the user tapped, just before the popup dismisses itself.
     */
    interface OnMonthChooseListener {
        fun onMonthChoose(month: StatMonth)
    }

    lateinit var rv: RecyclerView
    val adapter = MonthAdapter()

    private var preChecked: StatMonth? = null
    private var onMonthChooseListener: OnMonthChooseListener? = null

    override fun onCreate() {
        super.onCreate()
        rv = findViewById(CommonR.id.rv)
        rv.layoutManager = LinearLayoutManager(context)
        rv.adapter = adapter
        rv.addItemDecoration(
            DividerDecoration.Builder(context)
                .color(
                    ColorUtils.getColor(
                        context,
                        R.color.sz_list_divider
                    )
                ).size(ScreenUtils.dp2px(context, 0.5f)).build()
        )
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // Without a listener the tap is dropped, but the popup still dismisses.
            onMonthChooseListener?.onMonthChoose(item)
            dismiss()
        }
    }

    fun setData(data: List<StatMonth>) {
        adapter.setList(data)
        if (preChecked != null) {
            // The month's getValue() result is matched against each item's value in
            // setCheckedValue.
            adapter.setCheckedValue(preChecked!!.getValue())
        }
    }

    fun setOnMonthChooseListener(onMonthChooseListener: OnMonthChooseListener) {
        this.onMonthChooseListener = onMonthChooseListener
    }

    fun setPreChecked(preChecked: StatMonth?) {
        this.preChecked = preChecked
    }

    override fun getImplLayoutId(): Int {
        return R.layout.stat_month_choose_view
    }

    class MonthAdapter : BaseEmptyRecyclerAdapter<StatMonth, BaseViewHolder>(R.layout.stat_month_choose_item) {

        /**
         * Index into the data list of the checked row, where -1 means no row is checked.
         */
        var checkedPos = -1

        override fun convert(holder: BaseViewHolder, item: StatMonth) {
            // Subtracting headerLayoutCount puts the adapter position in the same index space as checkedPos.
            val realPos = holder.bindingAdapterPosition - headerLayoutCount
            val check = checkedPos == realPos
            val view = holder.getView<TextView>(R.id.tv_name)
            view.text = item.text
            view.isSelected = check
            holder.getView<ImageView>(R.id.iv_sign).visibility = if (check) View.VISIBLE
            else View.GONE
        }

        /**
         * Looks for the first item whose value equals the given one and moves the check to it; a
         * null value, an empty list or no match leaves checkedPos as it was. For example, with
         * values [3, 5, 7] and value 5, position becomes 1, and both the old row and row 1 rebind.
         */
        fun setCheckedValue(value: Int?) {
            value ?: return

            val data: MutableList<StatMonth>? = data
            if (data.isNullOrEmpty()) return

            var position = -1
            for ((index, month) in data.withIndex()) {
                if (value == month.value) {
                    position = index
                    break
                }
            }

            if (position >= 0) {
                // Checking the row that is already checked returns early, so no rows rebind.
                if (checkedPos == position) return

                // The old index is kept so that row rebinds and hides its sign icon.
                val preChecked = checkedPos
                checkedPos = position
                notifyItemChanged(preChecked)
                notifyItemChanged(checkedPos)
            }
        }

    }
}
