/*
 * Decodes parsed JSON values into a requested type by trying the registered Deserializers in list
 * order. parse first turns text into an org.json array or object, and the adapters call decode
 * back for nested values.
 */
package app.json.codec;

import app.util.reflect.ReflectUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class JsonDecoder {

    /**
     * Order matters: specific adapters come first, and ReflectiveTypeAdapter, which accepts every
     * class, comes last as the fallback.
     */
    public static List<Deserializer> deserializers = new ArrayList<Deserializer>();

    static {
        deserializers.add(new PrimitiveTypeAdapter());
        deserializers.add(new EnumTypeAdapter());
        deserializers.add(new DateTypeAdapter());
        deserializers.add(new MapTypeAdapter());
        deserializers.add(new SetTypeAdapter());
        deserializers.add(new CollectionTypeAdapter());
        deserializers.add(new ArrayTypeAdapter());
        deserializers.add(new ReflectiveTypeAdapter());
    }

    public static final <T> T decode(Object object, Type type) {

        Object obj = null;

        for (Deserializer deserializer : deserializers) {

            // The first supporting adapter that returns non-null wins; if all of them return null,
            // decode returns null.
            if (deserializer.supports(ReflectUtils.toRawClass(type))) {

                obj = deserializer.deserialize(object, type);

                if (obj != null) {

                    return (T) obj;
                }
            }
        }

        return null;
    }

    /**
     * 将json字符串转换为type类型对象
     */
    public static final Object parse(String json, Type type) throws org.json.JSONException {

        if (json == null || json.length() == 0) {

            return null;
        }

        json = json.trim();
        Object object = null;

        // Text wrapped in brackets or braces is parsed. Anything else, such as a bare number, goes
        // to the adapters as the trimmed string itself.
        if (json.startsWith("[") && json.endsWith("]")) {

            object = new org.json.JSONArray(json);

        } else if (json.startsWith("{") && json.endsWith("}")) {

            object = new org.json.JSONObject(json);

        } else {

            return decode(json, type);
        }

        return decode(object, type);
    }
}
