/*
 * Builds watermark views and formats their text. createWatermarkView maps a Watermark's id onto
 * one of four view classes and initialises the view. createDefaultWatermarkView feeds it a
 * Watermark parsed by Gson from a fixed JSON string. The time helpers use DATE_PATTERN unless
 * another pattern is passed.
 */
package app.camera3

import android.content.Context
import app.watermark2.InflatedWatermarkView
import app.watermark2.TimeLocationWatermarkView
import app.watermark2.TimeWatermarkView
import app.watermark2.TitleTimeWatermarkView
import app.watermark2.WatermarkView
import cn.renravex.szjob.ui.camera.bean.Watermark
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 通过时间戳获取时间字符串。
 */
fun formatTime(time: Long, pattern: String?): String {
    // A null pattern falls back to DATE_PATTERN; the replace then turns every 周 in the output into
    // 星期, so weekday text always reads in that longer form.
    val dateString = SimpleDateFormat(pattern ?: DATE_PATTERN, Locale.CHINA).format(time)
    return dateString.replace("周", "星期")
}

/**
 * 通过时间戳获取时间字符串，并在空格处断开。
 */
fun splitFormattedTime(time: Long, pattern: String?): List<String> {
    // With DATE_PATTERN the result splits into three parts: date, weekday and time.
    return formatTime(time, pattern).split(" ")
}

/**
 * 通过经纬度获取位置信息字符串。
 */
fun formatLatLng(lat: Double?, lng: Double?): String {
    // If either coordinate is missing, the result is an empty string rather than a partial pair.
    return if (lat != null && lng != null) {
        "$lat°N, $lng°E"
    } else {
        ""
    }
}

fun defaultWatermark(): Watermark {
    return Gson().fromJson(
        "{\"id\":1,\"watermarkCategoryId\":7,\"watermarkName\":\"时间地点水印\",\"transparent\":0.5,\"size\":1.2,\"url\":\"images/20220719/TYaUN8nvnE.png\",\"components\":[{\"id\":1,\"componentName\":\"时间\",\"componentType\":\"DATE\",\"format\":\"$DATE_PATTERN\",\"checked\":true,\"allowChange\":false,\"defaultValue\":null},{\"id\":2,\"componentName\":\"地点\",\"componentType\":\"LOCATION\",\"format\":null,\"checked\":true,\"allowChange\":true,\"defaultValue\":null},{\"id\":3,\"componentName\":\"备注\",\"componentType\":\"HIS_TEXT\",\"format\":null,\"checked\":false,\"allowChange\":true,\"defaultValue\":null}]}",
        Watermark::class.java
    )
}

fun createDefaultWatermarkView(context: Context): WatermarkView? {
    // The default JSON carries id 1, so this builds a TimeLocationWatermarkView.
    return createWatermarkView(context, defaultWatermark())
}

/**
 * 通过水印数据类和上下文，创建Watermark的视图。
 */
fun createWatermarkView(
    context: Context,
    watermark: Watermark,
    isPreview: Boolean = false
): WatermarkView? {
    val pWatermarkView: WatermarkView? = when (watermark.id) {
        WatermarkTypeIds.TYPE_ID_1 -> {
            TimeLocationWatermarkView(context, watermark)
        }
        WatermarkTypeIds.TYPE_ID_2 -> {
            TitleTimeWatermarkView(context, watermark)
        }
        WatermarkTypeIds.TYPE_ID_3 -> {
            TimeWatermarkView(context, watermark)
        }
        WatermarkTypeIds.TYPE_ID_4 -> {
            InflatedWatermarkView(context, watermark)
        }
        else -> {
            // Any id outside the four constants gives null, and then no initialisation runs.
            null
        }
    }
    pWatermarkView?.run {
        // 初始化水印的布局和水印的组件
        initComponents()
        // 预览时不响应触摸
        if (isPreview) {
            setTouchRespond(false)
        }
    }
    return pWatermarkView
}

// 默认的日期格式。
const val DATE_PATTERN = "yyyy-MM-dd E HH:mm"

// 百分比转为整数值（放大100倍后再乘2）
fun percentToProgress(percent: Float): Int {
    // Truncates after scaling and then doubles: 0.5 gives 50 and then 100, while 0.333 gives 33
    // and then 66.
    return (percent * 100).toInt() * 2
}
