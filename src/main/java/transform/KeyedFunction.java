/*
 * Maps any object through Transforms.applyKey using the key fixed at construction, and mapDefault
 * passes itself to ObjectMappers.mapDefault.
 */
package transform;

import function.ObjectMapper;
import function.ObjectMappers;

public final class KeyedFunction implements ObjectMapper {

    public final String key;

    public KeyedFunction(String key) {
        this.key = key;
    }

    @Override
    public final Object map(Object o) {
        return Transforms.applyKey(key, o);
    }

    @Override
    public Object mapDefault(Object o) {
        return ObjectMappers.mapDefault(this, o);
    }
}
