/*
 * Adapter contract for JsonDecoder; a null deserialize result lets the next supporting adapter
 * try.
 */
package app.json.codec;

import java.lang.reflect.Type;

public interface Deserializer {

    Object deserialize(Object object, Type type);

    boolean supports(Class<?> type);
}
