/*
 * Wraps a one-sentence speech recognizer in four calls that must run in order: initRecognizer
 * creates it and hooks up the inner callback, startRecognize sets parameters and records from the
 * microphone, stopRecognizeWithRecorder ends recording, and releaseRecognizer unbinds it. Each
 * outcome reported to the inner listener is parsed from JSON into an AsrResult, or passed on as an
 * exception, to the public resultListener.
 */
package app.asr

import android.util.Log
import androidx.fragment.app.FragmentActivity
import cn.renravex.szjob.asr.RecognizeResponseWrap
import com.google.gson.Gson
import com.tencent.cloud.qcloudasrsdk.recognizer.QCloudOneSentenceRecognizer
import com.tencent.cloud.qcloudasrsdk.recognizer.QCloudOneSentenceRecognizerListener

// 封装的编码人员使用的识别器
class AsrRecognizer {
    interface RecognizeResultListener {
        fun onResult(result: AsrResult)
        fun onError(exception: Exception?)
    }

    private val logTag = "AsrRecognizer"
    private var recognizer: QCloudOneSentenceRecognizer? = null
    /**
     * Set by the caller; while null, results and errors are dropped.
     */
    var resultListener: RecognizeResultListener? = null
    private val recognizerListener = object : QCloudOneSentenceRecognizerListener {
        override fun didStartRecord() {
            Log.d(logTag, "开始录音")
        }

        override fun didStopRecord() {
            Log.d(logTag, "停止录音")
        }

        override fun recognizeResult(
            recognizer: QCloudOneSentenceRecognizer?,
            response: String?,
            e: Exception?
        ) {
            // An exception wins over any response; when both are null, no callback fires.
            if (e != null) {
                resultListener?.onError(e)
            } else if (response != null) {
                val responseWrap: RecognizeResponseWrap? = Gson()
                    .fromJson(response, RecognizeResponseWrap::class.java)
                // A missing wrapper, response or result gives an empty string, so onResult still
                // fires with AsrResult("").
                val result: String = responseWrap?.response?.result ?: ""
                resultListener?.onResult(AsrResult(result))
            }
        }
    }

    /**
     * 释放服务
     */
    fun releaseRecognizer() {
        // Clears the field, so initRecognizer creates a fresh instance afterwards.
        recognizer?.unBindAudioAudioService()
        recognizer = null
    }

    /**
     * 初始化asr
     */
    fun initRecognizer(activity: FragmentActivity) {
        // Repeated calls reuse the existing instance, so the first call's activity and callback
        // stay until releaseRecognizer clears the field.
        if (recognizer == null) {
            // 创建对象传入当前的context,以及注册的SecretID和SecretKey
            recognizer = QCloudOneSentenceRecognizer(
                activity,
                "YOUR_APP_ID",
                "YOUR_SECRET_ID",
                "YOUR_SECRET_KEY"
            )
            recognizer!!.setCallback(recognizerListener)
        }
    }

    /**
     * 开始
     */
    fun startRecognize() {
        // Requires initRecognizer first; otherwise the !! throws and the catch only prints the
        // stack trace, so recording never starts.
        try {
            recognizer!!.setDefaultParams(
                0,  //引擎模型：0为通用引擎模型
                0,  //识别结果返回形式
                0,  //语音数据来源，0：语音
                1,  //是否过滤脏话，0：过滤，1：不过滤
                null
            )
            recognizer?.recognizeWithRecorder()
            recognizer?.setQCloudOneSentenceRecognizerAudioPathListener { s ->
                Log.d(logTag, "callBackAudioPath: audioPath=$s")
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * 停止
     */
    fun stopRecognize() {
        recognizer?.stopRecognizeWithRecorder()
    }
}
