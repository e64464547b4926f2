package cn.renravex.szjob.ui.common.bean;

import java.util.List;

/**
 * 分页数据：本页列表与是否还有下一页。
 */
public class PageInfo<T> {

    private List<T> list;

    private boolean hasNextPage;

    public List<T> getList() {
        return list;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }
}
