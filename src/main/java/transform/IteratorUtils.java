/*
 * Delegates to hutool's IterUtil; join reads the iterator to its end, leaving it exhausted.
 */
package transform;

import cn.hutool.core.collection.IterUtil;

import java.util.Iterator;

public class IteratorUtils {

    /**
     * The remaining elements as strings, joined with the conjunction.
     */
    public static <T> String join(Iterator<T> iterator, CharSequence conjunction) {
        return IterUtil.join(iterator, conjunction);
    }
}
