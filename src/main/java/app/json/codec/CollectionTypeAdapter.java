/*
 * Decodes JSON arrays into collections and encodes collections as Lists. newCollection picks a
 * concrete collection for the declared raw class, and deserialize fills it with elements decoded
 * against the first type argument through JsonDecoder. serialize maps each element through
 * JsonEncoder. SetTypeAdapter sits earlier in JsonDecoder's list, so set types given as JSON
 * arrays are decoded there instead of here.
 */
package app.json.codec;

import app.util.reflect.ReflectUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TreeSet;

public final class CollectionTypeAdapter implements Deserializer, Serializer {

    /**
     * Each branch asks, in order, whether a concrete class can be stored in the declared type. A
     * declared Set gets a HashSet, a SortedSet skips to TreeSet, a List skips to ArrayList, and an
     * EnumSet reaches the EnumSet branch, which takes its element class from the first type
     * argument.
     */
    public static Collection<Object> newCollection(Class<?> clazz, Type type) {

        Collection<Object> collection = null;

        // AbstractCollection and Collection would match HashSet below, so they are mapped to ArrayList first.
        if (clazz == AbstractCollection.class || clazz == Collection.class) {

            collection = new ArrayList<Object>();

        } else if (clazz.isAssignableFrom(HashSet.class)) {

            collection = new HashSet<Object>();

        } else if (clazz.isAssignableFrom(LinkedHashSet.class)) {

            collection = new LinkedHashSet<Object>();

        } else if (clazz.isAssignableFrom(TreeSet.class)) {

            collection = new TreeSet<Object>();

        } else if (clazz.isAssignableFrom(ArrayList.class)) {

            collection = new ArrayList<Object>();

        } else if (clazz.isAssignableFrom(EnumSet.class)) {

            Class<?> t = Object.class;

            if (type instanceof ParameterizedType) {

                ParameterizedType parameterized = (ParameterizedType) type;
                Type pt = parameterized.getActualTypeArguments()[0];
                t = (Class<?>) pt;
            }

            collection = EnumSet.noneOf((Class) t);

        } else {

            // Any other class must have an accessible no-argument constructor; any failure is
            // reported as IllegalArgumentException naming the class.
            try {

                collection = (Collection<Object>) clazz.newInstance();

            } catch (Exception ex) {

                throw new IllegalArgumentException("create instane error, class "
                        + clazz.getName());
            }
        }

        return collection;
    }

    @Override
    public Object deserialize(Object object, Type type) {

        if (!object.getClass().equals(org.json.JSONArray.class)) {

            return null;
        }

        Class<?> clazz = ReflectUtils.toRawClass(type);
        org.json.JSONArray jsonArray = (org.json.JSONArray) object;
        Collection<Object> collection = newCollection(clazz, type);

        Type pt;

        // A raw collection type without type arguments is rejected, since the elements need a
        // declared type to decode against.
        if (type instanceof ParameterizedType) {

            ParameterizedType ptype = (ParameterizedType) type;
            Type[] ts = ptype.getActualTypeArguments();

            pt = ts[0];
        } else {

            throw new IllegalArgumentException("Does not support the implement for generics.");
        }

        for (int i = 0; i < jsonArray.length(); i++) {

            Object value = JsonDecoder.decode(jsonArray.opt(i), pt);
            collection.add(value);
        }

        return collection;
    }

    @Override
    public Object serialize(Object object) {

        List<Object> serializable = new ArrayList<Object>();
        Collection<Object> collection = (Collection<Object>) object;

        // Elements keep the source collection's iteration order, and a null element stays null in
        // the list.
        for (Object obj : collection) {

            serializable.add(JsonEncoder.toSerializable(obj));
        }

        return serializable;
    }

    @Override
    public boolean supports(Class<?> type) {

        return Collection.class.isAssignableFrom(type);
    }
}
