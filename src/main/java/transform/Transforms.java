/*
 * Static helpers. applyKey hands the key lookup to hutool's BeanUtil.getFieldValue, and
 * transformIterator returns a TransformedIterator pairing the source iterator with the function.
 */
package transform;

import cn.hutool.core.bean.BeanUtil;

import java.util.Iterator;
import java.util.function.Function;

public class Transforms {

    /**
     * The value under key in the object: a map entry, a bean field, or an element of a list or
     * array when the key is an index.
     */
    public static Object applyKey(String key, Object o) {
        return BeanUtil.getFieldValue(o, key);
    }

    public static <F, T> Iterator<T> transformIterator(Iterator<? extends F> iterator, Function<? super F, ? extends T> function) {
        return new TransformedIterator<>(iterator, function);
    }
}
