/*
 * One no-argument callback; the implementer carries out the whole reset and reload.
 */
package refresh;

/**
 * 清空搜索、快捷工种与筛选条件后重新加载整个列表
 */
public interface OnRefreshAllListener {
    void onRefreshAll();
}
