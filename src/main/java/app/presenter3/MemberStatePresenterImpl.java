/*
 * Posts a member id to the saveAdvertising endpoint of a repository this presenter creates for
 * itself, and shows the returned string as a message. The loading indicator is shown when the
 * subscription starts and dismissed on both success and failure, so every finished request leaves
 * it hidden.
 */
package app.presenter3;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.NetSubscriber;
import cn.renravex.lib_common.network.RxScheduler;
import cn.renravex.lib_common.network.exception.HttpException;

import app.contract.DetailContract;
import app.remote.ApiRepository;

import app.base.DisposableCanceller;

public class MemberStatePresenterImpl extends DisposableCanceller implements DetailContract.DetailPresenter {

	public DetailContract.DetailView view;
	public ApiRepository api;

	public MemberStatePresenterImpl(DetailContract.DetailView view) {
		this.view = view;
		this.api = new ApiRepository();
	}

	@Override
	public void loadDetail(long memberId) {
		ApiParams apiParams = new ApiParams().fluentPut("memberId", memberId);
		api.saveAdvertising(apiParams).compose(RxScheduler.flo_io_main())
				.to(view.autoDisposer()).subscribe(new NetSubscriber<String>() {
					@Override
					public void onSuccess(String s) {
						view.dismissLoading();
						view.showMessage(s);
					}

					@Override
					public void onFailure(HttpException e) {
						view.dismissLoading();
						view.showDetailError(e);
					}

					@Override
					public void onStart() {
						// super.onStart() runs first so NetSubscriber's own start handling still
						// happens before the loading indicator appears.
						super.onStart();
						view.showLoading();
					}
				});
	}
}
