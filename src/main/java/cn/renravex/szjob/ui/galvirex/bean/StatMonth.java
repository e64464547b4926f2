/*
 * An immutable option that pairs a month count with its display text. Both are fixed at
 * construction, and a null count is kept exactly as given.
 */
package cn.renravex.szjob.ui.galvirex.bean;

/**
 * 统计的时间范围选项：最近 value 个月（每月按 30 天计），value 为 null 表示不限。
 */
public class StatMonth {

    private final Integer value;
    private final String text;

    public StatMonth(Integer value, String text) {
        this.value = value;
        this.text = text;
    }

    public Integer getValue() {
        return value;
    }

    public String getText() {
        return text;
    }
}
