package app.glide;

/**
 * 记录分页数据状态
 *
 * 在调用分页接口前提供请求所用的页数；
 * 分页接口返回数据后，据此更新当前页数。
 */
public class PagingState {

    /**
     * Fixed at 20 items per page.
     */
    public int getPageSize() {
        return 20;
    }

    public int currentPage;
    public int pendingPage;
    public boolean isRefresh;

    public PagingState() {
        this.currentPage = 0;
        this.pendingPage = 0;
        this.isRefresh = false;
    }

    /**
     * 调用此方法后将获取到接口所需的页数
     *
     * @param refresh 是否为刷新页面，若是，则始终获取首页。
     * @return 接口所需的页数
     */
    public int advancePage(boolean refresh) {
        if (refresh) {
            pendingPage = 1;
        } else {
            pendingPage = currentPage + 1;
        }
        isRefresh = refresh;
        return pendingPage;
    }

    /**
     * 获取最近一次 {@link #advancePage(boolean)} 调用时传递的 参数.
     *
     * @return {@code true} 刷新
     */
    public boolean isRefreshing() {
        return isRefresh;
    }

    /**
     * 调用此方法后，内部将刷新分页数据，下次调用 {@link #advancePage(boolean)} 时将得到相应的页数。
     *
     * @param refresh 若是，则当前页数置为首页，否则采用最近一次请求的页数。
     */
    public void commitPage(boolean refresh) {
        if (refresh) {
            currentPage = 1;
        } else {
            currentPage = pendingPage;
        }
        pendingPage = 0;
    }

}
