/*
 * Contract for the poster's own recruitment detail. The Presenter loads the detail, loads a
 * recommendation list from ApiParams and stops the recruitment, and each of these answers with a
 * success and an error callback on View2. onItemChanged reports the position of one list item that
 * changed.
 */
package contract;

import app.base.AutoDisposeProvider;
import app.base.Cancellable;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.findjob.bean.FindJobListData;
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentDetail;

/**
 * 我的招工详情：加载自己发布的招工、按其工种推荐工友、停止招工
 */
public interface RecruitmentContract {

    interface Presenter extends Cancellable {
        void loadDetail(long recruitmentId);

        void loadRecommendList(ApiParams params);

        void stopRecruitment(long recruitmentId);
    }

    interface View2 extends AutoDisposeProvider {
        void onDetailLoaded(RecruitmentDetail detail);

        void onDetailError(HttpException e);

        void onListLoaded(FindJobListData data);

        void onRefreshError(HttpException e);

        void onRecruitStopped();

        void onCloseError(HttpException e);

        void onItemChanged(int position);

        void onItemChangeError(HttpException e);
    }
}
