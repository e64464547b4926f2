package app.mvp.contract;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.me.bean.RecruitByDatePageInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.base.AutoDisposeProvider;
import app.base.Cancellable;

/**
 * Contract for a date-grouped recruitment list and its item actions.
 */
public interface RecruitByDateListContract {
    interface Presenter extends Cancellable {

        void loadPage(ApiParams params, boolean reset);

        /**
         * adapter and position name the row to refresh once the action for viewId succeeds.
         */
        void operateItem(long id, int position, BaseQuickAdapter adapter, int viewId);
    }

    interface View2 extends AutoDisposeProvider {

        /**
         * reset true means replace the current list with this page.
         */
        void onPageLoaded(RecruitByDatePageInfo pageResult, boolean reset);

        void onItemOperated(BaseQuickAdapter adapter, int position);

        void onPageError(HttpException e, boolean reset);

        void onItemOperateError(HttpException e);
    }
}
