package cn.renravex.szjob.ui.common.bean;

/**
 * 带地域范围的列表项（工种、搜索热词）：给地域选项卡提供范围。
 */
public interface ScopeProvider {

    int getScope();

    void setScope(int scope);
}
