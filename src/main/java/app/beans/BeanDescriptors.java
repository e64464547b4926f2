/*
 * Wraps hutool's BeanDesc and builds a new property map on each call, copying each PropDesc into a
 * BeanProperty.
 */
package app.beans;

import cn.hutool.core.bean.BeanDesc;
import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.bean.PropDesc;
import cn.hutool.core.map.CaseInsensitiveMap;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The properties of a bean class.
 */
public class BeanDescriptors {

    public final BeanDesc desc;

    public BeanDescriptors(BeanDesc desc) {
        this.desc = desc;
    }

    public static BeanDescriptors forClass(Class<?> beanClass) {
        return new BeanDescriptors(BeanUtil.getBeanDesc(beanClass));
    }

    /**
     * Properties by name; with ignoreCase the lookup ignores the case of the name.
     */
    public Map<String, BeanProperty> getPropMap(boolean ignoreCase) {
        // A fresh map on every call; LinkedHashMap keeps the source order. With ignoreCase, names
        // that differ only in case share one key, and the later entry replaces the earlier one.
        final Map<String, BeanProperty> props = ignoreCase ? new CaseInsensitiveMap<>() : new LinkedHashMap<>();
        for (Map.Entry<String, PropDesc> entry : desc.getPropMap(false).entrySet()) {
            props.put(entry.getKey(), new BeanProperty(entry.getValue()));
        }
        return props;
    }
}
