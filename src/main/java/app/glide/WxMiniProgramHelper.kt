/*
 * Opens a WeChat mini program at the given page path through the WeChat OpenSDK, using the app id
 * and mini program user name set here and the release program type.
 */
package app.glide

import android.content.Context
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

private const val WX_APP_ID = "YOUR_WX_APP_ID"

object WxMiniProgramHelper {

    /**
     * 拉起微信小程序
     */
    @JvmStatic
    fun launchMiniProgram(context: Context, path: String) {
        val api = WXAPIFactory.createWXAPI(context, WX_APP_ID)
        val req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_MINI_PROGRAM_ID"
        req.path = path
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        // The Boolean that sendReq returns is not read here.
        api.sendReq(req)
    }
}
