/*
 * Pairs a view and a presenter for a recruitment detail screen. The presenter requests the detail,
 * the status and comment pages and submits applications. The view receives each outcome through a
 * show method, with a separate HttpException callback for each of the detail, like, follow and
 * collect results. The view extends AutoDisposeProvider and the presenter extends Cancellable.
 */
package app.recruitment.contract;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentDetail;
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentItemPageInfo;

import java.util.ArrayList;

import app.base.Cancellable;
import app.base.AutoDisposeProvider;

public interface RecruitmentDetailContract {

    interface View2 extends AutoDisposeProvider {
        void showLoading4();
        void showDetail(RecruitmentDetail detail);
        void showDetailError(HttpException httpException);
        void showPageInfo(RecruitmentItemPageInfo pageInfo);
        void showLikeError(HttpException error);
        void showFollowError(HttpException error);
        void showCollectError(HttpException error);
        void showApplySuccess();
    }

    interface Presenter extends Cancellable {
        void requestDetailWithIds(long recruitId, ArrayList<Long> ids);
        void requestStatus(long userId, int type);
        void requestComments(int pageNo, long pageSize, long recruitId);
        void submitApply(ApiParams param);
    }
}
