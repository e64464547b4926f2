/*
 * A centered XPopup confirm dialog that inflates base_confirm_dialog, binds its title, content and
 * two button views in onCreate, and lets callers fill them through setters. The setters use
 * lateinit views, so they must run after onCreate has bound them, or they throw
 * UninitializedPropertyAccessException. setTitle and setContent hide their view on null and return
 * the dialog for chaining. setNegative falls back to dismissing, while setPositive with no
 * listener sets no handler.
 */
package cn.renravex.szjob.dialog.base

import android.content.Context
import android.view.View
import android.widget.TextView

import cn.renravex.szjob.R

import com.lxj.xpopup.core.CenterPopupView

/**
 * 确认弹窗
 *
 * @param context
 */
open class ConfirmDialog(context: Context) : CenterPopupView(context) {


    private lateinit var tvTitle: TextView
    private lateinit var tvContent: TextView
    private lateinit var tvPositive: TextView
    private lateinit var tvNegative: TextView

    /**
     * XPopup inflates this layout as the popup body, and every id looked up in onCreate must exist
     * in it.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.base_confirm_dialog
    }


    //绑定XML根面板中的各控件(页面初始化完成后回调)
    override fun onCreate() {
        super.onCreate()

        tvTitle = findViewById(R.id.tv_title)
        tvContent = findViewById(R.id.tv_content)
        tvPositive = findViewById(R.id.tv_positive)
        tvNegative = findViewById(R.id.tv_negative)
    }

    /**
     * 设置标题
     * @param [title] 标题
     */
    fun setTitle(title: String?): ConfirmDialog {
        // Null removes the title row from the layout, while an empty string keeps an empty,
        // visible row.
        if (title == null) {
            tvTitle.visibility = View.GONE
            tvTitle.text = ""
        } else {
            tvTitle.visibility = View.VISIBLE
            tvTitle.text = title
        }
        return this
    }

    fun setContent(content: String?): ConfirmDialog {
        if (content == null) {
            tvContent.visibility = View.GONE
            tvContent.text = ""
        } else {
            tvContent.visibility = View.VISIBLE
            tvContent.text = content
        }
        return this
    }


    /**
     * 为左按钮设置标题和点击事件，未传点击事件时点击关闭弹窗
     *
     * @param [text] 标题
     * @param [clickListener] 点击事件
     */
    fun setNegative(text: String? = null, clickListener: View.OnClickListener? = null) {
        // Null text keeps whatever label the layout already gives the button.
        if (text != null) {
            tvNegative.text = text
        }
        // Without a listener the left button falls back to dismiss(), which the doc comment above says
        // closes the dialog.
        if (clickListener == null) {
            tvNegative.setOnClickListener {
                dismiss()
            }
        } else {
            tvNegative.setOnClickListener(clickListener)
        }
    }

    /**
     * 为右按钮设置标题和点击事件
     *
     * @param [text] 标题
     * @param [clickListener] 点击事件
     */
    fun setPositive(text: String? = null, clickListener: View.OnClickListener? = null) {
        if (text != null) {
            tvPositive.text = text
        }
        // Unlike setNegative, a null listener keeps any handler set earlier instead of installing
        // a dismiss fallback.
        if (clickListener != null) {
            tvPositive.setOnClickListener(clickListener)
        }
    }

}
