/*
 * Reflection helpers: reducing a Type to its raw Class, telling whether a class is primitive,
 * String, a boxed wrapper or Void, and creating instances through Hutool's ReflectUtil.
 */
package app.util.reflect;

import cn.hutool.core.util.ReflectUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Description: 反射相关
 */
public final class ReflectUtils {

    public static Class<?> toRawClass(Type javaType) {
        Type type = javaType;
        // Parameterized types are unwrapped until a Class remains, so List<String> gives
        // List.class. A wildcard, type variable or generic array type throws
        // IllegalArgumentException.
        for (;;) {
            if (type instanceof Class<?>) {
                return (Class<?>) type;
            }
            if (type instanceof ParameterizedType) {
                type = ((ParameterizedType) type).getRawType();
                continue;
            }
            throw new IllegalArgumentException("TODO");
        }
    }

    /**
     * True for primitives (void.class counts, since isPrimitive reports it), String, the eight
     * boxed wrappers and Void. All other classes, arrays included, are false. A null clazz throws
     * NullPointerException.
     */
    public static boolean isSimpleType(Class<?> clazz) {
        if (clazz.isPrimitive()) {
            return true;
        }
        if (clazz.equals(String.class)) {
            return true;
        }
        if (clazz.equals(Integer.class)) {
            return true;
        }
        if (clazz.equals(Long.class)) {
            return true;
        }
        if (clazz.equals(Double.class)) {
            return true;
        }
        if (clazz.equals(Float.class)) {
            return true;
        }
        if (clazz.equals(Boolean.class)) {
            return true;
        }
        if (clazz.equals(Short.class)) {
            return true;
        }
        if (clazz.equals(Character.class)) {
            return true;
        }
        if (clazz.equals(Byte.class)) {
            return true;
        }
        return clazz.equals(Void.class);
    }

    /**
     * A new instance made with the class's no-argument constructor.
     */
    public static <T> T newInstance(Class<T> clazz) {
        return ReflectUtil.newInstance(clazz);
    }

}
