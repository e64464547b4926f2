/*
 * Gson models for the recognition reply, whose text sits at Response.Result; either level may be
 * null.
 */
package cn.renravex.szjob.asr

import com.google.gson.annotations.SerializedName

/**
 * 一句话识别的返回：{"Response": {"Result": "识别出的文字", ...}}
 */
data class RecognizeResponseWrap(
    @SerializedName("Response") val response: RecognizeResponse?
)

data class RecognizeResponse(
    @SerializedName("Result") val result: String?
)
