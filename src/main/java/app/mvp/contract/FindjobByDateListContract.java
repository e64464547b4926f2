package app.mvp.contract;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.me.bean.FindjobByDatePageInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.base.AutoDisposeProvider;
import app.base.Cancellable;

/**
 * Contract for a date-grouped job-seeking list and its item actions.
 */
public interface FindjobByDateListContract {
    interface Presenter extends Cancellable {
        void loadPage(ApiParams params, boolean reset);

        /**
         * viewId names the control tapped on the row at position.
         */
        void operateItem(long id, int position, BaseQuickAdapter adapter, int viewId);
    }

    interface View2 extends AutoDisposeProvider {
        void onPageLoaded(FindjobByDatePageInfo pageResult, boolean reset);

        /**
         * The second argument is named viewId here, unlike the position in FindJobByDateContract.
         */
        void onItemOperated(BaseQuickAdapter<?, ?> adapter, int viewId);

        void onItemOperateError(HttpException e);

        void onPageError(HttpException e, boolean reset);
    }
}
