/*
 * Turns a JSON array into a HashSet, LinkedHashSet or TreeSet chosen from the declared type,
 * decoding each element through JsonDecoder. It comes before CollectionTypeAdapter in
 * JsonDecoder's list, so set types are decoded here.
 */
package app.json.codec;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.TreeSet;

/**
 * Decodes JSON arrays into a Set matching the declared type; it never serializes.
 */
public final class SetTypeAdapter implements Deserializer {

    @Override
    public Object deserialize(Object object, Type type) {

        if (!object.getClass().equals(org.json.JSONArray.class)) {

            return null;
        }

        org.json.JSONArray jsonArray = (org.json.JSONArray) object;
        // A HashSet where the declared type allows it, else a linked or sorted set.
        Class<?> raw = type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType()
                : (type instanceof Class ? (Class<?>) type : Set.class);
        Collection<Object> collection;
        // For example, a declared Set takes a HashSet, and a declared LinkedHashSet skips to the
        // second branch. A SortedSet falls through to a TreeSet, whose elements must be mutually
        // comparable.
        if (raw.isAssignableFrom(HashSet.class)) {
            collection = new HashSet<Object>();
        } else if (raw.isAssignableFrom(LinkedHashSet.class)) {
            collection = new LinkedHashSet<Object>();
        } else {
            collection = new TreeSet<Object>();
        }
        // Without type arguments the elements are decoded against Object.class instead of being
        // rejected, unlike in CollectionTypeAdapter.
        Type pt = Object.class;

        if (type instanceof ParameterizedType) {

            ParameterizedType ptype = (ParameterizedType) type;
            Type[] ts = ptype.getActualTypeArguments();
            pt = ts[0];
        } else {

            pt = Object.class;
        }

        for (int i = 0; i < jsonArray.length(); i++) {

            Object value = JsonDecoder.decode(jsonArray.opt(i), pt);
            collection.add(value);
        }

        return collection;
    }

    @Override
    public boolean supports(Class<?> type) {

        return Set.class.isAssignableFrom(type);
    }
}
