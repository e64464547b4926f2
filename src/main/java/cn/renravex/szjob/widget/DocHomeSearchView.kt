/*
 * Builds a search bar from doc_home_search_view, with an input field, a clear icon, a search
 * button and an all-category link. Typing toggles the clear icon. The IME search action, the
 * search button and the clear icon all go through search(), which hides the keyboard and then
 * passes the trimmed keyword to onSearchListener. Category taps go to onCategoryClickListener.
 */
package cn.renravex.szjob.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import cn.renravex.camera.util.KeyboardUtil
import cn.renravex.szjob.R

class DocHomeSearchView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.doc_home_search_view, this)

        // The listener property is read when the tap happens, not during init, so a listener
        // assigned after construction still receives taps.
        findViewById<TextView>(R.id.tv_all_category).setOnClickListener { onCategoryClickListener?.onCategoryClick() }

        findViewById<EditText>(R.id.et_search_input).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) {
                    findViewById<ImageView>(R.id.iv_search_input_clear).visibility = View.GONE
                } else {
                    findViewById<ImageView>(R.id.iv_search_input_clear).visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })

        // Only the search action is consumed by returning true; any other action returns false, so
        // the editor's default handling still runs.
        findViewById<EditText>(R.id.et_search_input).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
                true
            }else false
        }

        // Clearing also runs a search, so the listener receives an empty keyword and can reset its
        // results.
        findViewById<ImageView>(R.id.iv_search_input_clear)
                .setOnClickListener {
                    findViewById<EditText>(R.id.et_search_input).setText("")
                    search()
                }

        findViewById<TextView>(R.id.tv_search).setOnClickListener { search() }
    }

    /**
     * Surrounding whitespace is removed, so "  abc " yields "abc" and input made only of spaces
     * yields "".
     */
    fun getSearchKeyword(): String {
        return findViewById<EditText>(R.id.et_search_input).text.toString().trim()
    }


    var onCategoryClickListener: OnCategoryClickListener? = null
    var onSearchListener: OnSearchListener? = null

    /**
     * The keyboard is hidden before the callback runs, even when no search listener is set.
     */
    private fun search() {
        KeyboardUtil.hideSoftInput(findViewById(R.id.et_search_input))
        onSearchListener?.onSearch(getSearchKeyword())
    }


    interface OnCategoryClickListener {
        fun onCategoryClick()
    }

    interface OnSearchListener {
        fun onSearch(keyword: String)
    }
}
