/*
 * Initializes TTAdSdk with the app id from the Pangle AdConfig and returns without initializing
 * when that id is empty. The config enables SDK debug output only when AppUtils.isDebug() is true.
 * A custom controller denies the SDK access to phone state, location and the Android ID. The SDK's
 * init result is logged and forwarded to the optional InitCallback.
 */
@file:JvmName("PangleInitializer")

package ads

import android.content.Context
import cn.renravex.lib_common.util.AppUtils
import cn.renravex.lib_common.util.LogUtils
import cn.renravex.szjob.adpartner.AdType
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTCustomController
import cn.renravex.lib_common.util.StringUtils

fun initAdSdk(context: Context, callback: InitCallback? = null) {
    val appId = AdAdapterRegistry.getAdapter(AdType.AD_PANGLE).appId
    // When the app id is empty the function returns early, so the callback gets neither onFail nor
    // success.
    appId.takeIf {
        StringUtils.isEmpty(it)
    }?.run {
        return
    }
    val config = TTAdConfig.Builder()
        .appId(appId)
        .useTextureView(false)
        .titleBarTheme(1)
        .allowShowNotify(true).debug(AppUtils.isDebug())
        .supportMultiProcess(false) // 是否支持多进程，true支持
        // 不允许 sdk 使用电话状态、位置信息和 androidId
        .customController(object : TTCustomController() {
            override fun isCanUsePhoneState(): Boolean {
                return false
            }

            override fun isCanUseLocation(): Boolean {
                return false
            }

            override fun isCanUseAndroidId(): Boolean {
                return false
            }
        })
        .appName("工友通")
        .build()
    TTAdSdk.init(context, config, object : TTAdSdk.InitCallback {
        override fun fail(code: Int, msg: String?) {
            LogUtils.debug("TTAdSdk.init() fail.")
            LogUtils.debug("TTAdSdk.init() fail code=$code")
            LogUtils.debug("TTAdSdk.init() fail msg=$msg")
            // The failure code and message are only logged, and the callback gets no details.
            callback?.onFail()
        }

        override fun success() {
            LogUtils.debug("TTAdSdk.init() success.")
            callback?.success()
        }
    })

}
