/*
 * A note body form placed inside this FrameLayout: a remark field with a clear button, a
 * voice-input button and a media picker. Callers read and set the remark, append text to it, fill
 * or empty the media view, and supply the voice-input action.
 */
package cn.renravex.szjob.ui.galvirex.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import cn.renravex.szjob.widget.ChooseMediaView
import app.ui.binding.GalvirexNoteCreateBodyBinding
import app.glide.UrlUtils

class NoteCreateBodyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: GalvirexNoteCreateBodyBinding = GalvirexNoteCreateBodyBinding
        .inflate(LayoutInflater.from(context), this, true)

    private var asrClickListener: (() -> Unit)? = null

    init {
        binding.tvRemarkClear.setOnClickListener { binding.etRemark.setText("") }
        // The listener is read when the button is clicked, so it may be set at any time after
        // construction. Until then, clicks do nothing.
        binding.btnAsr.setOnClickListener { asrClickListener?.invoke() }
    }

    @SuppressLint("SetTextI18n")
    fun appendText(text: String) {
        // The whole text is replaced with the old text plus the new part. For example, "abc"
        // followed by "de" becomes "abcde".
        val originText = binding.etRemark.text.toString()
        binding.etRemark.setText(originText + text)
    }

    val mediaView: ChooseMediaView
        get() = binding.mediaView

    fun getRemark(): String = binding.etRemark.text.toString()

    fun setRemark(remark: String?) {
        binding.etRemark.setText(remark)
    }

    fun clearText() {
        binding.etRemark.setText("")
        // Unlike the tvRemarkClear button, which only empties the text, this also clears the media
        // view.
        mediaView.setData(null)
    }

    fun setImages(images: List<String>?) {
        // The URL list goes through UrlUtils.toMedias before reaching the media view. A null list
        // is passed to toMedias unchanged.
        mediaView.setData(UrlUtils.toMedias(images))
    }

    fun setOnAsrClickListener(block: () -> Unit) {
        this.asrClickListener = block
    }
}
