/*
 * Thin wrappers over Hutool ObjectUtil; both methods delegate directly, so null handling is
 * Hutool's.
 */
package app.util;

import cn.hutool.core.util.ObjectUtil;

/**
 * Null-safe object comparison.
 */
public class ObjectUtils {

    public static boolean equals(Object obj1, Object obj2) {
        return ObjectUtil.equals(obj1, obj2);
    }

    public static boolean equal(Object obj1, Object obj2) {
        return ObjectUtil.equal(obj1, obj2);
    }
}
