/*
 * Fetches a work type tree from a WorkApiClient owned by this presenter and hands the resulting
 * WorkTypeDTO to the view. submitWorkType is the only entry point. Loading is shown when the
 * subscription starts and dismissed before either showWorkType or showWorkTypeError.
 */
package app.presenter3;

import cn.renravex.lib_common.network.NetSubscriber;
import cn.renravex.lib_common.network.RxScheduler;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.common.bean.WorkTypeDTO;

import app.contract.WorkTypeContract;
import app.remote.WorkApiClient;

import app.base.DisposableCanceller;

/**
 * 职位分类Presenter
 *
 */
public class WorkTypePresenterImpl extends DisposableCanceller implements WorkTypeContract.WorkTypePresenter {

	public WorkTypeContract.WorkTypeView view;

	public WorkApiClient api;

	public WorkTypePresenterImpl(WorkTypeContract.WorkTypeView view) {
		this.view = view;
		this.api = new WorkApiClient();
	}

	@Override
	public void submitWorkType(String workName, boolean recentBrowse) {
		// workName and recentBrowse go to fetchWorkTree unchanged, and nothing here checks
		// workName for null or empty.
		api.fetchWorkTree(workName, recentBrowse).compose(RxScheduler.flo_io_main())
				.to(view.autoDisposer()).subscribe(new NetSubscriber<WorkTypeDTO>() {
			@Override
			public void onSuccess(WorkTypeDTO data) {
				view.dismissLoading();
				view.showWorkType(data);
			}

			@Override
			public void onFailure(HttpException e) {
				view.dismissLoading();
				view.showWorkTypeError(e);
			}

			@Override
			public void onStart() {
				super.onStart();
				view.showLoading();
			}
		});
	}
}
