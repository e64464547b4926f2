package app.json.codec;

import app.util.reflect.ReflectUtils;

import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * Decodes JSON objects into maps keyed by the JSON names, and writes maps as JSON objects.
 */
public final class MapTypeAdapter implements Deserializer, Serializer {

    @Override
    public Object deserialize(Object object, Type type) {

        // Only JSON objects are accepted; other input returns null so the next adapter can try.
        if (!object.getClass().equals(org.json.JSONObject.class)) {

            return null;
        }

        org.json.JSONObject jsonObject = (org.json.JSONObject) object;
        Map<Object, Object> map = newMap(ReflectUtils.toRawClass(type));

        // A raw Map leaves values undecoded, as plain JSON values.
        Type valueType = Object.class;

        if (type instanceof ParameterizedType) {

            valueType = ((ParameterizedType) type).getActualTypeArguments()[1];
        }

        Iterator<?> keys = jsonObject.keys();

        while (keys.hasNext()) {

            String key = keys.next().toString();
            map.put(key, JsonDecoder.decode(jsonObject.opt(key), valueType));
        }

        return map;
    }

    /**
     * A HashMap for the Map interfaces, a TreeMap for sorted maps, else an instance of the class.
     */
    @SuppressWarnings("unchecked")
    public static Map<Object, Object> newMap(Class<?> clazz) {

        if (clazz.isAssignableFrom(HashMap.class)) {

            return new HashMap<Object, Object>();
        }

        if (clazz.isAssignableFrom(TreeMap.class)) {

            return new TreeMap<Object, Object>();
        }

        if (clazz.isInterface() || Modifier.isAbstract(clazz.getModifiers())) {

            throw new IllegalArgumentException("create instane error, class " + clazz.getName());
        }

        return (Map<Object, Object>) ReflectUtils.newInstance(clazz);
    }

    @Override
    public Object serialize(Object object) {

        // Keys are written by their string form, values through the other serializers.
        Map<String, Object> serializable = new HashMap<String, Object>();
        Map<?, ?> map = (Map<?, ?>) object;

        for (Map.Entry<?, ?> entry : map.entrySet()) {

            serializable.put(String.valueOf(entry.getKey()), JsonEncoder.toSerializable(entry.getValue()));
        }

        return serializable;
    }

    @Override
    public boolean supports(Class<?> type) {

        return Map.class.isAssignableFrom(type);
    }
}
