/*
 * Turns push payloads into screen launches. getMessageExtra pulls the raw JSON from a launch
 * intent according to the device vendor. handlePush parses that string with Gson into a
 * PushMessage, reads the wrapper's type and extra, and dispatches on the PushTypes constants to
 * one open helper. Every helper starts its activity with CLEAR_TOP and NEW_TASK, so it can be
 * called from a non-activity context. openSplash instead hands the unparsed string to the splash
 * screen.
 */
package app.push

import android.os.Parcelable
import cn.renravex.lib_common.util.StringUtils
import cn.renravex.lib_common.util.DeviceUtil
import cn.renravex.lib_common.util.LogUtils
import cn.renravex.szjob.push.bean.PushExtra
import cn.renravex.szjob.push.bean.PushExtraWrapper
import cn.renravex.szjob.ui.common.activity.MainActivity
import cn.renravex.szjob.ui.common.activity.SplashActivity
import cn.renravex.szjob.ui.message.activity.SystemMessageActivity
import cn.renravex.szjob.ui.points.activity.PointsRecordActivity
import cn.renravex.szjob.ui.recruitment.activity.MyRecruitmentDetailActivity
import cn.renravex.szjob.ui.recruitment.activity.RecruitmentDetailActivity
import cn.renravex.szjob.ui.recruitment.activity.RecruitmentPublishActivity
import com.alibaba.fastjson.JSONException
import com.google.gson.Gson

/**
 * Vivo, Oppo and Xiaomi read the MESSAGE_EXTRA_KEY string extra, while Huawei or Honor read the
 * intent's data string. Other vendors, or a missing field, give null.
 */
fun getMessageExtra(intent: android.content.Intent): String? {
    // 不同厂商通道的推送数据存放位置不同
    val vendorExtra = when {
        DeviceUtil.isVivo() || DeviceUtil.isOppo() || DeviceUtil.isXiaomi() -> {
            intent.extras?.getString(PushExtraKeys.MESSAGE_EXTRA_KEY)
        }
        DeviceUtil.isHuaweiOrHonor() -> intent.dataString
        else -> null
    }
    return vendorExtra
}

fun handlePush(context: android.content.Context, dataStr: String) {
    LogUtils.debug("handle()::pushData=$dataStr")
    try {
        // Each missing level (empty string, no wrapper, no type, no extra) ends handling with no
        // screen opened. The extra must be present even for types whose helper never uses it.
        val pushDataObject = parsePayload(dataStr) ?: return
        val wrapper = pushDataObject.extraWrapper ?: return
        val type = wrapper.type ?: return
        val extra = wrapper.extra ?: return
        // Unknown type strings fall into the else branch and open nothing.
        when (type) {
            PushTypes.WECHAT_RECHARGE, PushTypes.ALIPAY_RECHARGE -> openSystemMessage(context)
            PushTypes.INTEGRAL_INVITE -> openPointsRecord(context)
            PushTypes.RECRUITMENT -> openRecruitmentDetail(context, extra)
            PushTypes.JOB_HUNTING -> openHomeWithWrapper(context, wrapper)
            PushTypes.MY_RECRUITMENT_DETAIL -> openMyRecruitmentDetail(context, extra)
            PushTypes.RECRUITMENT_UPDATE -> openRecruitmentPublish(context, extra)
            PushTypes.MEMBER_CENTER -> openMemberCenter(context)
            else -> return
        }
    } catch (e: JSONException) {
        e.printStackTrace()
    }
}
fun parsePayload(dataStr: String?): PushMessage? {
    // Null or empty input returns null before Gson is created; a non-empty string that is not
    // valid JSON makes fromJson throw.
    if (StringUtils.isEmpty(dataStr)) return null
    return Gson().fromJson(dataStr, PushMessage::class.java)
}

/**
 * This and parseExtraWrapper follow the same empty-check-then-Gson pattern, for the bare extra and
 * for the wrapper respectively.
 */
fun parseExtra(dataStr: String?): PushExtra? {
    if (StringUtils.isEmpty(dataStr)) return null
    return Gson().fromJson(dataStr, PushExtra::class.java)
}

fun parseExtraWrapper(dataStr: String?): PushExtraWrapper? {
    if (StringUtils.isEmpty(dataStr)) return null
    return Gson().fromJson(dataStr, PushExtraWrapper::class.java)
}

private fun openSystemMessage(context: android.content.Context) {
    val intent = android.content.Intent(context, SystemMessageActivity::class.java)
    intent.flags = android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP or android.content.Intent.FLAG_ACTIVITY_NEW_TASK
    context.startActivity(intent)
}

private fun openRecruitmentPublish(context: android.content.Context, extra: PushExtra) {
    val intent = android.content.Intent(context, RecruitmentPublishActivity::class.java)
    intent.flags = android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP or android.content.Intent.FLAG_ACTIVITY_NEW_TASK
    // The publish screen receives the id under extra_data_id, while the my-recruitment screen
    // receives it under extra_id, so each receiver must read its own key.
    intent.putExtra("extra_data_id", extra.id)
    context.startActivity(intent)
}

private fun openPointsRecord(context: android.content.Context) {
    val intent = android.content.Intent(context, PointsRecordActivity::class.java)
    intent.flags = android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP or android.content.Intent.FLAG_ACTIVITY_NEW_TASK
    context.startActivity(intent)
}

private fun openRecruitmentDetail(context: android.content.Context, extra: PushExtra) {
    val intent = android.content.Intent(context, RecruitmentDetailActivity::class.java)
    intent.flags = android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP or android.content.Intent.FLAG_ACTIVITY_NEW_TASK
    // The whole PushExtra object is passed, so it must be storable as an intent extra.
    intent.putExtra("extra_push_extra", extra)
    context.startActivity(intent)
}

private fun openHomeWithWrapper(context: android.content.Context, wrapper: PushExtraWrapper) {
    val intent = android.content.Intent(context, MainActivity::class.java)
    intent.flags = android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP or android.content.Intent.FLAG_ACTIVITY_NEW_TASK
    // Job-hunting pushes open MainActivity on page index 1 and pass the whole wrapper, not only
    // its extra. The Parcelable cast throws at runtime if the wrapper is not Parcelable.
    intent.putExtra("extra_jump_page", 1)
    intent.putExtra("extra_push_extra", wrapper as Parcelable)
    context.startActivity(intent)
}

private fun openMyRecruitmentDetail(context: android.content.Context, extra: PushExtra) {
    val intent = android.content.Intent(context, MyRecruitmentDetailActivity::class.java)
    intent.flags = android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP or android.content.Intent.FLAG_ACTIVITY_NEW_TASK
    intent.putExtra("extra_id", extra.id)
    context.startActivity(intent)
}

private fun openMemberCenter(context: android.content.Context) {
    val intent = android.content.Intent(context, MainActivity::class.java)
    intent.flags = android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP or android.content.Intent.FLAG_ACTIVITY_NEW_TASK
    // Member center pushes open MainActivity on page index 4 and pass no payload.
    intent.putExtra("extra_jump_page", 4)
    context.startActivity(intent)
}

/**
 * Unlike the private helpers, this one is public and takes the raw push string, forwarding it
 * under extra_push_data instead of parsing and routing it.
 */
fun openSplash(context: android.content.Context, data: String) {
    val intent = android.content.Intent(context, SplashActivity::class.java)
    intent.flags = android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP or android.content.Intent.FLAG_ACTIVITY_NEW_TASK
    intent.putExtra("extra_push_data", data)
    context.startActivity(intent)
}
