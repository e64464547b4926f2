package cn.renravex.szjob.ui.common.bean;

/**
 * 带搜索范围的条目（工种、搜索词）
 */
public interface ScopeProvider {

    int getScope();

    void setScope(int scope);
}
