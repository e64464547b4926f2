/*
 * A thin front over hutool's Convert for typed conversion and string output, adding no logic of
 * its own.
 */
package app.convert;

import cn.hutool.core.convert.Convert;

import java.lang.reflect.Type;

/**
 * Converts values between types.
 */
public class ValueConverter {

    /**
     * Converts value to type; defaultValue when value is null or cannot be converted and
     * ignoreError is set, otherwise a failed conversion throws.
     */
    public static <T> T convert(Type type, Object value, T defaultValue, boolean ignoreError) {
        // The target is a reflect Type, so generic targets such as List<Integer> can be passed.
        return Convert.convertWithCheck(type, value, defaultValue, ignoreError);
    }

    /**
     * The value as a string (arrays are written out element by element); null stays null.
     */
    public static String asString(Object value) {
        return Convert.toStr(value);
    }
}
