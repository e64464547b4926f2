/*
 * Static string helpers that each pass straight through to hutool's StrUtil, so callers depend on
 * this class rather than on hutool directly. No method keeps state or adds logic of its own.
 * Several methods are aliases: safeString repeats nullToEmpty, cleanText repeats cleanBlank, and
 * the two split overloads differ only in the separator's type.
 */
package cn.renravex.lib_common.util;

import cn.hutool.core.util.StrUtil;

/**
 * 字符串工具，多数方法交给 hutool 的 StrUtil。
 */
public class StringUtils {

    /**
     * True for null or a zero-length sequence; whitespace counts as content here, unlike isBlank.
     */
    public static boolean isEmpty(CharSequence str) {
        return StrUtil.isEmpty(str);
    }

    public static boolean isNotEmpty(CharSequence str) {
        return StrUtil.isNotEmpty(str);
    }

    /**
     * True for null, empty or whitespace-only input, so "  " is blank but not empty.
     */
    public static boolean isBlank(CharSequence str) {
        return StrUtil.isBlank(str);
    }

    /**
     * null 变为空串
     */
    public static String nullToEmpty(CharSequence str) {
        return StrUtil.nullToEmpty(str);
    }

    /**
     * Makes the same call as nullToEmpty: "" for null, otherwise the text as a String.
     */
    public static String safeString(CharSequence str) {
        return StrUtil.nullToEmpty(str);
    }

    /**
     * str 为 null 时返回 defaultStr
     */
    public static String orDefault(CharSequence str, String defaultStr) {
        return StrUtil.nullToDefault(str, defaultStr);
    }

    /**
     * str 为 null 或空串时返回 defaultStr
     */
    public static String defaultIfEmpty(CharSequence str, String defaultStr) {
        return StrUtil.emptyToDefault(str, defaultStr);
    }

    /**
     * Converts to String but keeps null as null, unlike nullToEmpty and safeString.
     */
    public static String str(CharSequence str) {
        return StrUtil.str(str);
    }

    public static String trim(CharSequence str) {
        return StrUtil.trim(str);
    }

    /**
     * 去掉所有空白字符
     */
    public static String cleanBlank(CharSequence str) {
        return StrUtil.cleanBlank(str);
    }

    /**
     * Makes the same call as cleanBlank.
     */
    public static String cleanText(CharSequence str) {
        return StrUtil.cleanBlank(str);
    }

    /**
     * Strips the prefix only when str starts with it; otherwise the text comes back unchanged as a
     * String.
     */
    public static String removePrefix(CharSequence str, CharSequence prefix) {
        return StrUtil.removePrefix(str, prefix);
    }

    public static String removeSuffix(CharSequence str, CharSequence suffix) {
        return StrUtil.removeSuffix(str, suffix);
    }

    public static boolean endWith(CharSequence str, char c) {
        return StrUtil.endWith(str, c);
    }

    public static String[] split(CharSequence str, char separator) {
        return StrUtil.splitToArray(str, separator);
    }

    public static String[] split(CharSequence str, CharSequence separator) {
        return StrUtil.splitToArray(str, separator);
    }

    /**
     * [fromIndex, toIndex)，下标越界时自动修正
     */
    public static String substring(CharSequence str, int fromIndex, int toIndex) {
        return StrUtil.sub(str, fromIndex, toIndex);
    }

    public static String substringFrom(CharSequence str, int fromIndex) {
        return StrUtil.subSuf(str, fromIndex);
    }

    /**
     * 首字母大写
     */
    public static String capitalize(CharSequence str) {
        return StrUtil.upperFirst(str);
    }

    /**
     * 首字母大写后加前缀，如 name -> isName
     */
    public static String capitalizeWithPrefix(CharSequence str, String prefix) {
        return StrUtil.upperFirstAndAddPre(str, prefix);
    }

    public static String join(CharSequence conjunction, Object... items) {
        return StrUtil.join(conjunction, items);
    }

    public static <T> String join(CharSequence conjunction, Iterable<T> items) {
        return StrUtil.join(conjunction, items);
    }
}
