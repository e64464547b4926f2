/*
 * Sends one payIntegral request per execute call and reports the outcome to an
 * ActionContract.View, while the class implements ShareContract.Presenter. onStart shows loading,
 * and success or failure dismisses it before calling showActionSuccess or showActionError.
 */
package profile;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.NetSubscriber;
import cn.renravex.lib_common.network.RxScheduler;
import cn.renravex.lib_common.network.exception.HttpException;

import app.base.DisposableCanceller;
import app.mvp.contract.ActionContract;
import cn.renravex.szjob.dialog.ShareContract;
import app.remote.ApiRepository;

public class ActionPresenter extends DisposableCanceller implements ShareContract.Presenter {

    public ActionContract.View view;
    public ApiRepository service;

    public ActionPresenter(ActionContract.View view) {
        this.view = view;
        // A new ApiRepository is created for each presenter rather than taken from getInstance().
        this.service = new ApiRepository();
    }

    @Override
    public void execute(ApiParams params) {
        // params go to payIntegral unchanged, and the String in the response is not passed to the
        // view.
        service.payIntegral(params)
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<String>() {
                    @Override
                    public void onSuccess(String data) {
                        view.dismissLoading();
                        view.showActionSuccess();
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }

                    @Override
                    public void onFailure(HttpException ex) {
                        view.dismissLoading();
                        // Loading is dismissed first, so the indicator does not remain after an
                        // error.
                        view.showActionError(ex);
                    }
                });
    }

}
