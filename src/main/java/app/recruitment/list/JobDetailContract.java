/*
 * Pairs the job-detail view with its presenter. The presenter loads a detail by load type, job id
 * and collect id, collects, likes and unlikes jobs, and submits applications. The view gets the
 * detail, an int status and recommended jobs, with separate HttpException callbacks for detail,
 * status, collect and apply failures plus a general onError.
 */
package app.recruitment.list;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.findjob.bean.FindJobDetail;
import cn.renravex.szjob.ui.findjob.bean.FindJobListData;

import app.base.AutoDisposeProvider;
import app.base.Cancellable;

/**
 * 工作详情合同类
 */
public interface JobDetailContract {

    interface JobDetailView extends AutoDisposeProvider {
        void showDetail(FindJobDetail detail);
        void onDetailError(HttpException e);

        void showStatus(int status);
        void onError(HttpException e);
        void onStatusError(HttpException e);
        void onComplete();

        void hideProgress();
        void onCollectError(HttpException e);

        void onApplyError(HttpException e);

        void showRecommend(FindJobListData listData);
    }

    /**
     * 工作详情请求数据
     */
    interface JobDetailPresenter extends Cancellable {

        void loadDetail(int loadType, long jobId,
                        long collectId);

        void collectJob(long jobId);

        /**
         * Like and unlike carry the list position alongside the job id.
         */
        void likeJob(long jobId, int position);

        void unlikeJob(long jobId, int position);

        void submitApply(ApiParams applyUserInfos);
    }
}
