/*
 * Lets items such as work types and hot keywords share one getter and setter for their search
 * scope level.
 */
package cn.renravex.szjob.ui.common.bean;

/**
 * 带有搜索范围（地区范围档位）的条目，如工种与热门关键词。
 */
public interface ScopeProvider {

    int getScope();

    void setScope(int scope);
}
