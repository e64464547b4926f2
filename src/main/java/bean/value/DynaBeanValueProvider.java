/*
 * Exposes a DynaBean's properties as keyed values, converting each value read to the requested
 * type. The bean's own containsProp decides whether a key exists.
 */
package bean.value;

import cn.hutool.core.bean.DynaBean;

import java.lang.reflect.Type;

import app.convert.ValueConverter;
import app.values.ValueSource;

/**
 * Values in DynaBean
 */
public class DynaBeanValueProvider implements ValueSource<String> {
    public final DynaBean bean;
    public final boolean ignoreError;

    public DynaBeanValueProvider(DynaBean bean, boolean isIgnoreError) {
        this.bean = bean;
        this.ignoreError = isIgnoreError;
    }

    @Override
    public boolean containsKey(String key) {
        return bean.containsProp(key);
    }

    @Override
    public Object getValue(String key, Type valueType) {
        // Passes a null default, so a missing value converts to null. The ignoreError flag decides
        // how conversion failures are handled.
        return ValueConverter.convert(valueType, this.bean.get(key), null, ignoreError);
    }
}
