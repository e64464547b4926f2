/*
 * Thin static wrappers over Hutool's MapUtil, where a null map counts as empty, and over
 * Collections for read-only views.
 */
package maps;

import cn.hutool.core.map.MapUtil;

import java.util.Collections;
import java.util.Map;

public class MapUtils {

    public static boolean isEmpty(Map<?, ?> map) {
        return MapUtil.isEmpty(map);
    }

    public static boolean isNotEmpty(Map<?, ?> map) {
        return MapUtil.isNotEmpty(map);
    }

    /**
     * A read-only view of the map.
     */
    public static <K, V> Map<K, V> asMap(Map<K, V> map) {
        // Writes made through the original map still show in the view, and a null map throws
        // NullPointerException.
        return Collections.unmodifiableMap(map);
    }
}
