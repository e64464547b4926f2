/*
 * Passes values of simple types, as judged by ReflectUtils.isSimpleType, through unchanged in both
 * directions; it is first in both adapter lists.
 */
package app.json.codec;

import app.util.reflect.ReflectUtils;

import java.lang.reflect.Type;

public final class PrimitiveTypeAdapter implements Deserializer, Serializer {

    @Override
    public Object deserialize(Object object, Type type) {

        return object;
    }

    @Override
    public Object serialize(Object object) {

        return object;
    }

    @Override
    public boolean supports(Class<?> type) {

        return ReflectUtils.isSimpleType(type);
    }
}
