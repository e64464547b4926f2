/*
 * Sends a caller-built parameter map to GalviViaSaveClient.queryJobHunting and hands the returned
 * GalviViaInfoBean to the GalviViaView. A loading indicator is shown from onStart until either
 * outcome dismisses it. The request runs through RxScheduler.flo_io_main() and is bound with
 * view.autoDisposer().
 */
package presenter;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.NetSubscriber;
import cn.renravex.lib_common.network.RxScheduler;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.findjob.bean.GalviViaInfoBean;

import app.base.DisposableCanceller;
import app.galvivia.api.GalviViaSaveClient;
import app.recruitment.list.GalviViaContract.GalviViaPresenter;
import app.recruitment.list.GalviViaContract.GalviViaView;
import app.remote.ApiRepository;

public class GalviViaPresenterImpl extends DisposableCanceller implements GalviViaPresenter {

    public GalviViaSaveClient galviViaRepo;
    public ApiRepository api;
    public GalviViaView view;

    public GalviViaPresenterImpl(GalviViaView view) {
        this.view = view;
        galviViaRepo = new GalviViaSaveClient();
        api = new ApiRepository();
    }

    @Override
    public void submitGalviVia(ApiParams params) {
        // Nothing is added to params here. dismissLoading runs before showGalviViaInfo or
        // onGalviViaError, so the indicator is down when the view reacts.
        galviViaRepo.queryJobHunting(params)
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<GalviViaInfoBean>() {
                    @Override
                    public void onFailure(HttpException ex) {
                        view.dismissLoading();
                        view.onGalviViaError(ex);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }

                    @Override
                    public void onSuccess(GalviViaInfoBean data) {
                        view.dismissLoading();
                        view.showGalviViaInfo(data);
                    }
                });
    }

}
