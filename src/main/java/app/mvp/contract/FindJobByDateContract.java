package app.mvp.contract;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.me.bean.FindjobByDatePageInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.base.AutoDisposeProvider;
import app.base.Cancellable;

/**
 * Contract for a date-grouped job-seeking list and its per-item actions.
 */
public interface FindJobByDateContract {
    interface View2 extends AutoDisposeProvider {
        /**
         * reset true means the page replaces the list rather than being appended.
         */
        void onPageLoaded(FindjobByDatePageInfo pageResult, boolean reset);

        void onItemOperated(BaseQuickAdapter<?, ?> adapter, int position);

        void onItemOperateError(HttpException e);

        void onPageError(HttpException e, boolean reset);
    }

    interface Presenter extends Cancellable {
        void loadPage(ApiParams params, boolean reset);

        /**
         * viewId tells which control on the item was used; the adapter and position let the view
         * update that row.
         */
        void operateItem(long id, int position, BaseQuickAdapter<?, ?> adapter, int viewId);
    }
}
