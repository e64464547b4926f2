/*
 * Bottom popup for renaming a piece-work item. It prefills the current name and rejects blank
 * input. It then sends the new name with the item's id and the current account book's id. The
 * outcome is reported once, from onDismiss: EDITED only after a successful save, and CANCELLED for
 * any other close, including closing after a failed save.
 */
package cn.renravex.szjob.ui.galvirex.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.galvirex.api.GalvirexRepository2
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.R
import cn.renravex.szjob.ext.showWithBuilder
import cn.renravex.szjob.ui.galvirex.bean.PieceClassify
import com.lxj.xpopup.core.BottomPopupView
import galvirex.requireAccountBook
import io.reactivex.rxjava3.disposables.Disposable

/**
 * 修改计件分项名称
 */
@SuppressLint("ViewConstructor")
class PieceEditClassifyDialog(
    context: Context,
    private val classify: PieceClassify,
    private val callback: (Result) -> Unit
) : BottomPopupView(context) {

    enum class Result { EDITED, CANCELLED }

    companion object {
        @JvmStatic
        fun open(context: Context, classify: PieceClassify, callback: (Result) -> Unit) {
            PieceEditClassifyDialog(context, classify, callback).showWithBuilder()
        }
    }

    private var disposable: Disposable? = null
    /**
     * Starts as CANCELLED; only the success callback changes it, and onDismiss reads it.
     */
    private var result = Result.CANCELLED

    override fun getImplLayoutId(): Int = R.layout.piece_edit_classify_dialog

    override fun onCreate() {
        super.onCreate()
        val etContent = findViewById<EditText>(R.id.etContent)
        findViewById<TextView>(R.id.tvTitle).text = "修改分项"
        etContent.setText(classify.noteType)
        // 分项只能改名，没有删除接口
        findViewById<Button>(R.id.btnDelete).visibility = View.GONE
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { dismiss() }
        findViewById<Button>(R.id.btnSave).setOnClickListener {
            val text = etContent.text.toString()
            // Whitespace-only names are rejected; any other text is sent as typed, without
            // trimming.
            if (text.isBlank()) {
                ToastUtil.makeFromText("请输入分类名称").show()
                return@setOnClickListener
            }
            save(text)
        }
    }

    @SuppressLint("AutoDispose")
    private fun save(name: String) {
        // The account book id is read from requireAccountBook at the moment of saving.
        disposable = GalvirexRepository2.saveNote(classify.id, name, requireAccountBook.id)
            .compose(RxScheduler.flo_io_main())
            .subscribeWith(object : NetSubscriber<Any?>() {
                override fun onFailure(e: HttpException?) {
                    // On failure the popup stays open, so the user can try again or close it.
                    e?.let { ToastUtil.makeFromText(it.displayMessage).show() }
                }

                override fun onSuccess(response: Any?) {
                    result = Result.EDITED
                    dismiss()
                }
            })
    }

    override fun onDismiss() {
        super.onDismiss()
        // The callback runs on dismissal, so callers get the result after the popup has closed,
        // whichever way it closed.
        callback(result)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing the subscription drops the response of a save still pending when the popup is
        // destroyed.
        disposable?.dispose()
    }
}
