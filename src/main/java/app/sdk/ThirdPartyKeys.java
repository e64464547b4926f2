/*
 * Compile-time constants for the Umeng, Weibo, QQ and WeChat share platforms and for the Alipay
 * PID, read by the SDK setup code.
 */
package app.sdk;

public class ThirdPartyKeys {
    // 友盟的 App Key
    public static final String umengAppKey = "YOUR_UMENG_APP_KEY";

    // 新浪微博
    public static final String weiboAppId = "YOUR_WEIBO_APP_ID";
    public static final String weiboAppSecret = "YOUR_WEIBO_APP_SECRET";

    // QQ平台分享
    public static final String qqAppId = "YOUR_QQ_APP_ID";
    public static final String qqAppSecret = "YOUR_QQ_APP_SECRET";

    // 微信平台分享
    public static final String wechatAppId = "YOUR_WECHAT_APP_ID";
    public static final String wechatAppSecret = "YOUR_WECHAT_APP_SECRET";


    // 阿里支付
    public static final String alipayPid = "YOUR_ALIPAY_PID";

}
