/*
 * Submits a feedback report built from type, businessId and content through the shared
 * ApiRepository.getInstance(). A loading indicator is shown from onStart until the success or
 * error callback dismisses it.
 */
package profile;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.NetSubscriber;
import cn.renravex.lib_common.network.RxScheduler;
import cn.renravex.lib_common.network.exception.HttpException;

import app.base.DisposableCanceller;
import app.mvp.contract.FeedbackContract;
import app.remote.ApiRepository;

public class FeedbackPresenter extends DisposableCanceller implements FeedbackContract.Presenter {

    public FeedbackContract.View view;
    public ApiRepository service;

    public FeedbackPresenter(FeedbackContract.View view) {
        this.view = view;
        this.service = ApiRepository.getInstance();
    }

    @Override
    public void submitFeedback(long type, long businessId, String content) {
        // All three keys are put on every call, with no check on their values.
        ApiParams params = new ApiParams()
                .fluentPut("type", type)
                .fluentPut("businessId", businessId)
                .fluentPut("content", content);
        service.saveReport(params)
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<Object>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        // Loading appears before the request starts and is cleared on both
                        // outcomes below.
                        view.showLoading();
                    }

                    @Override
                    public void onSuccess(Object data) {
                        view.dismissLoading();
                        // The response body is ignored, so success is signalled without data.
                        view.showFeedbackSuccess();
                    }

                    @Override
                    public void onFailure(HttpException ex) {
                        view.dismissLoading();
                        // The HttpException is handed to the view as is.
                        view.showFeedbackError(ex);
                    }
                });
    }

}
