/*
 * Single popup content type used for popup statistics. getValue returns its reported string.
 */
package cn.renravex.lib_common.analytics.common;

/**
 * 弹框统计中的内容类型，value 为上报值。
 */
public enum PopupType {

    WORKTYPE("worktype");

    private final String value;

    PopupType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
