/*
 * Exposes a Map's entries as keyed values, with an optional case-insensitive copy and a
 * capitalised-key fallback. Each value is converted to the requested type on read.
 */
package bean.value;

import cn.hutool.core.map.CaseInsensitiveMap;

import java.lang.reflect.Type;
import java.util.Map;

import app.convert.ValueConverter;
import cn.renravex.lib_common.util.StringUtils;
import app.values.ValueSource;

/**
 * {@link Map} Values provider
 */
public class MapValueProvider implements ValueSource<String> {
    public final Map<?, ?> map;
    public final boolean ignoreError;

    public MapValueProvider(Map<?, ?> map, boolean isIgnoreCase) {
        this(map, isIgnoreCase, false);
    }

    public MapValueProvider(Map<?, ?> map, boolean isIgnoreCase, boolean isIgnoreError) {
        if (isIgnoreCase && false == (map instanceof CaseInsensitiveMap)) {
            // Ignoring case means copying into a CaseInsensitiveMap. A map that is already one is
            // used as it is, so changes to it stay visible.
            this.map = new CaseInsensitiveMap<>(map);
        } else {
            this.map = map;
        }
        this.ignoreError = isIgnoreError;
    }

    @SuppressWarnings("unlikely-arg-type")
    @Override
    public boolean containsKey(String key) {
        if (map.containsKey(key)) {
            return true;
        }
        // Also accepts the capitalised key, so "name" matches an entry stored under "Name".
        return map.containsKey(StringUtils.capitalize(key));
    }

    @SuppressWarnings("rawtypes")
    @Override
    public Object getValue(String key, Type valueType) {
        Object value = this.map.get(key);
        // The fallback also runs when the key exists but holds null.
        if (null == value) {
            //在Map中没有对应值的情况下，使用帕斯卡风格再次获取
            value = this.map.get(StringUtils.capitalize(key));
        }

        return ValueConverter.convert(valueType, value, null, ignoreError);
    }
}
