/*
 * Voice-input dialog built on AsrRecognizer. setupView binds the layout and registers the
 * recognizer's result listener. Each microphone tap toggles recording, and the recording flag and
 * hint text track that state. A result clears the flag, passes the text on and closes; an error
 * clears the flag and restores the hint for another try. The recognizer is released in
 * onDestroyView.
 */
package cn.renravex.szjob.dialog

import android.os.Bundle
import android.view.View
import android.view.Window
import app.asr.AsrRecognizer
import app.asr.AsrResult
import app.dialog.BaseDialogFragment
import app.ui.binding.AsrDialogBinding
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.R

/**
 * 语音输入弹框：点击话筒开始录音，再次点击结束，识别出的文字交给监听者后关闭。
 */
class PhraseDialog : BaseDialogFragment() {

    fun interface OnResultListener {
        fun onResult(text: String?)
    }

    /**
     * Both setters below write this same field, so whichever was called last wins.
     */
    var onResultListener: OnResultListener? = null

    private val recognizer = AsrRecognizer()

    /**
     * True between a start and the next stop, result or error; it decides what the next microphone
     * tap does.
     */
    private var recording = false

    private lateinit var binding: AsrDialogBinding

    fun setOnPhraseClickListener(listener: OnResultListener?) {
        onResultListener = listener
    }

    fun setOnPhraseSelectedListener(listener: OnResultListener?) {
        onResultListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutResId(R.layout.asr_dialog)
    }

    override fun setupView(contentView: View, window: Window, savedInstanceState: Bundle?) {
        binding = AsrDialogBinding.bind(contentView)
        binding.tvMicrophoneHint.setText(R.string.asr_tap_to_speak)
        binding.ivClose.setOnClickListener { dismiss() }
        binding.ivMicrophone.setOnClickListener { onMicrophoneClick() }
        // requireActivity throws if the fragment is not attached when the view is set up.
        recognizer.initRecognizer(requireActivity())
        recognizer.resultListener = object : AsrRecognizer.RecognizeResultListener {
            override fun onResult(result: AsrResult) {
                recording = false
                onResultListener?.onResult(result.text)
                dismiss()
            }

            // The dialog stays open on error, so another microphone tap starts a fresh attempt.
            override fun onError(exception: Exception?) {
                recording = false
                binding.tvMicrophoneHint.setText(R.string.asr_tap_to_speak)
                ToastUtil.makeFromRes(R.string.asr_failed).show()
            }
        }
    }

    private fun onMicrophoneClick() {
        if (recording) {
            recording = false
            binding.tvMicrophoneHint.setText(R.string.asr_tap_to_speak)
            recognizer.stopRecognize()
        } else {
            recording = true
            binding.tvMicrophoneHint.setText(R.string.asr_listening)
            recognizer.startRecognize()
        }
    }

    override fun onDestroyView() {
        // Released before the base teardown so no recognizer callback reaches a destroyed binding.
        recognizer.releaseRecognizer()
        super.onDestroyView()
    }
}
