/*
 * Callback that reports a chosen Filter together with its position.
 */
package cn.renravex.szjob.widget;

import cn.renravex.szjob.widget.bean.Filter;

public interface FilterResultListener {
    void onFilterResult(int position, Filter filter);
}
