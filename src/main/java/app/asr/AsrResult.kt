package app.asr

/**
 * 语音识别结果：识别出的文字
 */
data class AsrResult(val text: String)
