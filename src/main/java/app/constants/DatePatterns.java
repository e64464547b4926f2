/*
 * Holds two date pattern strings: ISO style and a Chinese-localized form.
 */
package app.constants;

public class DatePatterns {

    /**
     * ISO 日期格式
     */
    public static final String ISO_DATE_PATTERN = "yyyy-MM-dd";

    /**
     * 简体中文 日期格式
     */
    public static final String LOCALIZED_DATE_PATTERN = "yyyy年MM月dd日";
}
