/*
 * Writes a date as its millisecond time value and rebuilds it with new Date. The decoded value
 * must be a Long, since any other type fails the cast.
 */
package app.json.codec;

import java.lang.reflect.Type;
import java.util.Date;

public final class DateTypeAdapter implements Deserializer, Serializer {

    @Override
    public Object deserialize(Object object, Type type) {

        return new Date((Long) object);
    }

    @Override
    public Object serialize(Object object) {

        return ((Date) object).getTime();
    }

    @Override
    public boolean supports(Class<?> type) {

        return Date.class.isAssignableFrom(type);
    }
}
