/*
 * Contract for paging points records with caller-supplied ApiParams and a refresh flag. Unlike the
 * list contract, its error callback receives only the exception, without the flag.
 */
package points.contract;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.common.bean.PageInfo;
import cn.renravex.szjob.ui.points.bean.PointsRecordItem;

import app.base.Cancellable;
import app.base.AutoDisposeProvider;

public interface PointsRecordPageContract {
    interface View2 extends AutoDisposeProvider {
        void showPointsRecords(PageInfo<PointsRecordItem> result, boolean refresh);

        void showLoadError(HttpException ex);
    }

    interface Presenter extends Cancellable {
        void loadPointsRecords(ApiParams param, boolean refresh);
    }
}
