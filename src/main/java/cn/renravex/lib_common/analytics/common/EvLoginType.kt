package cn.renravex.lib_common.analytics.common

/**
 * 登录方式（埋点上报的描述）
 */
enum class EvLoginType(val value: String) {
    CODE_LOGIN("验证码登录"),
    ONE_KEY_LOGIN("一键登录"),
    WX_LOGIN("微信登录"),
    QQ_LOGIN("QQ登录")
}
