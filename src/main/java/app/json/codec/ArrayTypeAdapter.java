/*
 * Converts between Java arrays and JSON arrays element by element. deserialize builds an array of
 * the declared component type and decodes each entry through JsonDecoder. serialize turns each
 * element into a serializable value through JsonEncoder and collects the results in a List.
 */
package app.json.codec;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class ArrayTypeAdapter implements Deserializer, Serializer {

    public Object deserialize(Object object, Type type) {

        if (!object.getClass().equals(org.json.JSONArray.class)) {

            return null;
        }

        org.json.JSONArray jsonArray = (org.json.JSONArray) object;
        Class<?> clazz;

        // Only a plain Class is handled; a generic array type such as T[] is rejected rather than
        // resolved.
        if (type instanceof GenericArrayType) {

            throw new IllegalArgumentException("Does not support generic array!");
        } else {

            clazz = (Class<?>) type;
        }

        Class<?> componentType = clazz.getComponentType();
        int len = jsonArray.length();
        // The result has exactly the JSON array's length, so an empty JSON array yields an empty
        // array of the component type.
        Object array = Array.newInstance(componentType, len);

        for (int i = 0; i < len; i++) {

            Object value = jsonArray.opt(i);
            Object decoded = JsonDecoder.decode(value, componentType);

            Array.set(array, i, decoded);
        }

        return array;
    }

    @Override
    public Object serialize(Object object) {

        // Primitive arrays are not Object[], so elements are read through reflection.
        int len = Array.getLength(object);
        List<Object> serializable = new ArrayList<Object>();

        for (int i = 0; i < len; i++) {

            serializable.add(JsonEncoder.toSerializable(Array.get(object, i)));
        }

        return serializable;
    }

    @Override
    public boolean supports(Class<?> type) {

        return type.isArray();
    }

}
