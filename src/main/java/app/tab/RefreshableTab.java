/*
 * A tab implements refresh() to reload its own content when asked.
 */
package app.tab;

/**
 * 首页底部导航中可刷新的tab页：再次点击当前tab时刷新，切换过来时可接收待处理的参数
 */
public interface RefreshableTab {

    void refresh();
}
