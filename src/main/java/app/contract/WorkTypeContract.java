/*
 * Work type contract: the presenter submits a work info string with a manager flag, and the view
 * receives either a WorkTypeDTO or an HttpException.
 */
package app.contract;

import app.base.AutoDisposeProvider;
import app.base.Cancellable;

import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.common.bean.WorkTypeDTO;

public interface WorkTypeContract {

    interface WorkTypePresenter extends Cancellable {

        void submitWorkType(String workInfo, boolean isManager);
    }

    interface WorkTypeView extends AutoDisposeProvider {
        void showWorkType(WorkTypeDTO workTypeDTO);

        void showWorkTypeError(HttpException error);
    }
}
