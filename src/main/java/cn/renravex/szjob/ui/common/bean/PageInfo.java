/*
 * Wraps one page of a paged response. With no setters, the values come only from outside filling,
 * such as deserialization. The list may be null, and the list screens here check for that.
 */
package cn.renravex.szjob.ui.common.bean;

import java.util.List;

/**
 * 分页数据：本页列表、是否还有下一页与总条数。
 */
public class PageInfo<T> {

    private List<T> list;

    private boolean hasNextPage;

    private int total;

    public List<T> getList() {
        return list;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    /**
     * 全部页的条数
     */
    public int getTotal() {
        return total;
    }
}
