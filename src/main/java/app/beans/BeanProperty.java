/*
 * Builds a new PropDesc from the field, getter and setter of an existing one.
 */
package app.beans;

import cn.hutool.core.bean.PropDesc;

/**
 * One property of a bean: its field with getter and setter.
 */
public class BeanProperty extends PropDesc {

    public BeanProperty(PropDesc desc) {
        super(desc.getField(), desc.getGetter(), desc.getSetter());
    }
}
