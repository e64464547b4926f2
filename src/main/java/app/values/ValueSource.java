/*
 * Keyed value lookup with type conversion; containsKey tells an absent key apart from a value that
 * comes back null.
 */
package app.values;

import java.lang.reflect.Type;

/**
 * A source of values by key, e.g. a bean, a map or a DynaBean.
 *
 * @param <K> key type
 */
public interface ValueSource<K> {

    boolean containsKey(K key);

    /**
     * The value for the key, converted to valueType; null when there is none.
     */
    Object getValue(K key, Type valueType);
}
