/*
 * One entry of a filter bar: a fixed id and name, plus the Filter currently chosen for it, which
 * decides the text the bar shows. Callers change the choice with setNewFilter, setNullFilter or
 * setEmptyFilter, and getDisplayStr reads it back. The dropdown flag starts true and has no
 * setter, so every item keeps it true.
 */
package cn.renravex.szjob.widget.bean;

/**
 * 筛选栏的一项：固定的名称，和当前选中的筛选（没有选中时为 null）
 */
public class FilterItem {

    private long id;

    private String name;

    /**
     * 固定名称：选中筛选后仍然显示 name
     */
    private boolean fixedName;

    /**
     * 点击后保持勾选状态，直到下拉结果返回
     */
    private boolean dropdown = true;

    private Filter filter;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isFixedName() {
        return fixedName;
    }

    public void setFixedName(boolean fixedName) {
        this.fixedName = fixedName;
    }

    public boolean isDropdown() {
        return dropdown;
    }

    public Filter getFilter() {
        return filter;
    }

    public void setFilter(Filter filter) {
        this.filter = filter;
    }

    /**
     * 显示的文字：没有筛选或名称固定时为 name，否则为筛选的名称
     */
    public String getDisplayStr() {
        // Falls back to name also when a filter is set but has no name, as right after
        // setEmptyFilter; with fixedName false and a filter named 近7天, the bar shows 近7天.
        if (fixedName || filter == null || filter.getName() == null) {
            return name;
        }
        return filter.getName();
    }

    /**
     * Replaces the reference with a fresh Filter instead of changing the current one, so a Filter
     * handed out earlier keeps its old name and data.
     */
    public void setNewFilter(String filterName, Object data) {
        Filter newFilter = new Filter();
        newFilter.setName(filterName);
        newFilter.setData(data);
        filter = newFilter;
    }

    public void setNullFilter() {
        filter = null;
    }

    /**
     * Returns the new blank Filter so the caller can fill in name and data on the object the item
     * now holds.
     */
    public Filter setEmptyFilter() {
        filter = new Filter();
        return filter;
    }
}
