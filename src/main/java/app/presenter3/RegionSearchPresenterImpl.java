/*
 * Searches regions by keyword through a RegionService owned by this presenter and passes the
 * matching list to the view. showToast is the single entry point. The loading indicator is shown
 * when the subscription starts and is dismissed before either showRegions or showError is called.
 */
package app.presenter3;

import cn.renravex.lib_common.bean.Region;
import cn.renravex.lib_common.network.NetSubscriber;
import cn.renravex.lib_common.network.RxScheduler;
import cn.renravex.lib_common.network.exception.HttpException;

import app.contract.RegionContract;
import app.remote.RegionService;

import java.util.List;

import app.base.DisposableCanceller;

/**
 * 搜索地区Presenter
 *
 */
public class RegionSearchPresenterImpl extends DisposableCanceller implements RegionContract.RegionPresenter {

	public RegionContract.RegionView view;

	public RegionService regionService;

	public RegionSearchPresenterImpl(RegionContract.RegionView view) {
		this.view = view;
		this.regionService = new RegionService();
	}

	@Override
	public void showToast(String keyword) {
		// The keyword is forwarded as given, with no trimming or emptiness check here, so an empty
		// keyword still reaches searchRegions.
		this.regionService.searchRegions(keyword).compose(RxScheduler.flo_io_main())
				.to(view.autoDisposer()).subscribe(
						new NetSubscriber<List<Region>>() {
							@Override
							public void onFailure(HttpException httpException) {
								view.dismissLoading();
								view.showError(httpException);
							}

							@Override
							public void onStart() {
								super.onStart();
								view.showLoading();
							}

							@Override
							public void onSuccess(List<Region> data) {
								view.dismissLoading();
								view.showRegions(data);
							}
						}
				);
	}
}
