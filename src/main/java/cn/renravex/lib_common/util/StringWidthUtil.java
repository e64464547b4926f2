/*
 * Counts code points and gives 0 for null, so "a😀" gives 2 where length() gives 3.
 */
package cn.renravex.lib_common.util;

/**
 * 字符串显示的字数：按字符（代码点）计，一个汉字或一个表情都算 1 个字
 */
public class StringWidthUtil {

    public static int getDisplayLength(String text) {
        if (text == null) {
            return 0;
        }
        return text.codePointCount(0, text.length());
    }
}
