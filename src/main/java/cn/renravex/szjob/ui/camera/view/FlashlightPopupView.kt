/*
 * Shows a popup attached to an anchor view with three flash-mode options (off, auto, on), where
 * the option matching the constructor's mode starts out selected. onCreate looks up the option
 * TextViews, marks the initial one and records it in current, then wires each option's layer view
 * to selectMode. selectMode moves the selected state between options and reports the choice
 * through the listener set by setOnChangedListener. onCreate must run before any click, because
 * selectMode relies on current and the lateinit views. A small id-to-View cache sits beside this
 * and is not used by the selection logic.
 */
package cn.renravex.szjob.ui.camera.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView

import cn.renravex.camera.open.FlashMode
import cn.renravex.lib_common.util.ScreenUtils
import cn.renravex.szjob.R
import cn.renravex.szjob.ext.dp

import com.lxj.xpopup.core.AttachPopupView

@SuppressLint("ViewConstructor")
class FlashlightPopupView(
    context: Context,
    private val flashMode: FlashMode = FlashMode.OFF
) : AttachPopupView(context) {

    /**
     * Receives the chosen mode plus true when the tapped option was already selected, false when
     * the selection moved; if it is still null, taps only update the views.
     */
    private var onChangedListener: ((FlashMode, Boolean) -> Unit)? = null

    private lateinit var tvOff: TextView
    private lateinit var tvAuto: TextView
    private lateinit var tvOn: TextView
    /**
     * The option view that is selected right now, so that selectMode can deselect it when another
     * option is tapped.
     */
    private var current: View? = null

    private fun onOffClicked(view: View) {
        selectMode(tvOff, FlashMode.OFF)
    }

    private fun onAutoClicked(view: View) {
        selectMode(tvAuto, FlashMode.AUTO)
    }

    private fun onOnClicked(view: View) {
        selectMode(tvOn, FlashMode.ON)
    }


    override fun onCreate() {
        super.onCreate()

        tvOff = findViewById(R.id.tvOff)
        tvAuto = findViewById(R.id.tvAuto)
        tvOn = findViewById(R.id.tvOn)

        when (flashMode) {
            FlashMode.OFF -> {
                tvOff.isSelected = true
                current = tvOff
            }
            FlashMode.AUTO -> {
                tvAuto.isSelected = true
                current = tvAuto
            }
            FlashMode.ON -> {
                tvOn.isSelected = true
                current = tvOn
            }
        }

        // The clickable areas are the layer views, not the TextViews, and each maps to a fixed
        // TextView and mode pair.
        findViewById<View>(R.id.offLayer).setOnClickListener { onOffClicked(it) }
        findViewById<View>(R.id.autoLayer).setOnClickListener { onAutoClicked(it) }
        findViewById<View>(R.id.onLayer).setOnClickListener { onOnClicked(it) }
    }

    fun selectMode(view: View, flashMode: FlashMode) {
        // Returning early keeps the only selected option selected, because the deselect step below
        // would otherwise clear the view that was just selected.
        if (current == view) { // 当前选中，不做切换
            onChangedListener?.invoke(flashMode, true)
            return
        }

        view.isSelected = true

        current?.isSelected = false // 取消选中原选中的

        current = view

        onChangedListener?.invoke(flashMode, false)
    }


    override fun getImplLayoutId(): Int = R.layout.flashlight_popup_view

    /**
     * Leaves a 12.dp gap on each side of the screen width.
     */
    override fun getPopupWidth(): Int = ScreenUtils.getScreenWidth(context) - 12.dp * 2

    fun setOnChangedListener(listener: (FlashMode, Boolean) -> Unit) {
        onChangedListener = listener
    }

    /** 缓存视图 **/
    private val viewCache = mutableMapOf<Int, View>()

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Gives back the cached view if there is one, else calls findViewById and caches only a
     * non-null result, so a missing id is looked up again on every call.
     */
    fun findCachedView(id: Int): View? {
        val viewCached = viewCache[id]
        return if (viewCached != null) {
            viewCached
        } else {
            findViewById<View>(id)?.also {
                viewCache[id] = it
            }
        }
    }
}
