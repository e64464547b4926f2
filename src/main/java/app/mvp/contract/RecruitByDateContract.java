package app.mvp.contract;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.me.bean.RecruitByDatePageInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.base.AutoDisposeProvider;
import app.base.Cancellable;

/**
 * Contract for a date-grouped recruitment list and its per-item actions.
 */
public interface RecruitByDateContract {

    interface View2 extends AutoDisposeProvider {
        /**
         * reset true means the page replaces the current list.
         */
        void onPageLoaded(RecruitByDatePageInfo pageResult, boolean reset);

        void onItemOperated(BaseQuickAdapter adapter, int position);

        void onItemOperateError(HttpException e);

        void onPageError(HttpException e, boolean reset);
    }

    interface Presenter extends Cancellable {

        void loadPage(ApiParams params, boolean reset);

        /**
         * viewId names the tapped control; adapter and position name the row to refresh.
         */
        void operateItem(long id, int position, BaseQuickAdapter adapter, int viewId);
    }
}
