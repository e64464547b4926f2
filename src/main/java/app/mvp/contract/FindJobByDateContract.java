/*
 * Pairs a presenter offering loadFindJobs and toggleFavorite with a view holding a success and a
 * failure callback for each. The reset flag appears on the load call and on both load callbacks,
 * and onDeleteSuccess takes the same adapter and position types that toggleFavorite receives.
 * Nothing here has a default, so implementers supply all six view methods.
 */
package app.mvp.contract;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.me.bean.FindjobByDatePageInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.base.AutoDisposeProvider;
import app.base.Cancellable;

public interface FindJobByDateContract {
    interface View2 extends AutoDisposeProvider {
        void onLoadSuccess(FindjobByDatePageInfo pageResult, boolean reset);

        void onDeleteSuccess(BaseQuickAdapter<?, ?> adapter, int position);

        void onDeleteFailure(HttpException e);

        void onLoadFailure(HttpException e, boolean reset);
    }

    interface Presenter extends Cancellable {
        void loadFindJobs(ApiParams params, boolean reset);

        /**
         * Deletes a record (id -1: all of typeId); the adapter and position let the view remove
         * that row.
         */
        void toggleFavorite(long id, int typeId, BaseQuickAdapter<?, ?> adapter, int position);
    }
}
