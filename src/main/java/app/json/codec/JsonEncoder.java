/*
 * Turns objects into JSON text in two stages. First, toSerializable runs the object through the
 * registered Serializers, which call back into it for nested values, to get simple values, Lists
 * and String-keyed Maps. Then encode renders that tree with org.json. SetTypeAdapter is absent
 * because it only decodes, so sets are written by CollectionTypeAdapter.
 */
package app.json.codec;

import app.util.reflect.ReflectUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class JsonEncoder {

    public static List<Serializer> serializers = new ArrayList<Serializer>();

    static {
        serializers.add(new PrimitiveTypeAdapter());
        serializers.add(new EnumTypeAdapter());
        serializers.add(new DateTypeAdapter());
        serializers.add(new MapTypeAdapter());
        serializers.add(new CollectionTypeAdapter());
        serializers.add(new ArrayTypeAdapter());
        serializers.add(new ReflectiveTypeAdapter());
    }

    public static String encode(Object object) {

        String json = null;

        if (object == null) {

            return json;
        }

        Object serializable = toSerializable(object);

        // A simple top-level value is written as a quoted JSON string of its toString, so even a
        // number comes out in quotes.
        if (ReflectUtils.isSimpleType(serializable.getClass())) {

            json = org.json.JSONObject.quote(serializable.toString());

        } else if (Collection.class.isAssignableFrom(serializable.getClass())) {

            // The serializers that produce collections return an ArrayList, so the cast to List
            // matches their output.
            List<Object> collection = (List<Object>) serializable;
            org.json.JSONArray jsonArray = new org.json.JSONArray(collection);

            json = jsonArray.toString();

        } else if (Map.class.isAssignableFrom(serializable.getClass())) {

            Map<String, Object> map = (Map<String, Object>) serializable;
            org.json.JSONObject jsonObject = new org.json.JSONObject(map);

            json = jsonObject.toString();

        } else {

            throw new IllegalArgumentException("Unsupported Class : "
                    + serializable.getClass());
        }

        return json;
    }

    @SuppressWarnings("unchecked")
    public static Object toSerializable(Object object) {

        if (object == null) {

            return null;
        }

        Object finalObject = null;

        for (Serializer serializer : serializers) {

            // Lookup uses the runtime class, so a value declared as an interface still reaches the
            // adapter for its concrete class.
            if (serializer.supports(object.getClass())) {

                finalObject = serializer.serialize(object);

                if (finalObject != null) {

                    return finalObject;
                }
            }
        }

        throw new IllegalArgumentException("Unsupported Class : " + object.getClass());
    }
}
