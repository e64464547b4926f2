/*
 * Pairs a presenter offering loadRecruits and toggleFavorite with a view that has a success and a
 * failure callback for each, none with a default. The reset flag appears on the load call and on
 * both load callbacks. onDeleteSuccess takes the raw BaseQuickAdapter and the position that
 * toggleFavorite also receives.
 */
package app.mvp.contract;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.me.bean.RecruitByDatePageInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.base.AutoDisposeProvider;
import app.base.Cancellable;

public interface RecruitByDateContract {

    interface View2 extends AutoDisposeProvider {
        void onLoadSuccess(RecruitByDatePageInfo pageResult, boolean reset);

        void onDeleteSuccess(BaseQuickAdapter adapter, int position);

        void onDeleteFailure(HttpException e);

        void onLoadFailure(HttpException e, boolean reset);
    }

    interface Presenter extends Cancellable {

        void loadRecruits(ApiParams params, boolean reset);

        /**
         * Deletes a record (id -1: all of typeId); adapter and position name the row to remove.
         */
        void toggleFavorite(long id, int typeId, BaseQuickAdapter adapter, int position);
    }
}
