/*
 * A bottom popup lists unit Dicts in a four-column grid, and the adapter is given preSelectedUnit
 * to start from. Tapping a unit marks it in the adapter, reports it to the listener and closes the
 * popup. The companion show wraps a plain lambda in the listener interface and opens the popup
 * through showWithBuilder. Views and the adapter are only set up in onCreate, so they exist only
 * after the popup has been created.
 */
package cn.renravex.szjob.ui.galvirex.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.renravex.lib_common.util.ScreenUtils
import cn.renravex.szjob.R
import cn.renravex.szjob.ext.showWithBuilder
import cn.renravex.szjob.ui.common.bean.Dict
import com.lxj.xpopup.core.BottomPopupView
import cn.renravex.szjob.widget.DividerDecoration

@SuppressLint("ViewConstructor")
class GalvirexPieceUnitDialog(
        context: Context,
        private val allUnits: List<Dict>?,
        private val preSelectedUnit: Dict?
) : BottomPopupView(context) {

    private var unitSelectedListener: OnUnitSelectedListener? = null
    /**
     * Assigned in onCreate, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: UnitAdapter

    override fun onCreate() {
        super.onCreate()

        // The close icon id comes from the sdklib resource class, not from this module's R.
        findViewById<View>(com.share_pay.sdklib.R.id.iv_close).setOnClickListener {
            dismiss()
        }

        recyclerView = findViewById(R.id.rv_unit)
        recyclerView.apply {
            // Four units per row.
            layoutManager = GridLayoutManager(this@GalvirexPieceUnitDialog.context, 4)
        }
        adapter = UnitAdapter(preSelectedUnit).also {
            recyclerView.adapter = it
        }

        // allUnits may be null, and it is passed on unchanged.
        adapter.setList(allUnits)

        // Spacing is converted from dp: 7.5 between columns and 15 between rows.
        recyclerView.addItemDecoration(
                DividerDecoration.Builder(context)
                        .setHorizontalSpacing(ScreenUtils.dp2px(context, 7.5f))
                        .setVerticalSpacing(ScreenUtils.dp2px(context, 15f))
                        .build()
        )

        // The item is cast to nullable Dict, so a tap on a position with no item does nothing.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position) as Dict?
            if (item != null) {
                // Selection is marked before the listener runs. dismiss() is still called when no
                // listener is set.
                adapter.setSelectedUnit(item)
                unitSelectedListener?.onUnitSelected(item)
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        // This layout must contain rv_unit and the close icon looked up in onCreate.
        return R.layout.galvirex_piece_unit_dialog
    }

    fun setOnUnitSelectedListener(listener: OnUnitSelectedListener) {
        unitSelectedListener = listener
    }

    companion object {
        /**
         * The callback fires only when a unit is tapped, never when the popup is closed with the
         * close icon.
         */
        fun show(
                context: Context,
                list: List<Dict>? = null,
                dict: Dict? = null,
                callback: (Dict) -> Unit
        ) {
            GalvirexPieceUnitDialog(context, list, dict)
                    .also {
                        it.setOnUnitSelectedListener(object : OnUnitSelectedListener {
                            override fun onUnitSelected(unit: Dict) {
                                callback(unit)
                            }
                        })
                    }
                    .showWithBuilder()
        }
    }

    interface OnUnitSelectedListener {
        fun onUnitSelected(unit: Dict)
    }

}
