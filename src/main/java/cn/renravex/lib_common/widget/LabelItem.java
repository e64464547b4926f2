package cn.renravex.lib_common.widget;

/**
 * 标签列表（工种快选、已选工种）的一项：id 与名称。
 */
public interface LabelItem {

    long getId();

    void setId(long id);

    String getName();

    void setName(String name);
}
