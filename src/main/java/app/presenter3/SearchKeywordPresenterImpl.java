/*
 * Queries queryHotKeys for one business type through a repository created by this presenter and
 * passes the keyword list to the view. loadKeywords is the only entry point. The loading indicator
 * is shown on subscription start and dismissed before either showKeywords or showKeywordError
 * runs.
 */
package app.presenter3;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.NetSubscriber;
import cn.renravex.lib_common.network.RxScheduler;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.common.bean.SearchKeyword;

import app.contract.SearchKeywordContract;
import app.remote.ApiRepository;

import java.util.List;

import app.base.DisposableCanceller;

/**
 * 搜索关键字实现类
 */
public class SearchKeywordPresenterImpl extends DisposableCanceller implements SearchKeywordContract.SearchPresenter {

	public SearchKeywordContract.SearchView view;

	public ApiRepository api;

	public SearchKeywordPresenterImpl(SearchKeywordContract.SearchView view) {
		this.view = view;
		this.api = new ApiRepository();
	}

	@Override
	public void loadKeywords(int type) {
		// navigationId is fixed at 0, so only businessType varies between calls; for example,
		// loadKeywords(2) sends businessType=2 and navigationId=0.
		ApiParams apiParams = new ApiParams().fluentPut("businessType", type)
				.fluentPut("navigationId", 0);
		api.queryHotKeys(apiParams).compose(RxScheduler.flo_io_main())
				.to(view.autoDisposer()).subscribe(
						new NetSubscriber<List<SearchKeyword>>() {
							@Override
							public void onFailure(HttpException httpException) {
								view.dismissLoading();
								view.showKeywordError(httpException);
							}

							@Override
							public void onStart() {
								super.onStart();
								view.showLoading();
							}

							@Override
							public void onSuccess(List<SearchKeyword> data) {
								view.dismissLoading();
								view.showKeywords(data);
							}
						}
				);
	}
}
