/*
 * Pairs a display name with an untyped data value for one filter option, and decides whether that
 * value counts as a real selection. isDataEmpty checks the runtime type of data, and
 * isDataNotEmpty is simply its negation.
 */
package cn.renravex.szjob.widget.bean;

import java.util.Collection;
import java.util.Map;

/**
 * 筛选项：显示的名称和筛选的数据（字符串、地区或工种列表）
 */
public class Filter {

    private String name;

    private Object data;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    /**
     * 数据为空：null、空字符串、空集合
     */
    public boolean isDataEmpty() {
        if (data == null) {
            return true;
        }
        if (data instanceof CharSequence) {
            return ((CharSequence) data).length() == 0;
        }
        if (data instanceof Collection) {
            return ((Collection<?>) data).isEmpty();
        }
        if (data instanceof Map) {
            return ((Map<?, ?>) data).isEmpty();
        }
        // Any other type, such as a number or a region object, is never treated as empty, so a
        // Long 0 still counts as data.
        return false;
    }

    public boolean isDataNotEmpty() {
        return !isDataEmpty();
    }
}
