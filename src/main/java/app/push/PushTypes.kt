/*
 * These are the type strings that handlePush matches against the wrapper's type field;
 * WECHAT_RECHARGE and ALIPAY_RECHARGE lead to the same screen.
 */
package app.push

/**
 * Package:     app.push
 */
object PushTypes {
    const val WECHAT_RECHARGE = "GET_INTEGRAL_RECHARGE_WECHAT"
    const val ALIPAY_RECHARGE = "GET_INTEGRAL_RECHARGE_ALIPAY"
    const val INTEGRAL_INVITE = "GET_INTEGRAL_INVITE"
    const val RECRUITMENT = "RECRUITMENT"
    const val JOB_HUNTING = "JOB_HUNTING"
    const val MY_RECRUITMENT_DETAIL = "MY_RECRUITMENT_DETAIL"
    const val RECRUITMENT_UPDATE = "RECRUITMENT_UPDATE"
    const val MEMBER_CENTER = "MEMBER_CENTER"
}
