/*
 * Writes an enum constant as its name and decodes by looking that name up in the target enum; a
 * name with no matching constant makes Enum.valueOf throw IllegalArgumentException.
 */
package app.json.codec;

import java.lang.reflect.Type;

public final class EnumTypeAdapter implements Deserializer, Serializer {

    @SuppressWarnings({
            "unchecked", "rawtypes"})
    @Override
    public Object deserialize(Object object, Type type) {

        return Enum.valueOf((Class) type, object.toString());
    }

    @Override
    public Object serialize(Object object) {

        return ((Enum<?>) object).name();
    }

    @Override
    public boolean supports(Class<?> type) {

        return Enum.class.isAssignableFrom(type);
    }
}
