/*
 * Exposes a bean's readable properties as keyed values by looking them up in a property map built
 * once from the bean's class. getProp falls back to an "is"-prefixed name for boolean or untyped
 * lookups, and getValue reads the property converted to the requested type.
 */
package bean.value;

import java.lang.reflect.Type;
import java.util.Map;

import app.beans.BeanDescriptors;
import app.beans.BeanProperty;
import cn.renravex.lib_common.util.StringUtils;
import app.values.ValueSource;

/**
 * Bean values
 */
public class BeanValueProvider implements ValueSource<String> {
    public final Object bean;
    public final Map<String, BeanProperty> propMap;
    public final boolean ignoreError;

    public BeanValueProvider(Object bean, boolean isIgnoreCase, boolean isIgnoreError) {
        this.bean = bean;
        this.ignoreError = isIgnoreError;
        // The case flag decides whether later lookups by key ignore case.
        this.propMap = BeanDescriptors.forClass(bean.getClass()).getPropMap(isIgnoreCase);
    }

    @Override
    public boolean containsKey(String key) {
        final BeanProperty prop = getProp(key, null);
        // A property counts as present only if it can be read. The null type lets "is" properties
        // match too.
        return prop != null && prop.isReadable(false);
    }

    /**
     * 按字段名查找属性；未找到且类型为空、{@link Boolean} 或 boolean 时，再查找带 is 前缀的属性
     *
     * @param fieldName 字段名
     * @param paramType 搜索字段的类型
     * @return 属性，未找到返回null
     */
    public final BeanProperty getProp(String fieldName, Type paramType) {
        final BeanProperty prop = this.propMap.get(fieldName);
        // For example, a request for "enabled" with no such property retries as "isEnabled". A
        // request for a String type gets no such retry.
        if (null == prop && (null == paramType || Boolean.class == paramType || boolean.class == paramType)) {
            return propMap.get(StringUtils.capitalizeWithPrefix(fieldName, "is"));
        }
        return prop;
    }

    @Override
    public Object getValue(String key, Type valueType) {
        final BeanProperty prop = getProp(key, valueType);
        Object result = null;
        if (null != prop) {
            // A null result means either no property or a null value, and the two cannot be told
            // apart here.
            result = prop.getValue(bean, valueType, ignoreError);
        }
        return result;
    }
}
