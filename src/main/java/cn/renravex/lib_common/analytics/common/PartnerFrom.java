/*
 * Entry points into the partner application page. getValue gives the string sent along with the
 * page.
 */
package cn.renravex.lib_common.analytics.common;

/**
 * 打开合伙人申请页的入口，value 随页面参数传给 H5。
 */
public enum PartnerFrom {

    HOME("home"),

    PARTNER_PLAN("partner_plan");

    private final String value;

    PartnerFrom(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
