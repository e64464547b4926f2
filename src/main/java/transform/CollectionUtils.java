/*
 * Subclasses CollUtil so its static helpers are also reachable through this class. The added
 * checks treat null the same as an empty collection.
 */
package transform;

import cn.hutool.core.collection.CollUtil;

import java.util.List;
import java.util.Map;

/**
 * 集合工具：hutool 的 CollUtil，另加几个按类型命名的判断。
 */
public class CollectionUtils extends CollUtil {

    public static boolean isEmptyMap(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isEmptyList(List<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * [fromIndex, toIndex)，下标越界时自动修正
     */
    public static <T> List<T> subList(List<T> list, int fromIndex, int toIndex) {
        return CollUtil.sub(list, fromIndex, toIndex);
    }
}
