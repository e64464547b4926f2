package cn.renravex.lib_common.widget;

/**
 * 可作为标签显示的条目：id 与名称
 */
public interface LabelItem {

    long getId();

    void setId(long id);

    String getName();

    void setName(String name);
}
