/*
 * Formats, parses and shifts dates with SimpleDateFormat and Calendar in the device's default time
 * zone. Each call builds its own formatter or calendar, so nothing is shared between threads. The
 * month end is derived from the month start, so the two bounds always meet exactly.
 */
package cn.renravex.lib_common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化与计算。
 */
public class DateUtil {

    /**
     * 毫秒时间戳按 pattern 格式化
     */
    public static String formatTime(long millis, String pattern) {
        return formatDate(new Date(millis), pattern);
    }

    public static String format(long millis, String pattern) {
        return formatTime(millis, pattern);
    }

    public static String formatDate(Date date, String pattern) {
        // A new formatter is built per call because SimpleDateFormat keeps mutable state, and a
        // shared one would corrupt output under concurrent use. Locale.CHINA fixes month and
        // weekday names.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * 按 pattern 解析，格式不符时返回 null
     */
    public static Date parseDate(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * date 加 days 天（可为负）
     */
    public static Date addDays(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar rolls across month and year ends: Jan 30 plus 3 days gives Feb 2.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    public static boolean isSameDayOfDate(Date date1, Date date2) {
        Calendar c1 = Calendar.getInstance();
        c1.setTime(date1);
        Calendar c2 = Calendar.getInstance();
        c2.setTime(date2);
        // Year and day-of-year are compared in local time, so 23:59 and 00:01 of the next day
        // count as different days whatever their gap in milliseconds.
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * 本月第一天 00:00:00.000 的毫秒时间戳
     */
    public static long getCurrentMonthStartTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 本月最后一天 23:59:59.999 的毫秒时间戳
     */
    public static long getCurrentMonthEndTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getCurrentMonthStartTime());
        calendar.add(Calendar.MONTH, 1);
        // Adding one month to the 1st at midnight and then stepping back 1 ms lands on the last
        // millisecond. For example, 1 Feb 00:00 ends up as 28 or 29 Feb 23:59:59.999.
        calendar.add(Calendar.MILLISECOND, -1);
        return calendar.getTimeInMillis();
    }
}
