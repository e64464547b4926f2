/*
 * Produces a new instance of a fixed class on every next call, through reflective construction.
 */
package id.generator;

import app.util.reflect.ReflectUtils;

public class ClassIdGenerator<T> implements IdGenerator<T> {
    public final Class<T> type;

    public ClassIdGenerator(Class<T> type) {
        this.type = type;
    }

    @Override
    public T next() {
        return ReflectUtils.newInstance(type);
    }
}
