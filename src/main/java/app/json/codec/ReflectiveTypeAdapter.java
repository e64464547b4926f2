/*
 * Maps an object's declared fields, including those of every superclass below Object, to and from
 * JSON object keys named after the fields. Each field value goes back through JsonDecoder or
 * JsonEncoder, so nested types reach their own adapters. It accepts every class, which is why both
 * lists register it last.
 */
package app.json.codec;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.TreeMap;

public final class ReflectiveTypeAdapter implements Deserializer, Serializer {

    @Override
    public Object deserialize(Object object, Type type) {

        try {

            if (!object.getClass().equals(org.json.JSONObject.class)) {

                return null;
            }

            org.json.JSONObject jsonObject = (org.json.JSONObject) object;
            Class<?> clazz = (Class<?>) type;
            Class<?> clazzTmp = clazz;
            // The target needs an accessible no-argument constructor; fields whose names are
            // missing from the JSON keep whatever that constructor set.
            Object obj = clazz.newInstance();

            while (true) {

                if (clazzTmp.equals(Object.class)) {

                    break;
                }

                Field[] fields = clazzTmp.getDeclaredFields();

                if (fields != null && fields.length > 0) {

                    for (Field field : fields) {

                        String key = field.getName();
                        Type fieldType = field.getGenericType();

                        // The walk goes from the class upward, so a name declared in both a class
                        // and its superclass sets both fields from the same key.
                        if (jsonObject.has(key)) {

                            field.setAccessible(true);
                            Object decoded = JsonDecoder.decode(jsonObject.opt(key), fieldType);
                            // An explicit JSON null becomes a Java null rather than the org.json
                            // NULL marker.
                            field.set(obj, decoded == org.json.JSONObject.NULL ? null : decoded);
                        }
                    }
                }

                clazzTmp = clazzTmp.getSuperclass();
            }

            return obj;

        } catch (Throwable thrown) {

            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object serialize(Object object) {

        try {

            // The TreeMap orders the output keys by field name.
            Map<String, Object> serializable = new TreeMap<String, Object>();
            Class<?> clazz = object.getClass();

            while (true) {

                Field[] fields = clazz.getDeclaredFields();

                if (clazz.equals(Object.class)) {

                    break;
                }

                if (fields != null && fields.length > 0) {

                    for (Field field : fields) {

                        Object value = null;

                        // Static fields and the enclosing-instance reference of an inner class are
                        // skipped; null fields are left out of the output entirely.
                        if (field != null && !"this$0".equals(field.getName())
                                && !Modifier.isStatic(field.getModifiers())) {

                            boolean isAccessible = field.isAccessible();

                            field.setAccessible(true);
                            Object obj = field.get(object);

                            if (obj != null) {

                                field.setAccessible(isAccessible);
                                value = JsonEncoder.toSerializable(obj);
                            }
                        }

                        if (value != null) {

                            serializable.put(field.getName(), value);
                        }
                    }
                }

                // Superclass fields are put after subclass fields, so on a shared name the
                // superclass value replaces the subclass value.
                clazz = (Class<?>) clazz.getSuperclass();
            }

            return serializable;

        } catch (Throwable thrown) {

            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean supports(Class<?> type) {

        return true;
    }

    // Rethrows checked reflection exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {

        // The cast to the type parameter is unchecked, so the original throwable is rethrown as it
        // is; the RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
