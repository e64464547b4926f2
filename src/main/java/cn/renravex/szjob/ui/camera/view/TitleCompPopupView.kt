/*
 * Shows a full-width edit popup with a title, prefilled text capped at limitCount characters, and
 * a live "count/limit" counter. Clear empties the field, back only dismisses, and save dismisses
 * and then passes the current text to callback. onCreate builds the views through initViews and
 * then opens the soft keyboard, and onDismiss hides it again. The counter is kept current by a
 * TextWatcher plus one initial setLimit call.
 */
package cn.renravex.szjob.ui.camera.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import cn.renravex.camera.util.KeyboardUtil
import cn.renravex.lib_common.util.ScreenUtils
import cn.renravex.lib_common.util.TextViewUtil
import cn.renravex.szjob.R

import com.lxj.xpopup.core.PositionPopupView

@SuppressLint("ViewConstructor")
class TitleCompPopupView(
    context: Context,
    private val title: String,
    private val content: String,
    private val callback: (String) -> Unit
) : PositionPopupView(context) {

    private lateinit var etContent: EditText
    private lateinit var tvLimit: TextView
    /**
     * Passed to TextViewUtil.setMaxLength and shown as the denominator of the counter, so "3/20"
     * for three characters.
     */
    val limitCount = 20

    private fun onClearClicked(view: View) {
        // Setting empty text goes through the TextWatcher, so the counter drops to "0/20".
        etContent.setText("")
    }

    private fun onBackClicked(view: View) {
        dismiss()
    }

    private fun onSaveClicked(view: View) {
        dismiss()
        // The text is read after dismiss, so the callback gets what was in the field at save time.
        callback(etContent.text.toString())
    }

    @SuppressLint("SetTextI18n")
    private fun setLimit(count: Int) {
        tvLimit.text = "$count/$limitCount"
    }

    override fun getImplLayoutId(): Int = R.layout.title_comp_popup_view

    override fun onCreate() {
        super.onCreate()
        initViews()
        KeyboardUtil.showSoftInput(this)
    }

    override fun onDismiss() {
        super.onDismiss()
        KeyboardUtil.hideSoftInput(this)
    }

    @SuppressLint("SetTextI18n")
    fun initViews() {
        val statusBarHeight = ScreenUtils.getStatusBarHeight(context)

        val root = findViewById<View>(R.id.root)
        // Only the top padding is replaced with the status bar height, which keeps the popup
        // content below the status bar; the left, right and bottom padding stay as they were.
        root.setPadding(root.paddingLeft, statusBarHeight, root.paddingRight, root.paddingBottom)

        etContent = findViewById(R.id.etContent)
        // This runs before the watcher is attached and before tvLimit is assigned; a watcher
        // attached earlier would call setLimit on an uninitialized tvLimit and throw.
        etContent.setText(content)
        // Moves the cursor to the end of the prefilled text.
        etContent.setSelection(etContent.length())
        TextViewUtil.setMaxLength(etContent, limitCount)
        findViewById<TextView>(R.id.tvTitle).text = title
        findViewById<TextView>(R.id.tvClearText).setOnClickListener { onClearClicked(it) }
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { onBackClicked(it) }
        findViewById<Button>(R.id.btnSave).setOnClickListener { onSaveClicked(it) }

        tvLimit = findViewById(R.id.tvLimit)
        etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setLimit(s?.length ?: 0)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Needed because the prefilled text was set before the watcher existed; for content "abc"
        // the counter starts at "3/20".
        setLimit(etContent.length())
    }

    override fun getPopupWidth(): Int = ScreenUtils.getScreenWidth(context)


    // # View缓存修饰
    private val viewCache = mutableMapOf<Int, View>()

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Gives back the cached view if there is one, else calls findViewById and caches only a
     * non-null result, so an id that is not found is looked up again on every call.
     */
    fun findCachedView(id: Int): View? {
        val viewCached = viewCache[id]
        return if (viewCached != null)
            viewCached
        else
            findViewById<View>(id)?.also {
                viewCache[id] = it
            }
    }
}
