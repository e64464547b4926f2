/*
 * Contract for the entries shown by the label views, which match and check items by getId.
 */
package cn.renravex.lib_common.widget;

/**
 * 标签列表中的一项：id 用于勾选与查找，name 为显示的文字。
 */
public interface LabelItem {

    long getId();

    String getName();

    void setId(long id);

    void setName(String name);
}
