/*
 * Loads the child regions of a parent id and shows them together with that parent id, with a
 * loading indicator around the request.
 */
package profile;

import cn.renravex.lib_common.bean.Region;
import cn.renravex.lib_common.network.NetSubscriber;
import cn.renravex.lib_common.network.RxScheduler;
import cn.renravex.lib_common.network.exception.HttpException;

import java.util.List;

import app.base.DisposableCanceller;
import app.mvp.contract.RegionContract;
import app.remote.RegionService;

public class RegionPresenter extends DisposableCanceller implements RegionContract.Presenter {

    public RegionService service;
    public RegionContract.View view;

    public RegionPresenter(RegionContract.View view) {
        this.view = view;
        // A new RegionService is created for each presenter.
        this.service = new RegionService();
    }

    @Override
    public void loadRegions(long parentId) {
        // subscribeWith returns the subscriber instead of nothing, and that value is registered
        // with addDisposable from DisposableCanceller, in addition to the view.autoDisposer()
        // converter.
        addDisposable(service.findChildRegions(parentId)
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribeWith(new NetSubscriber<List<Region>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }

                    @Override
                    public void onSuccess(List<Region> data) {
                        // parentId is echoed so the view can tell which parent the children belong
                        // to. Here the list is shown before loading is dismissed.
                        view.showRegions(data, parentId);
                        view.dismissLoading();
                    }

                    @Override
                    public void onFailure(HttpException ex) {
                        // The error is shown before loading is dismissed, in the same order as the
                        // success path.
                        view.showError(ex);
                        view.dismissLoading();
                    }
                }));
    }

}
