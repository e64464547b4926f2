/*
 * Main-thread handler for Alipay auth results, and subclasses supply handleParam. handleMessage
 * ignores other what values and non-map objects. It parses result as &-separated key=value pairs,
 * and on success passes an Alipay WithdrawParam carrying user_id; otherwise it shows a toast.
 */
package cn.renravex.szjob.ui.partner.activity

import android.os.Handler
import android.os.Looper
import android.os.Message
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.ui.partner.bean.WithdrawParam

/**
 * 接收支付宝授权结果（what 为 10001，obj 为 authV2 返回的 Map），授权成功时交出绑定参数
 */
abstract class AuthResultHandler : Handler(Looper.getMainLooper()) {

    abstract fun handleParam(param: WithdrawParam)

    override fun handleMessage(msg: Message) {
        if (msg.what != 10001) {
            return
        }
        @Suppress("UNCHECKED_CAST")
        val result = msg.obj as? Map<String, String> ?: return
        // resultStatus 9000 且 result 中 result_code 为 200 时授权成功
        val fields = result["result"].orEmpty().split("&").mapNotNull {
            val i = it.indexOf('=')
            // Example: result_code="200" becomes result_code to 200. Pairs with nothing before '='
            // are dropped, and toMap keeps the last value of a repeated key.
            if (i > 0) it.substring(0, i) to it.substring(i + 1).trim('"') else null
        }.toMap()
        if (result["resultStatus"] == "9000" && fields["result_code"] == "200") {
            handleParam(WithdrawParam(4, fields["user_id"], null, null))
        } else {
            ToastUtil.makeFromText("授权失败").show()
        }
    }
}
