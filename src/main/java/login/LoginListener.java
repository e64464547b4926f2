/*
 * A single-method callback that takes no arguments and returns nothing.
 */
package login;

/**
 * 登录状态变化后，页面重置筛选并重新加载
 */
public interface LoginListener {

    void resetAndRefresh();
}
