/*
 * A bottom popup that takes a category name and saves it with GalvirexRepository2.saveNote,
 * passing null, the entered text and the current account book id. The companion show builds the
 * dialog and displays it through strictShow with dismissal on outside touch enabled. A save tap
 * goes through onSaveClick for checks and then submitClassify for the request, whose subscription
 * is kept in disposable until onDestroy disposes it.
 */
package cn.renravex.szjob.ui.galvirex.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import app.galvirex.api.GalvirexRepository2
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.ClickFilter
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.R
import cn.renravex.szjob.ext.hideSoftKeyboard
import cn.renravex.szjob.ext.strictShow
import com.lxj.xpopup.core.BottomPopupView
import io.reactivex.rxjava3.disposables.Disposable
import galvirex.requireAccountBook

@SuppressLint("ViewConstructor")
class PieceNewClassifyDialog(
    context: Context,
    private val callback: (Boolean) -> Unit
) : BottomPopupView(context) {

    companion object {
        @JvmStatic
        fun show(context: Context, callback: (Boolean) -> Unit) {
            PieceNewClassifyDialog(context, callback).strictShow {
                dismissOnTouchOutside(true)
                this
            }
        }
    }

    private val etContent: EditText by lazy { findViewById(R.id.etContent) }

    override fun onCreate() {
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { onBackClick(it) }
        findViewById<Button>(R.id.btnSave).setOnClickListener { onSaveClick(it) }
    }

    private fun onBackClick(v: View) {
        dismiss()
    }

    private fun onSaveClick(v: View) {
        // A tap that ClickFilter reports as rapid returns here before any check or request runs.
        if (ClickFilter.isRapidClick(v)) return
        val text = etContent.text.toString()
        // Empty or whitespace-only input, such as three spaces, shows a toast and sends no
        // request.
        if (text.isNullOrEmpty() || text.isBlank()) {
            ToastUtil.makeFromText("请输入分类名称").show()
            return
        }
        submitClassify(text)
    }

    private var disposable: Disposable? = null

    @SuppressLint("AutoDispose")
    fun submitClassify(content: String) {
        // Each call replaces the stored Disposable, and onDestroy disposes whichever one is
        // stored.
        disposable = GalvirexRepository2.saveNote(null, content, requireAccountBook.id)
            .compose(RxScheduler.flo_io_main())
            .subscribeWith(object : NetSubscriber<Any?>() {
                override fun onFailure(e: HttpException?) {
                    hideSoftKeyboard(this@PieceNewClassifyDialog)
                    // With a null exception, only the keyboard is hidden and no message is shown.
                    e?.let { ToastUtil.makeFromText(it.displayMessage).show() }
                }

                override fun onSuccess(response: Any?) {
                    hideSoftKeyboard(this@PieceNewClassifyDialog)
                    dismiss()
                    // This is the only place callback is called, and it always gets true, so a
                    // failed save leaves the dialog open without calling it.
                    callback(true)
                }

            })
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }

    override fun getImplLayoutId(): Int = R.layout.piece_new_classify_dialog

}
