/*
 * Login methods used in analytics events. getValue returns the fixed label that is reported for
 * each method.
 */
package cn.renravex.lib_common.analytics.common;

/**
 * 埋点中的登录方式，value 为上报的描述。
 */
public enum EvLoginType {

    ONE_KEY_LOGIN("一键登录"),

    CODE_LOGIN("验证码登录"),

    WX_LOGIN("微信登录"),

    QQ_LOGIN("QQ登录");

    private final String value;

    EvLoginType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
