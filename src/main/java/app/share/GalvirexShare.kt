/*
 * Shares a WeChat mini-program card through the Umeng share SDK and works out time ranges from a
 * StatMonth or from explicit start and end times. A month with a value counts back 30 days per
 * month from now. If the month has no value, monthRange keeps the given times, while
 * monthRangeText drops them; monthRangeText then formats the range as text.
 */
package app.share

import android.app.Activity
import cn.renravex.lib_common.util.DateUtil
import cn.renravex.lib_common.util.LogUtils
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.galvirex.bean.StatMonth
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMMin
import java.util.Date

/** 分享统计小程序到微信 */
fun Activity.shareGalvirexStats(shareKey: String, title: String) {
    // The share key is added as the scene query parameter of the mini-program page path.
    val path =
        "/package_webView/pages/Preview_Area/Preview_Area?scene=$shareKey"
    LogUtils.debug("shareGalvirexStatMiniApp path -> $path")
    val image = UMImage(this, R.drawable.galvirex_stat_mini_thumb)
    val umMin = UMMin("https://m.jobsite.example")
    umMin.setThumb(image)
    umMin.title = title
    umMin.path = path
    umMin.userName = "MINI_PROGRAM_USER_NAME"
    ShareAction(this).withMedia(umMin).setPlatform(SHARE_MEDIA.WEIXIN).share()
}

fun monthRange(month: StatMonth?, startTime: Long?, endTime: Long?): Pair<Long?, Long?> {
    var start = startTime
    var end = endTime
    if (month?.value != null) {
        // 每月按30天计算
        val day = month.value!! * 30
        end = System.currentTimeMillis()
        start = DateUtil.addDays(Date(end), -day).time
    }
    return Pair(start, end)
}

fun monthRangeText(month: StatMonth?, startTime: Long?, endTime: Long?): String {
    var start = startTime
    var end = endTime
    if (month != null) {
        if (month.value != null) {
            end = System.currentTimeMillis()
            start = DateUtil.addDays(Date(end), -(month.value!! * 30)).time
        } else {
            // A month without a value clears both times, so the result is an empty string.
            start = null
            end = null
        }
    }
    // A missing end shows as "-": only a start gives "yyyy-MM-dd 至 -", and both null give "".
    var monthRangeText = ""
    if (start != null || end != null) {
        if (start != null && end != null) {
            monthRangeText = "${DateUtil.formatTime(start, "yyyy-MM-dd")} 至 ${
                DateUtil.formatTime(
                    end, "yyyy-MM-dd"
                )
            }"
        } else {
            if (start != null) {
                monthRangeText = "${DateUtil.formatTime(start, "yyyy-MM-dd")} 至 -"
            } else if (end != null) {
                monthRangeText = "- 至 ${DateUtil.formatTime(end, "yyyy-MM-dd")}"
            }
        }
    }
    return monthRangeText
}
